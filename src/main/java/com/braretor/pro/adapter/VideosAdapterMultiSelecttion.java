/*
 * Shows videos in a RecyclerView using grid or list rows, with a case-insensitive title filter and
 * a long-press multi-selection mode. A long press turns selection mode on and toggles that row.
 * While the mode is on, taps toggle rows instead of calling the listener's onClick, and every
 * toggle reports the selected count through onUpdateSelect. deleteSelectedItems asks for
 * confirmation before passing the selection to onDeleteSelection. clearSelection ends the mode.
 * Filter results replace the shown list, but each query is run against the list given to the
 * constructor.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braretor.pro.R;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.utils.dialog.DialogUtil;
import com.braretor.pro.utils.enums.LayoutViewMode;
import com.google.android.material.color.MaterialColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideosAdapterMultiSelecttion extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for null entries, which get a progress row; being negative, it cannot equal a
     * position returned by getItemViewType.
     */
    private final int VIEW_PROG = -1;

    // ===========================================================
    // Fields
    // ===========================================================

    // RecyclerView information
    private final RecyclerItemClickListener listener;

    private NameFilter filter;

    /**
     * The list currently shown; it starts as the constructor's list and is replaced on every
     * publishResults call.
     */
    private List<ItemVideo> arrayList;

    /**
     * Keeps the constructor's list as the source for every filter pass, so a wider query after a
     * narrower one brings rows back.
     */
    private final List<ItemVideo> filteredArrayList;

    /**
     * Set by the first long press and reset only by clearSelection.
     */
    private boolean isMultiSelection = false;


    /**
     * Selection is tracked with contains and remove, so it depends on ItemVideo equality; the same
     * list object is handed to onDeleteSelection.
     */
    private final List<ItemVideo> multiSelectedItems;

    private final Context context;
    private final int layoutViewMode;

    // ===========================================================
    // Constructor
    // ===========================================================

    public VideosAdapterMultiSelecttion(Context context, List<ItemVideo> arrayList, RecyclerItemClickListener listener, int layoutViewMode) {
        // Both fields point at the same list until the first filter result replaces arrayList.
        this.arrayList = arrayList;
        this.filteredArrayList = arrayList;

        this.listener = listener;

        this.context = context;
        this.layoutViewMode = layoutViewMode;
        multiSelectedItems = new ArrayList<>();
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            final ItemVideo item = arrayList.get(position);

            // Background is recomputed on every bind because a recycled holder keeps the previous
            // row's colour.
            if (multiSelectedItems.contains(item)) {
                ((MyViewHolder) holder).rl_list.setBackgroundColor(MaterialColors.getColor(context, R.attr.in_accent_50, 0));
            } else {
                ((MyViewHolder) holder).rl_list.setBackgroundColor(Color.TRANSPARENT);
            }

            ((MyViewHolder) holder).tv_title.setText(item.getTitle());

            ((MyViewHolder) holder).tv_played_new.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
            // Duration is in milliseconds: 125000 becomes 125 seconds, shown as "2:05"; a
            // non-positive duration blanks the text so a recycled view does not show an old value.
            if (item.getDuration() > 0) {
                long seconds = item.getDuration() / 1000L;
                ((MyViewHolder) holder).tv_duration.setText(DateUtils.formatElapsedTime(seconds));
            } else {
                ((MyViewHolder) holder).tv_duration.setText("");
            }

            // Date text uses the full month name, a two-digit day and the year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
            // getDate is multiplied by 1000 to give Date milliseconds; the cast to long comes
            // first so the product is computed in long arithmetic.
            String date = simpleDateFormat.format(new Date((long) item.getDate() * 1000));

            ((MyViewHolder) holder).tv_date.setText(date);

            // Listeners are set again on each bind so they capture this row's item and holder.
            holder.itemView.setOnClickListener(v -> handleClick(holder, item, v));

            holder.itemView.setOnLongClickListener(v -> handleLongClick(holder, item, v));

            Glide.with(context)
                    .load(item.getUri())
                    .into(((MyViewHolder) holder).iv_thumbnail);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every other view type, which is a position, shares the video layout below.
        if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_progressbar, viewGroup, false);
            return new ProgressViewHolder(v);
        }

        int res_id;
        // The layout depends only on the mode fixed in the constructor, so all video rows of one
        // adapter look alike.
        if (layoutViewMode == LayoutViewMode.GRID.getLayoutViewMode()) {
            res_id = R.layout.item_video_grid;
        } else {
            res_id = R.layout.item_video;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(res_id, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null entry returns its own position as its view type, so only null entries map to
        // VIEW_PROG.
        if (arrayList.get(position) != null)
            return position;
        else
            return VIEW_PROG;
    }

    /**
     * The filter is created once and reused on later calls.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new NameFilter();
        }
        return filter;
    }


    /**
     * Caches the row's views; both row layouts must contain all six ids, because binding uses
     * every one.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final TextView tv_date;
        private final ImageView iv_thumbnail;
        private final TextView tv_played_new;
        private final TextView tv_duration;
        private final RelativeLayout rl_list;

        public MyViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_list_title);
            tv_date = view.findViewById(R.id.tv_list_date);
            iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
            tv_played_new = view.findViewById(R.id.tv_new_played);
            tv_duration = view.findViewById(R.id.tv_duration);
            rl_list = view.findViewById(R.id.rl_list);

        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    public class NameFilter extends Filter {

        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            // The query and each title are lowercased, so "cat" matches "My Cat Video".
            constraint = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // An empty query returns the whole source list.
            if (!constraint.toString().isEmpty()) {
                ArrayList<ItemVideo> tempList = new ArrayList<ItemVideo>();
                // match video titles against the query
                for (int i = 0, l = filteredArrayList.size(); i < l; i++) {
                    if (filteredArrayList.get(i).getTitle().toLowerCase().contains(constraint)) {
                        tempList.add(filteredArrayList.get(i));
                    }
                }
                results.count = tempList.size();
                results.values = tempList;
            } else {
                synchronized (this) {
                    results.values = filteredArrayList;
                    results.count = filteredArrayList.size();
                }
            }
            return results;

        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {

            // Replaces the shown list with the filter result and redraws every row.
            arrayList = (ArrayList<ItemVideo>) results.values;
            notifyDataSetChanged();

        }
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public void handleClick(RecyclerView.ViewHolder holder, ItemVideo item, View v) {
        // In selection mode a tap toggles the row; otherwise it opens the item through the
        // listener.
        if (isMultiSelection) {
            selectItem((MyViewHolder) holder, item);
        } else {
            listener.onClick(item);
        }
    }

    public boolean handleLongClick(RecyclerView.ViewHolder holder, ItemVideo item, View v) {
        // A long press only starts selection mode. Once the mode is on it does nothing, but it
        // still returns true, so the event is consumed.
        if (!isMultiSelection) {
            isMultiSelection = true;
            selectItem((MyViewHolder) holder, item);
        }
        return true;
    }

    private void selectItem(MyViewHolder holder, ItemVideo item) {

        // Toggles membership and recolours this holder directly, without notifying the adapter.
        if (multiSelectedItems.contains(item)) {
            multiSelectedItems.remove(item);
            holder.rl_list.setBackgroundColor(Color.TRANSPARENT);
        } else {
            multiSelectedItems.add(item);
            holder.rl_list.setBackgroundColor(MaterialColors.getColor(context, R.attr.in_accent_50, 0));

        }

        // The count is reported after every toggle, even when it drops to zero; the mode stays on
        // until clearSelection.
        listener.onUpdateSelect(multiSelectedItems.size());

    }

    public interface RecyclerItemClickListener {
        void onClick(ItemVideo item);

        void onUpdateSelect(int size);

        void onDeleteSelection(List<ItemVideo> multiSelectedItems);
    }

    private void showTrashDialogForSelected() {

        // The context must be an Activity, or this cast throws.
        DialogUtil.TrashDialog((Activity) context, new DialogUtil.DeleteListener() {
            @Override
            public void onDelete() {
                // Passes the live selection list, not a copy.
                listener.onDeleteSelection(multiSelectedItems);
            }

            @Override
            public void onCancel() {
            }
        });

    }


    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        isMultiSelection = false;
        multiSelectedItems.clear();
        // Redraws every row so highlighted backgrounds return to transparent.
        notifyDataSetChanged();
    }

    /**
     * Deletion happens only after the user confirms the trash dialog; cancelling leaves the
     * selection as it was.
     */
    public void deleteSelectedItems() {
        showTrashDialogForSelected();
    }
}
