/*
 * Shows language strings as RecyclerView rows and reports a tapped row to a callback with its
 * position and text. Rows are inflated from one layout, and each row's click listener is replaced
 * on every bind.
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
import java.util.function.BiConsumer;

public class LanguageFilterAdapter extends RecyclerView.Adapter<LanguageFilterAdapter.ViewHolder> {

    /**
     * Kept as the caller passed it, so its order and size decide the rows; later edits show only
     * after the caller notifies the adapter.
     */
    private final List<String> languages;
    private final BiConsumer<Integer,String> onLanguageSelected;

    public LanguageFilterAdapter(List<String> languages, BiConsumer<Integer,String> onLanguageSelected) {
        this.languages = languages;
        this.onLanguageSelected = onLanguageSelected;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView languageText;

        public ViewHolder(View view) {
            super(view);
            // The row layout must contain this id, or the field is null and binding fails at
            // setText.
            languageText = view.findViewById(R.id.languageText);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String language = languages.get(position);
        holder.languageText.setText(language);
        // Position and string are captured at bind time; if the list changes without a rebind, a
        // tap reports the old pair.
        holder.itemView.setOnClickListener(v -> onLanguageSelected.accept(position,language));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
