/*
 * Dispatches a long click to one of two multi-selection adapters, chosen by an integer action
 * code. The adapter, holder and item are stored once in the constructor and then cast to that
 * branch's types on every long click. The handler's boolean result is returned as the listener's
 * consumed flag.
 */
package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.adapter.RecentAdapterMultiSelection;
import com.braretor.pro.adapter.VideosAdapterMultiSelecttion;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.room.entity.ItemData;

/**
 * The action picks which handler runs, so the adapter and item passed
 * in must match that branch's casts.
 */
public final class MultiSelectLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public MultiSelectLongClickListener(RecyclerView.Adapter adapter,
                                        RecyclerView.ViewHolder holder,
                                        Object item,
                                        int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // 0: recent items adapter, anything else: videos adapter
        switch (action) {
    case 0:
                // A mismatched adapter, holder or item type throws ClassCastException here, at
                // click time rather than at construction.
                return ((RecentAdapterMultiSelection) adapter).onItemLongClick((RecentAdapterMultiSelection.MyViewHolder) holder, (ItemData) item, view);
    default:
                // This branch passes the holder uncast, so only the adapter and item types are
                // checked.
                return ((VideosAdapterMultiSelecttion) adapter).handleLongClick(holder, (ItemVideo) item, view);
    }
    }
}
