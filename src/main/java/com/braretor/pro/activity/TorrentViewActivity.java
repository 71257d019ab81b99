/*
 * Takes a magnet link or .torrent URI from a view or share intent, starts streaming it through
 * TorrentUtils, and passes the resulting title and URL to PlayerActivity. TorrentUtils reports
 * back through onReadyToPlay or the cancellation callback, and the activity removes its task when
 * the player returns, on back, or on cancel. Whether the torrent service was already running at
 * start sets isServerInstalled, which decides how playback is stopped and whether TorrentUtils is
 * torn down in onDestroy.
 */
package com.braretor.pro.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.util.UnstableApi;

import com.braretor.pro.utils.torrents.TorrentUtils;

import en.infuse.torr.server.local.TorrService;

import java.util.ArrayList;

public class TorrentViewActivity extends AppCompatActivity implements TorrentUtils.TorrentCallback {

    private static final int REQUEST_CODE_PLAYER = 1000;
    /**
     * Result code PlayerActivity must return for onActivityResult to stop the torrent before
     * finishing; any other result only finishes.
     */
    private static final int RESULT_VIDEO_FINISHED = 1001;

    private TorrentUtils torrentUtils;
    private boolean isVideoPlaying = false;
    private boolean isTorrentStarted = false;

    private boolean isOpenedFromShareMenu = false;

    private boolean isServerInstalled = false;

    private boolean isDialogDismissed = false;

    /**
     * Cancellation can arrive off the main thread, so it goes through dispatchToUiThread, which
     * posts finishActivity with runOnUiThread before calling finishAndRemoveTask.
     */
    private TorrentUtils.CancellationCallback cancellationCallback = () -> dispatchToUiThread(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();

        isOpenedFromShareMenu = Intent.ACTION_VIEW.equals(action) ||
                Intent.ACTION_SEND.equals(action) ||
                Intent.ACTION_SEND_MULTIPLE.equals(action);

        handleActionView(intent, action);
    }

    private void handleActionView(Intent intent, String action) {
        Uri videoUri = null;
        String videoTitle = "";

        // Each branch takes the URI from a different place: data for VIEW, EXTRA_STREAM for SEND,
        // and only the first entry of the EXTRA_STREAM list for SEND_MULTIPLE. Any other action
        // leaves the URI null.
        switch (action) {
            case Intent.ACTION_VIEW:
                videoUri = intent.getData();
                videoTitle = intent.getStringExtra(Intent.EXTRA_TITLE);
                break;
            case Intent.ACTION_SEND:
                videoUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                videoTitle = intent.getStringExtra(Intent.EXTRA_TITLE);
                break;
            case Intent.ACTION_SEND_MULTIPLE:
                ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (uris != null && !uris.isEmpty()) {
                    videoUri = uris.get(0);
                    videoTitle = intent.getStringExtra(Intent.EXTRA_TITLE);
                }
                break;
        }

        // An empty URL contains neither marker, so a missing URI falls through to
        // finishAndRemoveTask below.
        String videoUrl = "";
        if (videoUri != null) {
            videoUrl = videoUri.toString();
        }

        if (videoTitle == null) {
            videoTitle = "";
        }

        // Only magnet links and .torrent files are streamed, and only once
        if (videoUrl.contains("magnet:") || videoUrl.contains(".torrent")) {
            // A second start while one is active closes the activity instead of opening another
            // stream.
            if (!isTorrentStarted) {
                torrentUtils = new TorrentUtils(this, this, this, cancellationCallback);

                boolean isServiceRunning = TorrService.Companion.isServiceRunning();

                // A running service is remembered as installed, so later stops use stopTorrentOnly
                // and onDestroy leaves TorrentUtils.onDestroy uncalled.
                if (isServiceRunning) {
                    isServerInstalled = true;
                    torrentUtils.openTorrentStream(videoUrl, videoTitle, true);
                } else {
                    torrentUtils.installAndPlayTorrent(videoUrl, videoTitle, true);
                }

                isVideoPlaying = true;
                isTorrentStarted = true;
            } else {
                finishAndRemoveTask();
            }
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    @OptIn(markerClass = UnstableApi.class)
    public void onReadyToPlay(String title, String url) {
        Intent playerIntent = new Intent(this, PlayerActivity.class);
        playerIntent.putExtra("video_title", title);
        playerIntent.putExtra("video_url", url);
        playerIntent.putExtra("video_agent", "");

        startActivityForResult(playerIntent, REQUEST_CODE_PLAYER);
        Toast.makeText(this, "Playing video...", Toast.LENGTH_SHORT).show();

        // Dismissing the dialog sets isDialogDismissed, so when the player returns and onResume
        // runs, this activity closes its task.
        if (torrentUtils != null) {
            torrentUtils.dismissDialog();
            isDialogDismissed = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isDialogDismissed) {
            finishAndRemoveTask();
        }
    }

    private void finishOnUiThread() {
        runOnUiThread(() -> finishActivity(this));
    }

    public static void dispatchToUiThread(TorrentViewActivity self) {
        self.finishOnUiThread();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PLAYER) {
            if (resultCode == RESULT_VIDEO_FINISHED) {
                // Only RESULT_VIDEO_FINISHED stops the torrent here; other results just finish,
                // and onDestroy then calls stopVideoPlayback.
                stopVideoPlayback();
            }
            finishAndRemoveTask();
        }
    }

    @Override
    public void onBackPressed() {
        if (isVideoPlaying) {
            stopVideoPlayback();
        }
        finishAndRemoveTask();
    }

    private void stopVideoPlayback() {
        if (torrentUtils != null) {
            // When this activity started the server itself, the whole torrent process is stopped;
            // otherwise only the current torrent.
            if (!isServerInstalled) {
                torrentUtils.stopTorrentProcess();
            } else {
                torrentUtils.stopTorrentOnly();
            }
            // Clearing both flags lets a later handleActionView start a new stream instead of
            // closing.
            isVideoPlaying = false;
            isTorrentStarted = false;
        }
    }

    private void finishTorrentView() {
        finishAndRemoveTask();
    }

    public static void finishActivity(TorrentViewActivity self) {
        self.finishTorrentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even after back or the player result already stopped it, as long as torrentUtils is
        // still set.
        stopVideoPlayback();

        if (torrentUtils != null) {
            if(!isServerInstalled) {
                torrentUtils.onDestroy();
            }
            // Dropping the reference makes any later stopVideoPlayback call a no-op.
            torrentUtils = null;
        }
    }
}
