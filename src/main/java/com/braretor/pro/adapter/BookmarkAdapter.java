/*
 * Shows ItemWeb bookmarks in a RecyclerView, with each row giving a title, a URL and a favicon
 * loaded through Glide. A tapped row is reported to the callback with its item and position. The
 * adapter keeps the caller's list rather than a copy, so the item count and contents follow that
 * list. Changes to the list appear only after the adapter is notified.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braretor.pro.R;
import com.braretor.pro.item.ItemWeb;

import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ItemWeb> arrayList;
    private final RecyclerItemClickListener listener;

    public interface RecyclerItemClickListener {
        void onClickListener(ItemWeb item, int pos);
    }

    public BookmarkAdapter(List<ItemWeb> list, RecyclerItemClickListener callback) {
        this.arrayList = list;
        this.listener = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Title and URL are read at the holder's adapter position, and the favicon below at
            // its absolute adapter position. With no nested adapters these are the same index.
            MyViewHolder.getTitleView(myViewHolder).setText(arrayList.get(holder.getAdapterPosition()).getTitle());
            MyViewHolder.getUrlView(myViewHolder).setText(arrayList.get(holder.getAdapterPosition()).getUrl());
            // Glide shows the ic_domain_web placeholder until the favicon arrives. Any exception
            // thrown while starting the load is printed, and binding continues, so the click
            // listener is still set.
            try {
                Glide.with(holder.itemView.getContext())
                        .load(arrayList.get(holder.getAbsoluteAdapterPosition()).getFavicon())
                        .placeholder(R.drawable.ic_domain_web)
                        .into(MyViewHolder.getFaviconView(myViewHolder));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each bind replaces the row's previous click listener, so a recycled row never keeps
            // a handler from its earlier item.
            MyViewHolder.getRootLayout(myViewHolder).setOnClickListener(view -> handleItemClick(holder, view));
        }
    }

    private void handleItemClick(RecyclerView.ViewHolder holder, View view) {
        // The position is looked up at tap time, not bind time, so a row that has moved since it
        // was bound still reports its current item and index.
        listener.onClickListener(arrayList.get(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById. The static getters give the adapter access to these views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rl_list_bookmark;
        private final TextView tv_title, tv_url;
        private final ImageView iv_favicon;

        public MyViewHolder(View view) {
            super(view);
            rl_list_bookmark = view.findViewById(R.id.rl_list_bookmark);
            iv_favicon = view.findViewById(R.id.iv_bookmark);
            tv_title = view.findViewById(R.id.tv_bookmark_title);
            tv_url = view.findViewById(R.id.tv_bookmark_url);
        }

        public static TextView getTitleView(MyViewHolder holder) {
            return holder.tv_title;
        }

        public static TextView getUrlView(MyViewHolder holder) {
            return holder.tv_url;
        }

        public static ImageView getFaviconView(MyViewHolder holder) {
            return holder.iv_favicon;
        }

        public static RelativeLayout getRootLayout(MyViewHolder holder) {
            return holder.rl_list_bookmark;
        }

    }
}
