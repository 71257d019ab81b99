/*
 * Routes one View.OnClickListener implementation to one of twelve static handlers, chosen by the
 * index fixed at construction. Each instance holds two untyped references, owner and target. When
 * a click arrives, onClick casts them to the types the chosen handler expects and passes them on
 * with the clicked view. The casts run only at click time, so if the index does not match the
 * objects given to the constructor, the first click throws a ClassCastException rather than the
 * constructor.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.activity.WebSearchActivity;
import com.braretor.pro.adapter.BookmarkAdapter;
import com.braretor.pro.adapter.FoldersAdapter;
import com.braretor.pro.adapter.RecentAdapterMultiSelection;
import com.braretor.pro.fragment.addlink.FragmentAddLinkPlaylist;
import com.braretor.pro.item.ItemFolder;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.opensubs.OpenSubsAdapter;
import com.braretor.pro.utils.player.opensubs.Opensub;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.material.snackbar.Snackbar;
import com.inmobi.media.a8;
import com.inmobi.media.m8;
import com.ironsource.x6_2;

/** Shared click listener that forwards to one of several handlers, chosen by index. */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Values 0 through 10 each select their own branch. Every other value, including negatives,
     * goes to the default branch.
     */
    public final int index;
    /**
     * Passed as the first argument to the handler. A null owner passes any cast and reaches the
     * handler as null.
     */
    public final Object owner;
    /**
     * Passed as the second argument, after owner and before the view.
     */
    public final Object target;

    /**
     * The parameters come in the order owner, target, index, which differs from the field order.
     * The constructor does no type checking.
     */
    public ClickDispatcher2(Object owner, Object target, int index) {
        this.index = index;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns straight after its handler call, so no case falls into the next.
        switch (this.index) {
            case 0:
                WebSearchActivity webSearchActivity = (WebSearchActivity) this.owner;
                EditText editText = (EditText) this.target;
                WebSearchActivity.onSearchInputClick(webSearchActivity, editText, view);
                return;
            case 1:
                // For index 1 the Snackbar is the owner and the target must be a
                // View.OnClickListener.
                Snackbar snackbar = (Snackbar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                Snackbar.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(snackbar, onClickListener, view);
                return;
            case 2:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
                BookmarkAdapter.lambda$createBookmarksGridCard$0(bookmarkAdapter, viewHolder, view);
                return;
            case 3:
                FoldersAdapter foldersAdapter = (FoldersAdapter) this.owner;
                ItemFolder itemFolder = (ItemFolder) this.target;
                FoldersAdapter.lambda$onCreateViewHolder$4(foldersAdapter, itemFolder, view);
                return;
            case 4:
                RecentAdapterMultiSelection recentAdapterMultiSelection = (RecentAdapterMultiSelection) this.owner;
                ItemData itemData = (ItemData) this.target;
                RecentAdapterMultiSelection.lambda$updateBind$0(recentAdapterMultiSelection, itemData, view);
                return;
            case 5:
                FragmentAddLinkPlaylist fragmentAddLinkPlaylist = (FragmentAddLinkPlaylist) this.owner;
                EditText editText2 = (EditText) this.target;
                FragmentAddLinkPlaylist.onLinkInputClick(fragmentAddLinkPlaylist, editText2, view);
                return;
            case 6:
                m8 m8Instance = (m8) this.owner;
                a8 a8Instance = (a8) this.target;
                m8.a(m8Instance, a8Instance, view);
                return;
            case 7:
                // Cases 7 and 8 both take a Dialog as owner but call different handlers.
                Dialog trackDialog = (Dialog) this.owner;
                PlayerTrackSelectionDialog.TrackSelectionListener trackSelectionListener = (PlayerTrackSelectionDialog.TrackSelectionListener) this.target;
                PlayerTrackSelectionDialog.onSelectTrackClick(trackDialog, trackSelectionListener, view);
                return;
            case 8:
                Dialog dialog = (Dialog) this.owner;
                // Both references may be the same dialog. For example, new ClickDispatcher2(d, d,
                // 8) passes d twice.
                Dialog dialog2 = (Dialog) this.target;
                PlayerTrackSelectionDialog.onCloseClick(dialog, dialog2, view);
                return;
            case 9:
                OpenSubsAdapter openSubsAdapter = (OpenSubsAdapter) this.owner;
                Opensub opensub = (Opensub) this.target;
                OpenSubsAdapter.onSubtitleClick(openSubsAdapter, opensub, view);
                return;
            case 10:
                // The owner's type and the nested type b of the target come from the same class,
                // x6_2.
                x6_2 x6Instance = (x6_2) this.owner;
                x6_2.b bInstance = (x6_2.b) this.target;
                x6_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(x6Instance, bInstance, view);
                return;
            default:
                // Reached for index 11 or -1, for example. The owner must then be a LinearLayout
                // and the target a Runnable.
                LinearLayout linearLayout = (LinearLayout) this.owner;
                Runnable runnable = (Runnable) this.target;
                TorrentUtils.onContainerClick(linearLayout, runnable, view);
                return;
        }
    }
}
