/*
 * Supplies the pages of a ViewPager2 for adding a link. In web mode it gives a single URL page
 * prefilled with the given URL and title. Otherwise it gives a URL page followed by a playlist
 * page. Every page is wired to the same listener.
 */
package com.braretor.pro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.braretor.pro.fragment.addlink.FragmentAddLinkPlaylist;
import com.braretor.pro.fragment.addlink.FragmentAddLinkUrl;
import com.braretor.pro.interfaces.AddLinkListener;

public class AddLinkViewPagerAdapter extends FragmentStateAdapter {

    private final AddLinkListener listener;
    private final boolean isWebMode;
    private final String prefilledUrl;
    private final String prefilledTitle;

    public AddLinkViewPagerAdapter(@NonNull FragmentActivity fragment, AddLinkListener listener, boolean isWebMode, String prefilledUrl, String prefilledTitle) {
        super(fragment);
        this.listener = listener;
        this.isWebMode = isWebMode;
        this.prefilledUrl = prefilledUrl;
        this.prefilledTitle = prefilledTitle;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Web mode forces the URL page for any position, and getItemCount then returns 1, so only
        // position 0 is requested. Outside web mode, position 0 gives the URL page with no prefill
        // and position 1 gives the playlist page.
        if (isWebMode || position == 0) {
            FragmentAddLinkUrl fragmentAddLinkUrl = new FragmentAddLinkUrl();
            fragmentAddLinkUrl.setListener(listener);
            if (isWebMode) {
                fragmentAddLinkUrl.setPrefilledData(prefilledUrl, prefilledTitle);
            }
            return fragmentAddLinkUrl;
        } else {
            FragmentAddLinkPlaylist fragmentAddLinkPlaylist = new FragmentAddLinkPlaylist();
            fragmentAddLinkPlaylist.setListener(listener);
            return fragmentAddLinkPlaylist;
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the branches of createFragment: 1 page in web mode, otherwise 2.
        return isWebMode ? 1 : 2;
    }
}
