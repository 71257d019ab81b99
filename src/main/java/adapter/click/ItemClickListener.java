/*
 * Routes a view click to one of several handlers chosen by a mode fixed at construction. The three
 * objects are stored untyped and cast only when a click arrives, so a mode paired with objects of
 * the wrong types fails with a ClassCastException at click time, not at construction.
 */
package adapter.click;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.s9;
import com.applovin.impl.sdk.j_2;
import com.braretor.pro.adapter.RecentAdapterMultiSelection;
import com.braretor.pro.adapter.VideosAdapterMultiSelecttion;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click handler the three captured objects are passed to
    public final int mode;
    public final Object target;
    public final Object context;
    public final Object item;

    /**
     * Nothing is checked here, so the caller must pair each mode with objects of the matching
     * types.
     */
    public ItemClickListener(Object target, Object context, int mode, Object item) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0 and 1 call adapter instance methods with the holder and item, and case 2 calls a
        // static dialog helper, each getting the clicked view last.
        switch (mode) {
            case 0:
                ((RecentAdapterMultiSelection) target).onItemClick((RecentAdapterMultiSelection.MyViewHolder) context, (ItemData) item, v);
                break;
            case 1:
                ((VideosAdapterMultiSelecttion) target).handleClick((RecyclerView.ViewHolder) context, (ItemVideo) item, v);
                break;
            case 2:
                PlayerTrackSelectionDialog.openOpenSubsAfterDismiss((Dialog) target, (Activity) context, (PlayerTrackSelectionDialog.TrackSelectionListener) item, v);
                break;
            // Any mode other than 0, 1 or 2, negatives included, lands here.
            default:
                s9.ʻˋˎˊˊٴʾʾˈˋⁱᵔˎʼʾʼˑᵎʽʾᵔיᵔʻﹳʿʿʼʻʿˎᵔᐧˊʼᵔⁱᵎٴٴᵎˋˑᵢᵔٴٴʼᵔⁱˊᵎʼٴᵢˋᵎʻˋـˎˎˎˋˎʿˑﹳʼﾞʻˋᵔˋʽʻʻـʻˊʾᵢᵔᐧʿיˋʿʻﹳˈـˋᵎᐧʾʿˎʽﾞ((s9) target, (Activity) context, (j_2) item, v);
                break;
        }
    }
}
