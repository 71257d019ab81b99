/*
 * Add-URL page that builds an ItemData from a title, a URL and an optional user agent. Prefill
 * values are read only once, in onViewCreated, so setPrefilledData must be called before the view
 * exists. On tap, the title is checked before the URL, and only the first blank field gets an
 * error. A valid record is tagged "normal", stamped with the date at tap time in the same month,
 * day, year pattern, and passed to the listener.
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
import com.braretor.pro.room.entity.ItemData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FragmentAddLinkUrl extends Fragment {

    /**
     * An empty string means no prefill. Passing null to setPrefilledData would make isEmpty throw
     * at view creation.
     */
    private String prefilledUrl = "";
    private String prefilledTitle = "";
    private AddLinkListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_link_url, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final EditText ettitle = view.findViewById(R.id.et_title);
        final EditText eturl = view.findViewById(R.id.et_url);
        final EditText etagent = view.findViewById(R.id.et_user_agent);

        // Only non-empty values are written, so an empty prefill leaves the field as inflated.
        if (!prefilledTitle.isEmpty()) {
            ettitle.setText(prefilledTitle);
        }
        if (!prefilledUrl.isEmpty()) {
            eturl.setText(prefilledUrl);
        }

        view.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            // Trimming is used only for the emptiness check; the stored title and URL keep any
            // surrounding spaces.
            if (ettitle.getText().toString().trim().isEmpty()) {
                ettitle.setError(getString(R.string.error_title));
                ettitle.requestFocus();
            } else if (eturl.getText().toString().trim().isEmpty()) {
                eturl.setError(getString(R.string.error_url));
                eturl.requestFocus();
            } else {
                Calendar c = Calendar.getInstance();
                // Built without a locale, so the default locale is used, and the date is computed
                // on each tap.
                SimpleDateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
                String formattedDate = df.format(c.getTime());
                ItemData data;

                // A whitespace-only agent is stored as "", but an agent like " abc " keeps its
                // spaces.
                if (etagent.getText().toString().trim().isEmpty()) {
                    data = new ItemData(
                            ettitle.getText().toString(),
                            eturl.getText().toString(),
                            "", formattedDate, "normal");
                } else {
                    data = new ItemData(
                            ettitle.getText().toString(),
                            eturl.getText().toString(),
                            etagent.getText().toString(),
                            formattedDate, "normal");
                }

                // With no listener set, the validated record is discarded.
                if (listener != null) {
                    listener.onAddLinkUrl(data);
                }
            }
        });
    }

    public void setListener(AddLinkListener listener) {
        this.listener = listener;
    }

    /**
     * Calls made after the view is created do not update the visible fields.
     */
    public void setPrefilledData(String url, String title) {
        this.prefilledUrl = url;
        this.prefilledTitle = title;
    }
}
