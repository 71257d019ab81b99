package com.braretor.pro.activity;

import app.player.events.DispatchTask;
import app.ui.UpdateClickListener;
import app.ui.UpdateRunnable;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.braretor.pro.R;
import com.braretor.pro.utils.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UpdateActivity extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;

    private String updateUrl;
    private String updateNotes;
    private String versionName;
    private boolean isFromSplash = false;

    private TextView updateProgressTextView;
    private ProgressBar updateProgressBar;
    private CardView updateButton;
    private RelativeLayout progressLl;

    private TextView downloadingInfo;

    private TextView updateButtonText;
    private TextView updateVersionTextView;
    private TextView downloadExternal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle mbundle = new Bundle();
        mbundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Update");
        mbundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "update_activity");
        mbundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, mbundle);

        // Initialize UI components
        updateVersionTextView = findViewById(R.id.updateVersion);
        updateProgressTextView = findViewById(R.id.updateProgressText);
        updateProgressBar = findViewById(R.id.updateProgressBar);
        updateButton = findViewById(R.id.updateBtn);
        updateButtonText = findViewById(R.id.btnText);
        progressLl = findViewById(R.id.progressLl);
        downloadingInfo = findViewById(R.id.downloadingInfo);
        downloadExternal = findViewById(R.id.downloadExternal);

        // Get data from Intent extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            versionName = extras.getString("versionName");
            updateNotes = extras.getString("updateInfo");
            updateUrl = extras.getString("downloadUrl");
            isFromSplash = extras.getBoolean("isFromSplash", false); // Retrieve if came from SplashActivity
        }

        // Split update notes into lines
        String[] lines = updateNotes.split("\n");

        // Add each line to the nested content layout
        LinearLayout nestedContentLayout = findViewById(R.id.nested_content_layout);
        for (String line : lines) {
            addUpdateNoteToContainer(line, nestedContentLayout);
        }

        // Set version name
        updateVersionTextView.setText(getResources().getString(R.string.version) + " " + versionName);

        // Hide external download option
        downloadExternal.setVisibility(View.GONE);

        // Set click listeners for buttons
        updateButton.setOnClickListener(new UpdateClickListener(this, 0));
        downloadExternal.setOnClickListener(new UpdateClickListener(this, 1));
    }

    // Override the onBackPressed method
    @Override
    public void onBackPressed() {
        if (isFromSplash) {
            // If opened from SplashActivity, close the entire app
            android.os.Process.killProcess(android.os.Process.myPid());
            super.finishAffinity(); // Finish all activities
        } else {
            // Otherwise, use the default back behaviour
            super.onBackPressed();
        }
    }

    // Add an update note to the container
    private void addUpdateNoteToContainer(String updateNote, LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View noteItem = inflater.inflate(R.layout.note_item_layout, container, false);

        TextView titleTextView = noteItem.findViewById(R.id.titleTextView);
        ImageView noteIcon = noteItem.findViewById(R.id.noteIcon);
        String categoryString = updateNote.indexOf("[") < updateNote.indexOf("]") ? updateNote.substring(updateNote.indexOf("[") + 1, updateNote.indexOf("]")).toUpperCase() : "";

        // Extract and set the title text
        String title = updateNote.substring(updateNote.indexOf("]") + 1).trim();
        titleTextView.setText(title);

        // Set background and icon based on category
        switch (categoryString) {
            case "UPDATE":
                noteIcon.setBackgroundResource(R.drawable.bg_label_purple);
                noteIcon.setImageResource(R.drawable.ic_update);
                break;
            case "NEW":
            case "ADDED":
                noteIcon.setBackgroundResource(R.drawable.bg_label_red);
                noteIcon.setImageResource(R.drawable.ic_new);
                break;
            case "FIXED":
            case "FIX":
                noteIcon.setBackgroundResource(R.drawable.bg_label_yellow);
                noteIcon.setImageResource(R.drawable.ic_bug);
                break;
            default:
                noteIcon.setBackgroundResource(R.drawable.bg_label_yellow);
                noteIcon.setImageResource(R.drawable.ic_menu_info);
        }

        container.addView(noteItem);
    }

    // Handle external download click event
    private void onMenuUpdateClick(View view) {
        if (updateUrl != null) {
            Toast.makeText(this, getResources().getString(R.string.downloading_update_toast), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
        }
    }

    // Handle external button download click event
    private void onButtonUpdateClick(View view) {
        if (updateUrl != null) {
            // Open the external download URL
            Toast.makeText(this, getResources().getString(R.string.downloading_update_toast), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
        }
    }

    // Handle download complete event
    private void onDownloadComplete() {
        // Change button text to "Install update"
        updateButtonText.setText(getResources().getString(R.string.install_update));

        // Re-enable the button and change its click action to install
        updateButton.setClickable(true);
        updateButton.setOnClickListener(new UpdateClickListener(this, 2));
    }

    // Handle download failure event
    private void onDownloadFailed() {
        updateProgressTextView.setText(getResources().getString(R.string.download_error));

        updateButton.setClickable(true);
    }

    // Show download progress
    private void showDownloadProgress(int progress) {
        // Change button text to the downloading label
        updateButtonText.setText(getResources().getString(R.string.downloading));

        // Update the progress bar and progress text
        updateProgressBar.setProgress(progress);
        updateProgressTextView.setText(progress + "%");
    }

    // Handle downloaded version click event
    private void onDownloadedVersionClick(View view) {
        // Install the downloaded APK
        String dirPath = Constants.getDownloadDir(this);

        OpenNewVersion(dirPath);
    }

    // Open the downloaded APK for installation
    private void OpenNewVersion(String location) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriFromFile(location), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    // Get URI from file
    private Uri getUriFromFile(String dirPath){
        File file = new File(dirPath, "Update.apk");
        return FileProvider.getUriForFile(UpdateActivity.this, getPackageName() + ".provider", file);
    }

    private void performDownload(String fileURL, Handler handler) {

        try {
            String dirPath = Constants.getDownloadDir(this);
            File dir = new File(dirPath);
            if (dir.exists()){
                deleteDir(dir);
            }
            dir.mkdirs();

            URL url = new URL(fileURL);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();

            int fileLength = urlConnection.getContentLength();

            File file = new File(dir, "Update.apk");

            try (InputStream inputStream = new BufferedInputStream(url.openStream());
                 OutputStream outputStream = new FileOutputStream(file)) {

                byte[] buffer = new byte[1024];
                long total = 0;
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    total += count;
                    if (fileLength > 0) {
                        int progress = (int) (total * 100 / fileLength);

                        handler.post(new DispatchTask(this, progress,2));
                    }

                    outputStream.write(buffer, 0, count);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            }

            // Notify UI to update button state
            handler.post(new UpdateRunnable(this,0));

        } catch (Exception e) {
            e.printStackTrace();
            // Notify UI on failure
            handler.post(new UpdateRunnable(this,1));
        }
    }

    public static void runDownloadTask(UpdateActivity self, String fileURL, Handler handler) {
        self.performDownload(fileURL, handler);
    }

    // Function called when the external button is clicked
    public static void openUpdateLinkFromButton(UpdateActivity self, View view) {
        self.onButtonUpdateClick(view);
    }

    // Function called to display download error
    public static void showDownloadError(UpdateActivity self) {
        self.onDownloadFailed();
    }

    // Function called when download is complete and install button shows
    public static void showInstallButton(UpdateActivity self) {
        self.onDownloadComplete();
    }

    // Function called to update the download progress
    public static void updateDownloadProgress(UpdateActivity self, int progress) {
        self.showDownloadProgress(progress);
    }

    // Function called when the external update is clicked
    public static void openUpdateLinkFromMenu(UpdateActivity self, View view) {
        self.onMenuUpdateClick(view);
    }

    // Function called when the download was complete and needs to install button
    public static void openDownloadedVersion(UpdateActivity self, View view) {
        self.onDownloadedVersionClick(view);
    }

    // Recursive function to delete directory
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) return false; // Early return on failure
            }
        }
        return dir.delete();
    }

    // Task: Download the update for internal installation
    private void downloadUpdate(String fileURL) {
        progressLl.setVisibility(View.VISIBLE);
        downloadingInfo.setVisibility(View.VISIBLE);

        // Set up a determinate progress bar from 0 to 100
        updateProgressBar.setIndeterminate(false);
        updateProgressBar.setMax(100);

        // Disable the button during download
        updateButton.setClickable(false);

        // Run the download on a background thread
        Executor executor = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> runDownloadTask(this, fileURL, uiHandler));
    }

}
