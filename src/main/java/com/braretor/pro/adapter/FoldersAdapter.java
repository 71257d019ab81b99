/*
 * Shows folders in a RecyclerView as a list or a grid, each row with a title, a plural-aware video
 * count and a badge for new videos, and passes row taps to a listener the caller supplies. The
 * list given to the constructor stays the unfiltered source in filteredArrayList, while arrayList
 * holds the rows currently shown. NameFilter searches the source by case-insensitive title
 * substring, and publishResults swaps the shown list and redraws everything. Null entries are
 * drawn as progress rows.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.item.ItemFolder;
import com.braretor.pro.utils.enums.LayoutViewMode;

import java.util.ArrayList;
import java.util.List;

public class FoldersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for null entries; a folder row's type is its position, which is never negative, so
     * it can't clash with -1.
     */
    private final int VIEW_PROG=-1;
    private NameFilter filter;
    private final RecyclerItemClickListener listener;
    private final Context context;
    private final List<ItemFolder> filteredArrayList;
    private List<ItemFolder> arrayList;
    private final int layoutViewMode;
    @Override
    public long getItemId(int position) {
        return position;
    }


    public interface RecyclerItemClickListener {
        void onClick(ItemFolder itemFolder);
    }

    public FoldersAdapter(Context context, List<ItemFolder> arrayList, RecyclerItemClickListener listener, int layoutViewMode) {
        this.arrayList = arrayList;
        // Both fields start as the same list object; arrayList is later replaced by each filter
        // result, while this one stays the full source for searching.
        this.filteredArrayList = arrayList;
        this.listener = listener;
        this.context = context;
        this.layoutViewMode = layoutViewMode;
    }

    private void onFolderClick(ItemFolder itemFolder,View view) {
        listener.onClick(itemFolder);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView tv_title;
        private final TextView tv_count;
        private final TextView tv_new_count;
        private final RelativeLayout rl_list;

        public MyViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_list_title);
            tv_count = view.findViewById(R.id.tv_list_count);
            tv_new_count = view.findViewById(R.id.tv_list_count_new);
            rl_list = view.findViewById(R.id.rl_list);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) { super(v); }
    }

    public Filter getFilter() {
        if (filter == null) {
            filter = new NameFilter();
        }
        return filter;
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A folder row returns its own position as its type, e.g. a folder at position 3 gives
        // type 3, and onCreateViewHolder inflates a folder layout for any type except VIEW_PROG.
        return arrayList.get(position) != null ? position : VIEW_PROG;
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no binding.
        if (holder instanceof MyViewHolder) {
            ItemFolder itemFolder = arrayList.get(position);
            // An untitled folder is shown as "Internal memory", but NameFilter never matches that
            // text.
            String name = itemFolder.getTitle() == null ?  "Internal memory" : itemFolder.getTitle();
            ((MyViewHolder) holder).tv_title.setText(name);

            if (itemFolder.getVideoCount() != null) {
                // The count both chooses the plural form and fills the format argument, so 1 gives
                // the singular string.
                String playlistVideoCount = context.getResources().getQuantityString(R.plurals.videos_count, itemFolder.getVideoCount(), itemFolder.getVideoCount());
                ((MyViewHolder) holder).tv_count.setText(playlistVideoCount);
            } else {
                ((MyViewHolder) holder).tv_count.setText("");
            }
            // A null or zero new count hides the badge with GONE so it takes no space; the else
            // branch undoes a badge left by a recycled row.
            if (itemFolder.getNewVideoCount() != null && itemFolder.getNewVideoCount() > 0) {
                ((MyViewHolder) holder).tv_new_count.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_new_count.setText(String.valueOf(itemFolder.getNewVideoCount()));
            }else{
                ((MyViewHolder) holder).tv_new_count.setVisibility(View.GONE);
            }
            ((MyViewHolder) holder).rl_list.setOnClickListener(v -> onFolderClick(itemFolder,v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_PROG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(view);
        } else {
            // Only the GRID mode value picks the grid layout; every other value uses the list
            // layout.
            int layoutId = this.layoutViewMode == LayoutViewMode.GRID.getLayoutViewMode() ? R.layout.item_folder_grid: R.layout.item_folder;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent,  false);
            return new MyViewHolder(view);
        }
    }


    public class NameFilter extends Filter {
        @Override
        public final Filter.FilterResults performFiltering(CharSequence cs) {

            // Both the query and each title are lowercased, so "mov" matches "Movies".
            String filterString = cs.toString().toLowerCase();

            FilterResults results = new FilterResults();

            if (!filterString.toString().isEmpty()) {
                List<ItemFolder> filteredItems = new ArrayList<>();

                int listSize = filteredArrayList.size();
                for(int i = 0; i < listSize; i++) {
                    ItemFolder item = filteredArrayList.get(i);
                    // Null placeholders and untitled folders never match a non-empty query, so
                    // they drop out of the results.
                    String title = item == null ? null : item.getTitle();
                    if (title != null && title.toLowerCase().contains(filterString)) {
                        filteredItems.add(filteredArrayList.get(i));
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                // An empty query restores the full source list with its size.
                synchronized (this) {
                    results.values = filteredArrayList;
                    results.count =  filteredArrayList.size();
                }
            }
            return results;
        }
        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is replaced as a whole, so rows may be added, removed or reordered,
            // and only a full data-set refresh covers every case.
            arrayList = (ArrayList<ItemFolder>) results.values;
            notifyDataSetChanged();
        }
    }
}
