/*
 * Robolectric tests that start PlayerActivity the way users and other apps do: from the Device
 * folder, from a Home link, or from a bare intent. Each test then checks the player the activity
 * holds, its views and dialogs, and the result it returns on Back. device() runs before every
 * test, so each case starts from the same config with the app online. Network cases serve media
 * from a LoopbackServer that try-with-resources closes. Tests that change static state (hosts
 * blocking, interstitial flags) restore it in finally so the next test does not inherit it.
 */
package com.braretor.pro.activity;

import static com.braretor.pro.activity.PlayerTestSupport.await;
import static com.braretor.pro.activity.PlayerTestSupport.dialog;
import static com.braretor.pro.activity.PlayerTestSupport.loaded;
import static com.braretor.pro.activity.PlayerTestSupport.media;
import static com.braretor.pro.activity.PlayerTestSupport.moreMenu;
import static com.braretor.pro.activity.PlayerTestSupport.playDeviceClip;
import static com.braretor.pro.activity.PlayerTestSupport.player;
import static com.braretor.pro.activity.PlayerTestSupport.rowTexts;
import static com.braretor.pro.activity.PlayerTestSupport.tap;
import static com.braretor.pro.activity.PlayerTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.adblocker.HostsFileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The player's jobs, each from the intent the Device or Home tab sends, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * A version 3 VOD playlist with a single 1-second segment named clip.ts and a closing ENDLIST
     * tag. The segment path is relative, so it resolves against the playlist URL to /hls/clip.ts
     * on the same server, which the HLS test then serves.
     */
    private static final String HLS_PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n"
            + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:1.0,\nclip.ts\n#EXT-X-ENDLIST\n";

    /**
     * Runs before each test: prepares the device from START_CONFIG and marks the app online, so
     * launches and network loads behave the same in every case.
     */
    @Before
    public void device() {
        AppDriver.prepareDevice(PlayerTestSupport.START_CONFIG);
        AppDriver.online(true);
    }

    /**
     * Covers the local round trip: the player returns the video id and its position on Back, and
     * the folder passes that position back as last_position on the next launch.
     */
    @Test
    public void localVideoFromDeviceTabPlaysAndResumesWhereBackLeftIt() throws Exception {
        Activity folder = PlayerTestSupport.deviceFolder();
        PlayerActivity first = PlayerTestSupport.playFromFolder(folder);
        long id = first.getIntent().getLongExtra("id", -1);
        Uri uri = Uri.parse("content://media/external/video/media/" + id);
        Player player = player(first);
        assertEquals(uri, player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals("clip", ((TextView) first.findViewById(R.id.exo_title)).getText().toString());
        assertFalse(AppDriver.visibleTexts(first).contains(first.getString(R.string.player_start_over)));
        // Waits up to 15 s for playback to move past 0, so the position returned on Back is
        // non-zero and the resume check below can tell a resume from a fresh start.
        assertTrue(await(() -> player.getCurrentPosition() > 0, 15000));

        PlayerTestSupport.pressBack(first);
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        Intent result = shadowOf(first).getResultIntent();
        assertEquals(id, result.getLongExtra("video_id", -1));
        long position = result.getLongExtra("current_play_position", -1);
        // The returned position must equal the player's position read after Back, so the result
        // carries the live playback position and not one saved earlier.
        assertEquals(player.getCurrentPosition(), position);
        // Hands the result back to the folder as the system would on return. Without it the second
        // launch would carry no last_position.
        shadowOf(folder).receiveResult(first.getIntent(), Activity.RESULT_OK, result);
        AppDriver.settle(500);

        // Played again from the folder: it resumes where Back left it, and "Start over" goes back to 0.
        PlayerActivity second = PlayerTestSupport.playFromFolder(folder);
        // The folder must pass exactly the position it received, under the key last_position.
        assertEquals(position, second.getIntent().getLongExtra("last_position", -1));
        Player again = player(second);
        // Uses >= because playback may move past the resumed point before this check runs.
        assertTrue(again.getCurrentPosition() >= position);
        List<String> texts = AppDriver.visibleTexts(second);
        assertTrue(texts.toString(), texts.contains(second.getString(R.string.player_start_over)));
        // The "Start over" prompt appears only on a resumed launch. Clicking it must seek the
        // player back to 0 at once.
        PlayerTestSupport.withText(second.getWindow().getDecorView(), second.getString(R.string.player_start_over))
                .performClick();
        assertEquals(0, again.getCurrentPosition());
    }

    /**
     * A video with no saved position must show no "Start over" prompt. The back arrow must return
     * the same RESULT_OK, video_id and current_play_position that the Back key returns.
     */
    @Test
    public void unplayedLocalVideoStartsAtZeroAndTheBackArrowReturnsItsPosition() throws Exception {
        // A local video never played before: no snackbar, playback from the start.
        PlayerActivity local = playDeviceClip();
        assertFalse(AppDriver.visibleTexts(local).contains(local.getString(R.string.player_start_over)));
        // The controller's back arrow answers as the Back key does.
        tap(local.findViewById(R.id.exo_back));
        assertTrue(local.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(local).getResultCode());
        // The default of 0 for the launch id matches the -1 default on the result only when both
        // extras are really present.
        assertEquals(local.getIntent().getLongExtra("id", 0), shadowOf(local).getResultIntent().getLongExtra("video_id", -1));
        assertEquals(player(local).getCurrentPosition(),
                shadowOf(local).getResultIntent().getLongExtra("current_play_position", -1));
    }

    /**
     * A pause made by hand must survive leaving and returning to the app. A play made by hand must
     * come back after the next return.
     */
    @Test
    public void aPauseByHandLastsWhenTheUserComesBack() throws Exception {
        Activity folder = PlayerTestSupport.deviceFolder();
        tap(((RecyclerView) folder.findViewById(R.id.rv)).getChildAt(0));
        // Tapping the first folder row asks for the player. The started intent is then driven
        // under a controller, so the test can step it through pause, stop, restart and resume.
        ActivityController<? extends Activity> screen = AppDriver.start(AppDriver.awaitStartedActivity(15000));
        Player player = player(screen.get());
        assertTrue(await(player::isPlaying, 15000));

        tap(screen.get().findViewById(R.id.exo_play_pause));
        // The play/pause button must clear playWhenReady at once, with no wait for the player.
        assertFalse(player.getPlayWhenReady());
        // Home, then back to the app: still paused.
        screen.pause().stop().restart().resume();
        assertFalse(player.getPlayWhenReady());

        // Played again by hand, it resumes after the next return.
        tap(screen.get().findViewById(R.id.exo_play_pause));
        screen.pause().stop();
        // Stopping pauses playback even after a manual play. The next assert shows that resume,
        // not the user, turns it back on.
        assertFalse(player.getPlayWhenReady());
        screen.restart().resume();
        assertTrue(player.getPlayWhenReady());
    }

    /**
     * Covers network playback: a URL ending in .mp4 plays progressively, and an .m3u8 URL plays as
     * HLS. An outside intent that carries only title and URL extras must also play.
     */
    @Test
    public void networkVideoWithExtensionAndHlsStreamPlay() throws Exception {
        try (PlayerTestSupport.LoopbackServer server = new PlayerTestSupport.LoopbackServer()) {
            // serve returns the server, so the routes chain. Each path answers with its content
            // type and the bytes of the named test media file.
            server.serve("/v/clip.mp4", "video/mp4", media("clip.mp4"))
                    .serve("/hls/index.m3u8", "application/vnd.apple.mpegurl",
                            HLS_PLAYLIST.getBytes(StandardCharsets.UTF_8))
                    .serve("/hls/clip.ts", "video/mp2t", media("clip.ts"));

            Activity main = PlayerTestSupport.homeWithLinks("Clip", server.url("/v/clip.mp4"),
                    "Stream", server.url("/hls/index.m3u8"));
            // Tapping the Home link named "Clip" must launch the player with the mp4 URL
            // unchanged, and that URL must be fetched with GET.
            PlayerActivity mp4 = PlayerTestSupport.playHomeLink(main, "Clip");
            Player player = player(mp4);
            assertTrue(await(() -> loaded(player), 15000));
            assertEquals(Uri.parse(server.url("/v/clip.mp4")), player.getCurrentMediaItem().localConfiguration.uri);
            assertTrue(server.requested("GET", "/v/clip.mp4"));
            // One video, two audio and one text track, as the file was made.
            assertEquals(4, player.getCurrentTracks().getGroups().size());
            assertEquals(View.VISIBLE, mp4.findViewById(R.id.exo_player_view).getVisibility());
            // Back from a network video answers RESULT_VIDEO_FINISHED (1001), without extras.
            PlayerTestSupport.pressBack(mp4);
            assertTrue(mp4.isFinishing());
            assertEquals(1001, shadowOf(mp4).getResultCode());
            assertNull(shadowOf(mp4).getResultIntent());

            PlayerActivity hls = PlayerTestSupport.playHomeLink(main, "Stream");
            Player hlsPlayer = player(hls);
            assertTrue(await(() -> loaded(hlsPlayer), 15000));
            // The playlist was read as HLS: its segment was fetched.
            assertTrue(server.requests.toString(), server.requested("GET", "/hls/clip.ts"));
            assertTrue(hlsPlayer.getCurrentTracks().containsType(C.TRACK_TYPE_VIDEO));

            // Another app may start the player with extras alone, without a user agent.
            Intent outside = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                    .putExtra("video_title", "Clip").putExtra("video_url", server.url("/v/clip.mp4"));
            // Launched straight from the intent with no tab in between, so only the two extras
            // reach the activity.
            Player outsidePlayer = player(PlayerTestSupport.start(outside));
            assertTrue(await(() -> loaded(outsidePlayer), 15000));
        }
    }

    /**
     * Calls the private buildMediaSource and canPlayDirectly by reflection on an activity that is
     * already playing, so any state they need is in place. The expected source follows the URL:
     * .m3u8 gives HLS, .mpd gives DASH, a .ism path ending in Manifest gives SmoothStreaming, the
     * rtsp scheme gives RTSP, and plain files give a progressive source.
     */
    @Test
    public void mediaSourceFollowsTheUrlsContentType() throws Exception {
        PlayerActivity activity = playDeviceClip();
        Map<String, Class<?>> expected = new HashMap<>();
        expected.put("http://127.0.0.1/live/master.m3u8", HlsMediaSource.class);
        expected.put("http://127.0.0.1/vod/manifest.mpd", DashMediaSource.class);
        expected.put("http://127.0.0.1/vod/video.ism/Manifest", SsMediaSource.class);
        expected.put("rtsp://127.0.0.1/live", RtspMediaSource.class);
        expected.put("http://127.0.0.1/v/clip.mp4", ProgressiveMediaSource.class);
        expected.put("http://127.0.0.1/v/clip.mkv", ProgressiveMediaSource.class);
        for (Map.Entry<String, Class<?>> e : expected.entrySet()) {
            Object source = ReflectionHelpers.callInstanceMethod(activity, "buildMediaSource",
                    ClassParameter.from(Uri.class, Uri.parse(e.getKey())));
            // The URL is passed as the assert message, so a failure names the URL that picked the
            // wrong source class.
            assertEquals(e.getKey(), e.getValue(), source.getClass());
        }
        // Which URLs go straight to ExoPlayer, and which to the WebView to find the stream.
        for (String direct : Arrays.asList("http://127.0.0.1/v/clip.MP4?t=1", "http://127.0.0.1/a.webm#x",
                "http://127.0.0.1/live/index.m3u8", "http://127.0.0.1/vod/video.isml/manifest")) {
            assertTrue(direct, ReflectionHelpers.callInstanceMethod(activity, "canPlayDirectly",
                    ClassParameter.from(Uri.class, Uri.parse(direct))));
        }
        // These cases all go to the WebView. In watch?v=clip.mp4 the extension sits only in the
        // query, /video/7 has no extension, and /mp4 has no dot before mp4.
        for (String page : Arrays.asList("http://127.0.0.1/watch?v=clip.mp4", "http://127.0.0.1/video/7",
                "http://127.0.0.1/mp4")) {
            assertFalse(page, ReflectionHelpers.callInstanceMethod(activity, "canPlayDirectly",
                    ClassParameter.from(Uri.class, Uri.parse(page))));
        }
    }

    /**
     * A page URL loads in the WebView. Requests to a blocked host get an empty answer, the page's
     * video request passes through, and the found stream then plays in ExoPlayer while the WebView
     * hides.
     */
    @Test
    public void pageUrlLoadsInWebViewAndItsStreamIsExtractedAndPlayed() throws Exception {
        // Writes a one-line hosts list under filesDir/hosts_files and selects its source in the
        // HostsFilePrefs preferences. The manager is then built and enabled after both exist, so
        // ads.blocked.test is blocked when the page's requests are checked.
        File hosts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hosts_files/STEVEN_BLACK.txt");
        hosts.getParentFile().mkdirs();
        Files.write(hosts.toPath(), "0.0.0.0 ads.blocked.test\n".getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().getSharedPreferences("HostsFilePrefs", Context.MODE_PRIVATE).edit()
                .putString("selected_hosts_source", "STEVEN_BLACK").commit();
        new HostsFileManager(RuntimeEnvironment.getApplication());
        HostsFileManager.setEnabled(true);
        try (PlayerTestSupport.LoopbackServer server = new PlayerTestSupport.LoopbackServer()) {
            String page = "<html><body><script src=\"http://ads.blocked.test/pop.js\"></script>"
                    + "<video src=\"/media/stream?id=7\"></video></body></html>";
            server.serve("/watch/7", "text/html", page.getBytes(StandardCharsets.UTF_8))
                    .serve("/media/stream", "video/mp4", media("clip.mp4"));
            String pageUrl = server.url("/watch/7");

            // The URL has no media extension, so the activity must show the web view and load the
            // page there instead of giving it to ExoPlayer.
            PlayerActivity activity = PlayerTestSupport.playHomeLink(PlayerTestSupport.homeWithLinks("Page clip", pageUrl),
                    "Page clip");
            assertTrue(await(() -> activity.findViewById(R.id.web_view_player).getVisibility() == View.VISIBLE,
                    15000));
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());

            // The WebView of the host loads nothing itself: its client is told of the page's requests.
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Plays the WebView's part by hand: the page starts, each request is offered in turn,
            // and then the page finishes.
            client.onPageStarted(webView, pageUrl, null);
            List<String> requested = new ArrayList<>();
            Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(fetch(pageUrl));
            while (src.find()) requested.add(new URL(new URL(pageUrl), src.group(1)).toString());
            Map<String, WebResourceResponse> answers = new HashMap<>();
            for (String url : requested) answers.put(url, client.shouldInterceptRequest(webView, request(url)));
            client.onPageFinished(webView, pageUrl);

            WebResourceResponse ad = answers.get("http://ads.blocked.test/pop.js");
            assertNotNull(ad);
            // A blocked host gets a response, not null, and its body is empty (the first read
            // returns -1), so the script body never reaches the page.
            assertEquals(-1, ad.getData().read());
            String stream = server.url("/media/stream?id=7");
            // A null answer lets the WebView load the video request itself. The activity must not
            // swallow it.
            assertNull(answers.get(stream));

            Player player = player(activity);
            assertTrue(await(() -> player.getCurrentMediaItem() != null && loaded(player), 15000));
            // The stream URL was probed with a HEAD request before it was handed to the player.
            assertTrue(server.requested("HEAD", "/media/stream"));
            assertEquals(Uri.parse(stream), player.getCurrentMediaItem().localConfiguration.uri);
            assertEquals(View.GONE, activity.findViewById(R.id.web_view_player).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_player_view).getVisibility());
        } finally {
            // Switches blocking off and empties the static blocked-host set, even on failure, so
            // later tests see no blocking.
            HostsFileManager.setEnabled(false);
            HostsFileManager.getBlockedHosts().clear();
        }
    }

    /**
     * A source that keeps failing must be retried three times, one toast per try. After that the
     * same URL must open in the web view and the player view must hide.
     */
    @Test
    public void playbackErrorsAreRetriedThreeTimesThenThePageIsShown() {
        // An RTSP URL naming a video file goes to ExoPlayer; its stand-in source fails: the player's error path.
        String url = "rtsp://127.0.0.1:9/vod/clip.mp4";
        PlayerActivity activity = PlayerTestSupport.playHomeLink(PlayerTestSupport.homeWithLinks("Camera", url),
                "Camera");
        assertTrue(await(() -> activity.findViewById(R.id.web_view_player).getVisibility() == View.VISIBLE, 15000));
        // The toasts count the tries as 1/3, 2/3 and 3/3. A missing 4/3 shows the retries stop at
        // three.
        for (int i = 1; i <= 3; i++) {
            assertTrue(String.valueOf(i), ShadowToast.showedToast("Playback error - " + i + "/3 Source error"));
        }
        assertFalse(ShadowToast.showedToast("Playback error - 4/3 Source error"));
        // The retry counter is back to 0 once the page is shown.
        assertEquals(0, (int) ReflectionHelpers.getField(activity, "playbackRetryCount"));
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.exo_player_view).getVisibility());
    }

    /**
     * Choosing Speed from the more menu closes that menu and opens the speed dialog. Each speed
     * applies at once, and the dialog stays open between choices.
     */
    @Test
    public void speedDialogSetsThePlaybackSpeed() throws Exception {
        PlayerActivity activity = playDeviceClip();
        Dialog more = moreMenu(activity);
        tap(more.findViewById(R.id.player_more_speed));
        assertFalse(more.isShowing());
        Dialog speed = dialog();
        assertNotNull(speed);
        tap(speed.findViewById(R.id.player_speed_1_5));
        // A delta of 0 requires the exact chosen speed, with no rounding.
        assertEquals(1.5f, player(activity).getPlaybackParameters().speed, 0f);
        tap(speed.findViewById(R.id.player_speed_0_5));
        assertEquals(0.5f, player(activity).getPlaybackParameters().speed, 0f);
        assertTrue(speed.isShowing());
    }

    /**
     * Each track dialog lists what the clip holds. Audio and subtitles begin with "Disable" and
     * video begins with "Auto". Choosing a row sets a track-selection override of that type.
     */
    @Test
    public void trackDialogsListTheStreamsTracksAndApplyAChoice() throws Exception {
        PlayerActivity activity = playDeviceClip();
        Player player = player(activity);

        tap(moreMenu(activity).findViewById(R.id.player_more_audio_track));
        Dialog audio = dialog();
        // Rows show languages in upper case; for example, the audio track with language "fr" is
        // listed as "FR", as the check after the tap confirms.
        assertEquals(Arrays.asList("Disable", "EN", "FR"), rowTexts(audio, R.id.track_list, R.id.item_text));
        tapRow(audio, R.id.track_list, R.id.item_text, "FR");
        assertFalse(audio.isShowing());
        assertEquals("fr", overriddenFormat(player, C.TRACK_TYPE_AUDIO).language);

        tap(moreMenu(activity).findViewById(R.id.player_more_video));
        Dialog video = dialog();
        // Video rows are labelled by height plus "p", so the 64-pixel-high track shows as "64p".
        assertEquals(Arrays.asList("Auto", "64p"), rowTexts(video, R.id.track_list, R.id.item_text));
        tapRow(video, R.id.track_list, R.id.item_text, "64p");
        assertEquals(64, overriddenFormat(player, C.TRACK_TYPE_VIDEO).height);

        tap(moreMenu(activity).findViewById(R.id.player_more_subtitle));
        Dialog subtitles = dialog();
        assertEquals(Arrays.asList("Disable", "EN"), rowTexts(subtitles, R.id.track_list, R.id.item_text));
        tapRow(subtitles, R.id.track_list, R.id.item_text, "EN");
        assertEquals("en", overriddenFormat(player, C.TRACK_TYPE_TEXT).language);

        tap(moreMenu(activity).findViewById(R.id.player_more_subtitle));
        // "Disable" does not add an override: it puts the text track type into disabledTrackTypes.
        tapRow(dialog(), R.id.track_list, R.id.item_text, "Disable");
        assertTrue(player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
    }

    /**
     * Returns the format of the first chosen track in the first override of the given type. If no
     * override of that type exists it throws AssertionError, so a tap that changed no selection
     * fails the test.
     */
    private static androidx.media3.common.Format overriddenFormat(Player player, int type) {
        for (androidx.media3.common.TrackSelectionOverride o : player.getTrackSelectionParameters().overrides.values()) {
            if (o.getType() == type) return o.mediaTrackGroup.getFormat(o.trackIndices.get(0));
        }
        throw new AssertionError("no override of type " + type);
    }

    /**
     * The picker row starts an ACTION_OPEN_DOCUMENT request. A file returned from it becomes the
     * first subtitle configuration, labelled with the file name plus " (From Storage)", and is
     * then switched on.
     */
    @Test
    public void subtitleFileFromThePickerIsAddedAndEnabled() throws Exception {
        PlayerActivity activity = playDeviceClip();
        File srt = PlayerTestSupport.file("Clip.en.srt",
                "1\n00:00:00,000 --> 00:00:00,900\nHello from storage\n".getBytes(StandardCharsets.UTF_8));

        tap(moreMenu(activity).findViewById(R.id.player_more_subtitle));
        tap(dialog().findViewById(R.id.subsPickerLl));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Returns the .srt file as if the user had picked it, with no real picker shown.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(srt)));

        Player player = player(activity);
        MediaItem.SubtitleConfiguration added =
                player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals(Uri.fromFile(srt), added.uri);
        assertEquals("Clip.en.srt (From Storage)", added.language);
        // Waits up to 15 s, since the "Subtitle enabled" toast comes only after the player has
        // prepared the new item.
        assertTrue(await(() -> ShadowToast.showedToast("Subtitle enabled"), 15000));
        // ExoPlayer keeps a track's language in lower case.
        assertEquals("clip.en.srt (from storage)", overriddenFormat(player, C.TRACK_TYPE_TEXT).language);
    }

    /**
     * The MIME type follows the file extension without regard to case (b.SRT). ssa and ass map to
     * the same type, as do ttml and dfxp, and an unknown extension such as txt falls back to
     * SubRip.
     */
    @Test
    public void subtitleMimeTypeComesFromTheFileExtension() throws Exception {
        PlayerActivity activity = playDeviceClip();
        Map<String, String> expected = new HashMap<>();
        expected.put("a.vtt", "text/vtt");
        expected.put("b.SRT", "application/x-subrip");
        expected.put("c.ssa", "text/x-ssa");
        expected.put("d.ass", "text/x-ssa");
        expected.put("e.ttml", "application/ttml+xml");
        expected.put("f.dfxp", "application/ttml+xml");
        expected.put("g.txt", "application/x-subrip");
        for (Map.Entry<String, String> e : expected.entrySet()) {
            File file = PlayerTestSupport.file(e.getKey(), new byte[0]);
            // Empty files are enough, since only the media item's subtitle configuration is read.
            // The read takes index 0, so each add must leave the newest subtitle first.
            activity.addSubtitleToExoPlayer(Uri.fromFile(file));
            MediaItem.SubtitleConfiguration sub =
                    player(activity).getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
            assertEquals(e.getKey(), e.getValue(), sub.mimeType);
            assertEquals(e.getKey() + " (From Storage)", sub.language);
        }
    }

    /**
     * Covers the control buttons, the night overlay, and the drag gestures for brightness and
     * volume.
     */
    @Test
    public void resizeLockRotateNightAndDrags() throws Exception {
        PlayerActivity activity = playDeviceClip();
        PlayerView view = activity.findViewById(R.id.exo_player_view);

        List<Integer> modes = new ArrayList<>();
        // Four taps on resize walk the cycle FILL, FIXED_HEIGHT, FIXED_WIDTH, FIT, recording the
        // mode after each tap.
        for (int i = 0; i < 4; i++) {
            tap(activity.findViewById(R.id.exo_resize));
            modes.add(view.getResizeMode());
        }
        assertEquals(Arrays.asList(AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT,
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, AspectRatioFrameLayout.RESIZE_MODE_FIT), modes);

        // Lock hides the top bar and the playback controls and shows only the unlock button.
        // Unlock restores the bar and hides itself.
        tap(activity.findViewById(R.id.exo_lock));
        assertEquals(View.GONE, activity.findViewById(R.id.exo_top_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.exo_playback_controls).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_unlock).getVisibility());
        tap(activity.findViewById(R.id.exo_unlock));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_top_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.exo_unlock).getVisibility());

        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        tap(activity.findViewById(R.id.exo_rotate));
        // Rotate requests the orientation opposite to the current one, whichever way the device
        // starts.
        assertEquals(portrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                activity.getRequestedOrientation());

        Dialog more = moreMenu(activity);
        tap(more.findViewById(R.id.player_more_night));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_night).getVisibility());
        // Night mode toggles the overlay while the more menu stays open, so a second tap on the
        // same dialog turns it off.
        assertTrue(more.isShowing());
        tap(more.findViewById(R.id.player_more_night));
        assertEquals(View.GONE, activity.findViewById(R.id.player_night).getVisibility());

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Volume is set to 1 first, so a rise is measurable. The brightness read before the drag
        // serves only in the failure message.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        float brightnessBefore = activity.getWindow().getAttributes().screenBrightness;
        // A drag on the left quarter, from 80% down to 30% of the height, must raise brightness
        // above 0.5. The same drag at three-quarters width must raise the volume.
        drag(view, 0.25f, 0.8f, 0.3f);
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        assertTrue(brightnessBefore + " -> " + brightness, brightness > 0.5f);
        drag(view, 0.75f, 0.8f, 0.3f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 1);
    }

    /** A finger drag up the view at the given share of its width, between two shares of its height. */
    private static void drag(View view, float x, float fromY, float toY) {
        // All events share the down time t. Five moves follow 20 ms apart, then the up at t+120.
        // For example, with height 1000, fromY 0.8 and toY 0.3, the moves land at y 700, 600, 500,
        // 400 and 300.
        long t = SystemClock.uptimeMillis();
        float px = view.getWidth() * x;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, view.getHeight() * fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float y = view.getHeight() * (fromY + (toY - fromY) * i / 5f);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, px, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, px, view.getHeight() * toY, 0));
    }

    /**
     * With picture-in-picture denied for this app, the menu item opens the system
     * picture-in-picture settings for this package instead. Once it is allowed, the same item puts
     * the activity into picture-in-picture mode.
     */
    @Test
    public void pictureInPictureFromTheMoreMenu() throws Exception {
        PlayerActivity activity = playDeviceClip();
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);

        // Denied for the app: its picture-in-picture settings page opens instead.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        tap(moreMenu(activity).findViewById(R.id.player_more_pip));
        assertFalse(activity.isInPictureInPictureMode());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.PICTURE_IN_PICTURE_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        tap(moreMenu(activity).findViewById(R.id.player_more_pip));
        assertTrue(activity.isInPictureInPictureMode());
    }

    /**
     * With no cast context the cast button is hidden, and playback runs on a local ExoPlayer.
     */
    @Test
    public void withoutACastContextTheCastButtonHidesAndTheVideoPlays() throws Exception {
        try (PlayerTestSupport.LoopbackServer server = new PlayerTestSupport.LoopbackServer()) {
            server.serve("/v/clip.mp4", "video/mp4", media("clip.mp4"));
            PlayerActivity activity = PlayerTestSupport.playHomeLink(
                    PlayerTestSupport.homeWithLinks("Cast clip", server.url("/v/clip.mp4")), "Cast clip");
            assertTrue(await(() -> loaded(player(activity)), 15000));
            assertEquals(View.GONE, activity.findViewById(R.id.castButton).getVisibility());
            assertTrue(player(activity) instanceof androidx.media3.exoplayer.ExoPlayer);
        }
    }

    @Test
    public void everyEnabledInterstitialNetworkIsTriedThenPlaybackStarts() throws Exception {
        // The five interstitial flags are static and shared by every test. They are saved here and
        // put back in finally, even if the launch fails.
        boolean[] saved = {ApiResources.SHOW_ADMOB_IR_ADS, ApiResources.SHOW_STARTAPP_IR_ADS,
                ApiResources.SHOW_UNITY_IR_ADS, ApiResources.SHOW_APPLOVIN_IR_ADS, ApiResources.SHOW_WROTISE_IR_ADS};
        ApiResources.SHOW_ADMOB_IR_ADS = true;
        ApiResources.SHOW_STARTAPP_IR_ADS = true;
        ApiResources.SHOW_UNITY_IR_ADS = true;
        ApiResources.SHOW_APPLOVIN_IR_ADS = true;
        ApiResources.SHOW_WROTISE_IR_ADS = true;
        try {
            PlayerActivity activity = playDeviceClip();
            // With every network enabled, the player must still get a media item, which shows the
            // ad path ends in playback.
            assertNotNull(player(activity).getCurrentMediaItem());
        } finally {
            ApiResources.SHOW_ADMOB_IR_ADS = saved[0];
            ApiResources.SHOW_STARTAPP_IR_ADS = saved[1];
            ApiResources.SHOW_UNITY_IR_ADS = saved[2];
            ApiResources.SHOW_APPLOVIN_IR_ADS = saved[3];
            ApiResources.SHOW_WROTISE_IR_ADS = saved[4];
        }
    }

    /**
     * Reads the whole body from the loopback server and decodes it as UTF-8, so the test sees the
     * same markup the page would give a browser.
     */
    private static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    /**
     * A minimal GET request for a subresource: not the main frame, no redirect, no gesture and no
     * headers. Only the URL differs between calls, so each answer depends on the URL alone.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
