/*
 * Add-playlist page. When the view is created it records today's date, formatted as the full month
 * name, two-digit day and four-digit year in the default locale. The confirm button then sends the
 * trimmed URL and that date to the listener, or puts an error on the field if it is blank. The
 * date is fixed at view creation, not at the moment confirm is pressed.
 */
package com.braretor.pro.fragment.addlink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.braretor.pro.R;
import com.braretor.pro.interfaces.AddLinkListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FragmentAddLinkPlaylist extends Fragment {

    /**
     * Stays empty if formatting fails, and confirming still sends it.
     */
    private String currentDateTime = "";
    private AddLinkListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_link_playlist, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            currentDateTime = df.format(c.getTime());
        } catch (Exception e) {
            currentDateTime = "";
            e.getMessage();
        }
        EditText eturl = view.findViewById(R.id.et_url);
        // The listener lambda captures eturl, so onConfirm always reads this view's field.
        view.findViewById(R.id.tv_add_playlist_btn).setOnClickListener(v -> onConfirm(eturl, v));
    }

    private void onConfirm(final EditText eturl, View view) {
        // Whitespace-only input counts as blank.
        if (eturl.getText().toString().trim().isEmpty()) {
            eturl.setError(getString(R.string.error_url));
            eturl.requestFocus();
        } else {
            // setListener must be called before confirm, or a valid URL is silently dropped.
            if (listener != null) {
                listener.onAddLinkPlaylist(eturl.getText().toString().trim(), currentDateTime);
            }
        }
    }

    public void setListener(AddLinkListener listener) {
        this.listener = listener;
    }
}
