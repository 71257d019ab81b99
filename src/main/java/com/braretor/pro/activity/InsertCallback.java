/*
 * Adapts one stored object to four listener interfaces, each handler casting it to the type its
 * caller supplied: bookmark clicks open WebActivity, a finished insert posts a toast, a chosen
 * speed reaches the player, and a recent-search click returns its URL. The constructor argument
 * must match the listener role the instance is registered for.
 */
package com.braretor.pro.activity;

import android.content.Context;
import android.content.Intent;

import com.braretor.pro.adapter.BookmarkAdapter;
import com.braretor.pro.adapter.RecentSearchAdapter;
import com.braretor.pro.item.ItemRecentSearch;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.utils.dialog.PlayerSpeedDialog;

/* synthetic */
public final class InsertCallback
        implements BookmarkAdapter.RecyclerItemClickListener, PlayerSpeedDialog.PlayerSpeedListener, Callback, RecentSearchAdapter.RecyclerItemClickListener {
    /**
     * Its runtime type decides which callback can run, since a mismatched type makes that
     * handler's cast throw ClassCastException.
     */
    public final Object wrapped;

    public InsertCallback(Object obj) {
        this.wrapped = obj;
    }

    /** Opens the clicked bookmark in the web activity. */
    @Override
    public final void onClickListener(ItemWeb itemWeb, int i) {
        int mode = BookmarkActivity.LoadRecently.mode;
        BookmarkActivity.LoadRecently recently = (BookmarkActivity.LoadRecently) this.wrapped;
        Context context = recently.this$0;
        // Starts WebActivity from the bookmark screen's context, carrying the bookmark's URL and
        // title as extras.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_url", itemWeb.getUrl());
        intent.putExtra("page_title", itemWeb.getTitle());
        context.startActivity(intent);
    }

    /** Shows a confirmation toast on the UI thread once the insert has finished. */
    @Override
    public final void onComplete(Object obj) {
        Long insertedId = (Long) obj;
        WebBrowserActivity$2 listener = (WebBrowserActivity$2) this.wrapped;
        AddedToastRunnable toastRunnable = new AddedToastRunnable(listener);
        listener.this$0.runOnUiThread(toastRunnable);
    }

    @Override
    public final void onVideoSpeedSelected(float f) {
        PlayerActivity activity = ((PlayerActivity$3) this.wrapped).this$0;
        // Skips the speed change when the activity has no player, avoiding a NullPointerException.
        if (PlayerActivity.getPlayer(activity) != null) {
            PlayerActivity.getPlayer(activity).setPlaybackSpeed(f);
        }
    }

    /** Returns the clicked recent search URL as the activity result. */
    @Override
    public final void onClickListener(ItemRecentSearch itemRecentSearch, int i) {
        int mode = WebSearchActivity.LoadRecently.mode;
        WebSearchActivity.LoadRecently recently = (WebSearchActivity.LoadRecently) this.wrapped;
        Intent intent = new Intent();
        WebSearchActivity activity = recently.this$0;
        // The URL is looked up by position i in the activity's recent list, so i must be a valid
        // index there; setResult with -1 (RESULT_OK) hands it back before finish closes the
        // screen.
        intent.putExtra("search_url", WebSearchActivity.getRecentList(activity).get(i).getUrl());
        activity.setResult(-1, intent);
        activity.finish();
    }
}
