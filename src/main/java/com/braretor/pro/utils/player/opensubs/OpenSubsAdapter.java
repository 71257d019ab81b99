/*
 * Renders subtitle search results as rows showing release name and language, and passes the tapped
 * Opensub to an optional listener. updateData swaps in a new list and redraws all rows. Click
 * handlers are set at bind time, so each tap reports the item that row currently shows.
 */
package com.braretor.pro.utils.player.opensubs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;

import java.util.List;

public class OpenSubsAdapter extends RecyclerView.Adapter<OpenSubsAdapter.ViewHolder> {

    /**
     * Not final so updateData can replace it; it must not be null, since getItemCount reads its
     * size.
     */
    private List<Opensub> subtitles;
    private final OnSubtitleClickListener listener;

    public interface OnSubtitleClickListener {
        void onSubtitleClick(Opensub subtitle);
    }

    public OpenSubsAdapter(List<Opensub> subtitles, OnSubtitleClickListener listener) {
        this.subtitles = subtitles;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView subtitleName;
        public final TextView language;

        public ViewHolder(View view) {
            super(view);
            subtitleName = view.findViewById(R.id.tvSubtitleName);
            language = view.findViewById(R.id.tvLanguage);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subtitle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Opensub subtitle = subtitles.get(position);
        holder.subtitleName.setText(subtitle.getMovieReleaseName());
        holder.language.setText(subtitle.getLanguageName());

        // Captures the item itself rather than its position, so a tap reports exactly what was
        // bound.
        holder.itemView.setOnClickListener(v -> handleSubtitleClick(subtitle,v));
    }

    @Override
    public int getItemCount() {
        return subtitles.size();
    }

    private void handleSubtitleClick(Opensub subtitle, View v) {
        // A null listener is allowed; taps are then ignored.
        if (listener != null) {
            listener.onSubtitleClick(subtitle);
        }
    }

    /**
     * Keeps the passed list by reference; notifyDataSetChanged rebinds every visible row without
     * per-item animations.
     */
    public void updateData(List<Opensub> newList) {
        this.subtitles = newList;
        notifyDataSetChanged();
    }
}
