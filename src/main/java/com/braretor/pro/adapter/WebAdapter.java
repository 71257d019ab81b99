/*
 * Shows a grid of saved web entries, each a square cell with its title, a favicon loaded through
 * Glide and a trash icon. Two list fields are kept: arrayList is what the RecyclerView displays,
 * while filteredArrayList holds every entry and is the source the name filter searches. Both start
 * as the same list object, and an empty filter query makes them one object again. Taps, long
 * presses and trash taps turn a displayed row into its index in the full list, which is what the
 * click listener receives and what the delete dialog acts on.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braretor.pro.R;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.utils.ApplicationUtil;
import com.braretor.pro.utils.dialog.DialogUtil;
import com.braretor.pro.utils.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class WebAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The complete set of entries; despite the name, filtering never shrinks it, only deletion
     * does. Its monitor guards removal against the snapshot taken in performFiltering.
     */
    private final List<ItemWeb> filteredArrayList;
    int columnWidth;
    /**
     * The rows currently displayed; getItemCount and onBindViewHolder read it, and publishResults
     * replaces it.
     */
    private List<ItemWeb> arrayList;
    private final DBHelper dbHelper;
    private final RecyclerItemClickListener listener;
    private NameFilter filter;

    public WebAdapter(final Context context, final List<ItemWeb> arrayList, final RecyclerItemClickListener listener) {
        this.arrayList = arrayList;
        this.filteredArrayList = arrayList;
        this.listener = listener;
        this.context = context;
        dbHelper = new DBHelper(context);
        // Computed once per adapter; onBindViewHolder uses it as both width and height, so every
        // cell is square.
        columnWidth = ApplicationUtil.getColumnWidth(2, 5, context);
    }

    /**
     * Linear search by id in the full list, falling back to 0 when no entry matches, so an unknown
     * id resolves to the first entry. Example: full list [a, b, c] filtered to display [c];
     * tapping displayed row 0 looks up c's id and yields 2.
     */
    private int getPosition(final String id) {
        int position = 0;
        for (int i = 0; i < filteredArrayList.size(); i++) {
            if (id.equals(filteredArrayList.get(i).getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * The holder's position is read at click time rather than at bind time, so rows that shifted
     * after a removal still report the entry now shown.
     */
    public void handleItemClick(final RecyclerView.ViewHolder holder, final View view) {
        listener.onClick(getPosition(arrayList.get(holder.getAbsoluteAdapterPosition()).getId()));
    }

    public void handleTrashClick(final RecyclerView.ViewHolder holder, final View view) {
        showTrashDialog(getPosition(arrayList.get(holder.getAbsoluteAdapterPosition()).getId()));
    }

    private void showTrashDialog(final int position) {
        DialogUtil.TrashDialog((Activity) context, new DialogUtil.DeleteListener() {
            @Override
            public void onDelete() {
                // The database row is deleted first, then the list entry, then the RecyclerView is
                // told about it. Any failure is rethrown unchecked. position indexes the full list;
                // the row shown may sit elsewhere while a filter is active.
                try {
                    ItemWeb item = filteredArrayList.get(position);
                    dbHelper.deleteWeb(item.getId());
                    // notifyItemRemoved needs a displayed position, not a full-list index; indexOf
                    // gives -1 if the entry is not currently displayed.
                    int shown = arrayList.indexOf(item);
                    synchronized (filteredArrayList) {
                        // With no filter active both fields refer to the same list, so the second
                        // remove finds nothing and returns false.
                        arrayList.remove(item);
                        filteredArrayList.remove(item);
                    }
                    notifyItemRemoved(shown);
                    Toast.makeText(context, context.getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public Filter getFilter() {
        // Created on first request and reused, so every query runs through one Filter instance.
        if (filter == null) {
            filter = new NameFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Each bind sizes the cell to columnWidth in both dimensions.
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(columnWidth, columnWidth);
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.rl_web
                    .setLayoutParams(layoutParams);
            myViewHolder.tv_title
                    .setText(arrayList.get(holder.getAbsoluteAdapterPosition()).getTitle());

            // An exception from Glide is only printed; binding still goes on to attach the click
            // listeners below.
            try {
                Glide.with(holder.itemView.getContext())
                        .load(arrayList.get(holder.getAbsoluteAdapterPosition()).getFavicon())
                        .placeholder(R.drawable.ic_domain_web)
                        .into(myViewHolder.iv_favicon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listeners are reassigned on every bind because recycled holders are reused for other
            // rows.
            myViewHolder.rl_web.setOnClickListener(view -> handleItemClick(holder, view));
            myViewHolder.iv_web_trash.setOnClickListener(view -> handleTrashClick(holder, view));
            myViewHolder.rl_web.setOnLongClickListener(view -> {
                // Returning true consumes the long press, so it does not also open the site.
                showTrashDialog(getPosition(arrayList.get(holder.getAbsoluteAdapterPosition()).getId()));
                return true;
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web, parent, false));
    }

    public interface RecyclerItemClickListener {
        void onClick(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_favicon;
        private final TextView tv_title;
        private final RelativeLayout rl_web;
        private final ImageView iv_web_trash;

        public MyViewHolder(final View itemView) {
            super(itemView);
            iv_favicon = itemView.findViewById(R.id.iv_web_favicon);
            tv_title = itemView.findViewById(R.id.tv_web_name);
            rl_web = itemView.findViewById(R.id.rl_web);
            iv_web_trash = itemView.findViewById(R.id.iv_web_trash);
        }
    }

    public class NameFilter extends Filter {
        @Override
        public final FilterResults performFiltering(final CharSequence constraint) {
            // The query is lower-cased here and each title below, giving a case-insensitive
            // substring match; for example "git" matches "GitHub".
            final String filterString = constraint.toString().toLowerCase();
            final FilterResults results = new FilterResults();
            if (!filterString.toString().isEmpty()) {
                final ArrayList<ItemWeb> tempList = new ArrayList<>();
                // performFiltering runs on a background thread, so the full list is copied under
                // its lock before iterating, and a concurrent deletion cannot change the list
                // mid-loop.
                final List<ItemWeb> snapshot;
                synchronized (filteredArrayList) {
                    snapshot = new ArrayList<>(filteredArrayList);
                }
                for (int i = 0, l = snapshot.size(); i < l; i++) {
                    final String title = snapshot.get(i).getTitle();
                    if (title.toLowerCase().contains(filterString)) {
                        tempList.add(snapshot.get(i));
                    }
                }
                results.count = tempList.size();
                results.values = tempList;
            } else {
                // An empty query returns the full list object itself, not a copy, so after
                // publishing, displayed and full lists are shared again and deletions touch one
                // list.
                synchronized (this) {
                    results.values = filteredArrayList;
                    results.count = filteredArrayList.size();
                }
            }
            return results;
        }

        @Override
        public final void publishResults(final CharSequence constraint, final FilterResults results) {
            // Runs on the UI thread after performFiltering; replacing the displayed list and
            // calling notifyDataSetChanged redraws every row.
            arrayList = (ArrayList<ItemWeb>) results.values;
            notifyDataSetChanged();
        }
    }
}
