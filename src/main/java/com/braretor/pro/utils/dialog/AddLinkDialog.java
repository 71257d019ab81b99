/*
 * Builds and shows a dialog that holds a ViewPager2 of add-link pages, and passes what those pages
 * return on to an AddLinkDialogListener. Each showDialog call creates a new Dialog and stores it
 * for dismissDialog. The page callbacks forward non-null results and then close the dialog. In web
 * mode the tab strip is hidden, swiping is turned off and playlist results are not forwarded.
 */
package com.braretor.pro.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.braretor.pro.R;
import com.braretor.pro.adapter.AddLinkViewPagerAdapter;
import com.braretor.pro.interfaces.AddLinkListener;
import com.braretor.pro.room.entity.ItemData;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.DialogMenuClickListener;

/*
This class me use for Add Link URL Dialog box.
*/
public class AddLinkDialog {

    /**
     * At runtime this must be a FragmentActivity, because showDialog casts it when it creates the
     * pager adapter; any other Activity throws ClassCastException there.
     */
    private final Activity ctx;
    private final AddLinkDialogListener listener;
    private final boolean isWebMode;
    /**
     * Holds the dialog from the latest showDialog call and is null until the first one.
     */
    private Dialog addLinkDialog;

    public static void dismissOnClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Positions other than 0 and 1 leave the tab with no text.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(ctx.getResources().getString(R.string.add_from_url));
                break;
            case 1:
                tab.setText(ctx.getResources().getString(R.string.add_playlist_url));
                break;
        }
    }

    public AddLinkDialog(@NonNull Activity ctx, AddLinkDialogListener listener, boolean isWebMode) {
        this.ctx = ctx;
        this.listener = listener;
        this.isWebMode = isWebMode;
    }

    // Entry points used by the tab title strategy and the close click listener
    public static void applyTabTitle(AddLinkDialog dialog, TabLayout.Tab tab, int position) {
        dialog.setTabTitle(tab, position);
    }

    public static void onCloseClick(Dialog dialog, View view) {
        dismissOnClick(dialog, view);
    }

    public static boolean accessIsWebMode(AddLinkDialog dialog) {
        return dialog.isWebMode;
    }

    public static AddLinkDialogListener accessListener(AddLinkDialog dialog) {
        return dialog.listener;
    }

    /**
     * Does nothing before showDialog has run or after the stored dialog has already closed.
     */
    public void dismissDialog() {
        if (addLinkDialog != null && addLinkDialog.isShowing()) {
            addLinkDialog.dismiss();
        }

    }

    public void showDialog(String prefilledUrl, String prefilledTitle) {
        // The callbacks below close this local dialog, so each pager closes the dialog it belongs
        // to even after a later showDialog call replaces the field.
        final Dialog addLinkDialog = new Dialog(ctx, R.style.CustomDialog);
        this.addLinkDialog = addLinkDialog;
        final View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_add_link, null, false);
        addLinkDialog.setContentView(view);

        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if (addLinkDialog.getWindow() != null) {
            addLinkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        addLinkDialog.setCancelable(true);
        addLinkDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(new DialogMenuClickListener(addLinkDialog, 2));

        TabLayout tabLayout = view.findViewById(R.id.add_link_tab_layout);
        ViewPager2 viewPager2 = view.findViewById(R.id.add_link_view_pager);

        // With the tabs gone and swipes ignored, the user stays on whichever page the pager starts
        // on.
        if (isWebMode) {
            tabLayout.setVisibility(View.GONE);
            viewPager2.setUserInputEnabled(false);
        }

        viewPager2.setAdapter(new AddLinkViewPagerAdapter((FragmentActivity) ctx, new AddLinkListener() {
            @Override
            public void onAddLinkPlaylist(String playlistUrl, String dateLabel) {
                // Playlist results are dropped in web mode or when the URL is null, but the
                // dialog closes either way.
                if (!isWebMode) {
                    if (playlistUrl != null) {
                        listener.onPlaylistAdded(playlistUrl, dateLabel);
                    }

                }

                addLinkDialog.dismiss();
            }

            @Override
            public void onAddLinkUrl(ItemData item) {

                // A null item forwards nothing, but the dialog still closes.
                if (item != null) {
                    listener.onLinkUrlAdded(item);
                }

                addLinkDialog.dismiss();
            }
        }, isWebMode, prefilledUrl, prefilledTitle));

        // attach must run after setAdapter, because TabLayoutMediator needs the pager's adapter
        // when it is attached.
        if (!isWebMode)
            new TabLayoutMediator(tabLayout, viewPager2, this::setTabTitle).attach();

        addLinkDialog.show();
    }

    public interface AddLinkDialogListener {
        void onLinkUrlAdded(ItemData item);

        void onPlaylistAdded(String playlistUrl, String name);
    }


}
