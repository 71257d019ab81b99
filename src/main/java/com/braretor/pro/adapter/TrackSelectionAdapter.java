/*
 * Lists track names as a single-choice list, marking the selected row with its own icon. Tapping a
 * row records it as selected and rebinds every row so only that one shows the selected icon. It
 * then reports the position and name to the listener, if one is set.
 */
package com.braretor.pro.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;

@SuppressLint("RecyclerView")
public class TrackSelectionAdapter extends RecyclerView.Adapter<TrackSelectionAdapter.TrackSelectionViewHolder> {
    private final String[] tracks;
    /**
     * This is an index into tracks; a value that matches no index, such as -1, leaves every row
     * with the default icon.
     */
    private int selectedPosition;
    private TrackSelectionListener trackSelectionListener;

    public interface TrackSelectionListener {
        void onTrackSelected(int position, String selectedText);
    }

    public TrackSelectionAdapter(String[] tracks, int selectedPosition) {
        this.tracks = tracks;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return tracks.length;
    }

    public void setTrackSelectionListener(TrackSelectionListener trackSelectionListener) {
        this.trackSelectionListener = trackSelectionListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull TrackSelectionViewHolder holder, int position) {
        holder.trackName.setText(tracks[position]);
        holder.selectedImage.setImageResource(position == selectedPosition ? R.drawable.ic_track_selected : R.drawable.ic_track_default);
        // The lambda captures the position given at bind time. notifyDataSetChanged rebinds all
        // rows: tapping row 2 while row 0 is selected turns row 0's icon back to the default and
        // gives row 2 the selected icon.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            // The listener may be set after construction or never; without it a tap only moves the
            // highlight.
            if (trackSelectionListener != null) {
                trackSelectionListener.onTrackSelected(position, tracks[position]);
            }
        });
    }



    @NonNull
    @Override
    public TrackSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_selection, parent, false));
    }

    public static class TrackSelectionViewHolder extends RecyclerView.ViewHolder {

        private final TextView trackName;
        private final ImageView selectedImage;

        public TrackSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            trackName = itemView.findViewById(R.id.item_text);
            selectedImage = itemView.findViewById(R.id.item_done_icon);
        }
    }
}
