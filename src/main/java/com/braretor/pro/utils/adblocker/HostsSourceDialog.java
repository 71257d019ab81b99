/*
 * Lets the user pick one of four hosts sources in a dialog and passes the choice to
 * HostsFileManager for download. Each source button calls downloadHostsFile, which swaps the
 * source list for a progress view and passes a callback. That callback's progress and completion
 * events drive the progress bar and status text. A successful download closes the dialog after a
 * short pause, while a failed one brings back the source list and cancel button so another source
 * can be tried.
 */
package com.braretor.pro.utils.adblocker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.braretor.pro.R;

public class HostsSourceDialog extends Dialog {

    private final HostsFileManager hostsFileManager;
    private final Context context;
    private ProgressBar progressBar;
    private TextView statusText;
    private LinearLayout sourceContainer;
    private LinearLayout progressContainer;
    private View btnCancel;

    public HostsSourceDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        hostsFileManager = new HostsFileManager(context);
        // The layout must be set before initializeViews, because every findViewById there looks
        // inside this content view.
        setContentView(R.layout.dialog_hosts_source);
        if (getWindow() != null) {
            // Replaces the window's default background with a transparent one, so only what the
            // layout itself draws is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        initializeViews();
    }

    private void initializeViews() {
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.status_text);
        sourceContainer = findViewById(R.id.source_container);
        progressContainer = findViewById(R.id.progress_container);
        btnCancel = findViewById(R.id.btn_cancel);

        findViewById(R.id.btn_steven_black).setOnClickListener(v -> onStevenBlackClick(v));
        findViewById(R.id.btn_adaway).setOnClickListener(v -> onAdawayClick(v));
        findViewById(R.id.btn_energized).setOnClickListener(v -> onEnergizedClick(v));
        findViewById(R.id.btn_goodbye_ads).setOnClickListener(v -> onGoodbyeAdsClick(v));
        btnCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onStevenBlackClick(View v) {
        downloadHostsFile(HostsFileManager.HostsSource.STEVEN_BLACK);
    }

    private void onAdawayClick(View v) {
        downloadHostsFile(HostsFileManager.HostsSource.ADAWAY);
    }

    private void onEnergizedClick(View v) {
        downloadHostsFile(HostsFileManager.HostsSource.ENERGIZED_BASIC);
    }

    private void onGoodbyeAdsClick(View v) {
        downloadHostsFile(HostsFileManager.HostsSource.GOODBYEADS);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void downloadHostsFile(HostsFileManager.HostsSource source) {
        // Switch to progress view
        sourceContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
        // Hiding the source list and cancel button stops the user from starting a second download,
        // or closing the dialog with that button, while this one runs.
        btnCancel.setVisibility(View.GONE);

        // Start download
        hostsFileManager.downloadHostsFile(source, new HostsFileManager.HostsUpdateCallback() {
            @Override
            public void onUpdateStarted() {
                progressBar.setProgress(0);
                statusText.setText("Downloading hosts file...");
            }

            @Override
            public void onUpdateProgress(int progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void onUpdateComplete(boolean success, String message) {
                // The message is shown for both outcomes; on failure it stays visible above the
                // restored source list.
                statusText.setText(message);
                if (success) {
                    // Close dialog after a short delay
                    new Handler().postDelayed(() -> dismiss(), 1500);
                } else {
                    // Show source selection again on error
                    progressContainer.setVisibility(View.GONE);
                    sourceContainer.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
