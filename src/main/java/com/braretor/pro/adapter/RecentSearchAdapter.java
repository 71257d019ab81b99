/*
 * Shows recent search URLs in a RecyclerView list and lets each row be either chosen or deleted. A
 * row click passes the item and its position to the caller's listener. A delete click removes the
 * record from the database through DBHelper, then removes it from the list, animates the row away
 * and shows a toast.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.item.ItemRecentSearch;
import com.braretor.pro.utils.helper.DBHelper;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerItemClickListener listener;
    private final Context context;
    /**
     * This holds the caller's own list object, so a delete here also removes the entry from the
     * list the caller holds.
     */
    private final List<ItemRecentSearch> arrayList;
    private final DBHelper dbHelper;

    public interface RecyclerItemClickListener {
        void onClickListener(ItemRecentSearch item, int position);
    }


    public RecentSearchAdapter(Context context, List<ItemRecentSearch> arrayList,
                               RecyclerItemClickListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
        this.context = context;
        // One helper is created per adapter and reused for every delete.
        this.dbHelper = new DBHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_search, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only MyViewHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof MyViewHolder myViewHolder) {
            myViewHolder.tv_url.setText(arrayList.get(holder.getAbsoluteAdapterPosition()).getUrl());

            //Search item on history search view
            myViewHolder.rl_list_search.setOnClickListener(view -> onItemClick(holder, view));


            //Delete item from history search view
            myViewHolder.iv_close.setOnClickListener(view -> onDeleteClick(holder, view));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rl_list_search;
        private final ImageView iv_close;
        private final TextView tv_url;

        public MyViewHolder(View itemView) {
            super(itemView);

            rl_list_search = itemView.findViewById(R.id.rl_list_search);
            tv_url = itemView.findViewById(R.id.tv_search_url);
            iv_close = itemView.findViewById(R.id.iv_close);

        }
    }

    /**
     * The position is read from the holder at click time, not captured at bind time, so after
     * earlier rows are deleted a click still maps to the row's current index.
     */
    public void onItemClick(RecyclerView.ViewHolder holder, View view) {
        listener.onClickListener(
                arrayList.get(holder.getAbsoluteAdapterPosition()),
                holder.getAbsoluteAdapterPosition()
        );
    }

    public void onDeleteClick(RecyclerView.ViewHolder holder, View view) {
        // Order matters: the item's id is read and the database record deleted before the list
        // entry is removed, because removal shifts later items down. An exception at any step is
        // printed and skips the remaining steps, including the toast.
        try {
            dbHelper.deleteRecentSearch(arrayList.get(holder.getAbsoluteAdapterPosition()).getId());
            arrayList.remove(holder.getAbsoluteAdapterPosition());
            notifyItemRemoved(holder.getAbsoluteAdapterPosition());
            Toast.makeText(context, context.getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
