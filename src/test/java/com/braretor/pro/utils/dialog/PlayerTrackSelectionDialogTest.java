/*
 * Robolectric tests for the player's track and subtitle dialogs, driven by tapping real views.
 * Before each test, @Before starts one local OpenSubtitlesServer over a temporary folder,
 * publishes its base URL in a system property, and rewrites four SRT files so each test sees the
 * same catalogue. The OpenSubtitles tests open the search from PlayerActivity's more menu. They
 * wait for a new dialog or a new toast, then read the rows and titles. The row-naming test skips
 * the player: it builds Tracks.Group values by hand and calls showTrackSelectionDialog directly.
 */
package com.braretor.pro.utils.dialog;

import static com.braretor.pro.activity.PlayerTestSupport.await;
import static com.braretor.pro.activity.PlayerTestSupport.dialog;
import static com.braretor.pro.activity.PlayerTestSupport.moreMenu;
import static com.braretor.pro.activity.PlayerTestSupport.playDeviceClip;
import static com.braretor.pro.activity.PlayerTestSupport.player;
import static com.braretor.pro.activity.PlayerTestSupport.rowTexts;
import static com.braretor.pro.activity.PlayerTestSupport.tap;
import static com.braretor.pro.activity.PlayerTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.activity.PlayerTestSupport;
import com.braretor.pro.utils.player.opensubs.OpenSubsConnection;

import opensubtitles.rest.OpenSubtitlesServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The track dialogs' naming and the OpenSubtitles search, download and load, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTrackSelectionDialogTest {
    /**
     * Body of every seeded file: one cue lasting 0.9 seconds. The download test compares the
     * fetched file with these exact bytes, so they must stay fixed.
     */
    private static final String SRT = "1\n00:00:00,000 --> 00:00:00,900\nHello\n";
    /** The stand-in's folder of subtitles; OpenSubsConnection keeps its first server for the process. */
    private static File subtitles;
    /**
     * Shared by every test in the class and closed only once, in stopServer.
     */
    private static OpenSubtitlesServer server;

    @Before
    public void device() throws IOException {
        // Runs before every test, so each one starts from the START_CONFIG device state and
        // online, whatever the previous test changed.
        AppDriver.prepareDevice(PlayerTestSupport.START_CONFIG);
        AppDriver.online(true);
        // The null check makes the folder, the server and the property get set up once per class
        // run rather than once per test.
        if (subtitles == null) {
            subtitles = Files.createTempDirectory("opensubs").toFile();
            server = OpenSubtitlesServer.start(subtitles, 0);
            System.setProperty(OpenSubsConnection.BASE_URL_PROPERTY, server.baseUrl());
        }
        // Each movie folder name holds the title words and an IMDb id; searching by "Big Buck
        // Bunny" or by "tt1254207" both expect this folder's two files. Rewriting them every time
        // matters because the failure test deletes the 720p file.
        subtitle("Big Buck Bunny tt1254207", "Big.Buck.Bunny.2008.720p.en.srt");
        subtitle("Big Buck Bunny tt1254207", "Big.Buck.Bunny.2008.BluRay.fr.srt");
        subtitle("Test Show", "Test.Show.S01E01.en.srt");
        subtitle("Test Show", "Test.Show.S01E02.de.srt");
    }

    @AfterClass
    public static void stopServer() {
        // Guards the case where @Before failed before the server was started.
        if (server != null) server.close();
    }

    /**
     * Creates the movie folder on first use; Files.write replaces any earlier file of that name
     * with the SRT bytes.
     */
    private static File subtitle(String movie, String name) throws IOException {
        File file = new File(new File(subtitles, movie), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), SRT.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** From the player's more menu: Subtitle, then OpenSubtitles; returns the search dialog. */
    private static Dialog openSearch(PlayerActivity activity) {
        // dialog() is read only after each tap, so it returns the dialog that tap opened: first
        // the subtitle menu, then the OpenSubtitles search.
        tap(moreMenu(activity).findViewById(R.id.player_more_subtitle));
        tap(dialog().findViewById(R.id.openSubsLl));
        return dialog();
    }

    private static Dialog search(Dialog search, String query) {
        ((EditText) search.findViewById(R.id.searchInput)).setText(query);
        // The toast count is taken before the tap so that only a toast raised by this search ends
        // the wait.
        int toasts = ShadowToast.shownToastCount();
        tap(search.findViewById(R.id.tv_dialog_search));
        // Ends on either outcome: a different dialog means results were shown, and a higher toast
        // count means the search failed. In the second case the search dialog is still on top and
        // is what gets returned.
        await(() -> (dialog() != null && dialog() != search) || ShadowToast.shownToastCount() > toasts, 15000);
        return dialog();
    }

    private static String title(Dialog results) {
        return ((TextView) results.findViewById(R.id.track_title)).getText().toString();
    }

    @Test
    public void openSubtitlesSearchFilterDownloadAndLoad() throws Exception {
        PlayerActivity activity = playDeviceClip();
        Dialog results = search(openSearch(activity), "Big Buck Bunny");
        // Two files in the folder give the count 2. Rows drop the language code and extension, so
        // "Big.Buck.Bunny.2008.720p.en.srt" is listed as "Big.Buck.Bunny.2008.720p".
        assertEquals("Available Subtitles (2)", title(results));
        assertEquals(Arrays.asList("Big.Buck.Bunny.2008.720p", "Big.Buck.Bunny.2008.BluRay"),
                rowTexts(results, R.id.subtitlesList, R.id.tvSubtitleName));

        tap(results.findViewById(R.id.btnFilter));
        Dialog filter = dialog();
        // Besides "All languages", the filter lists only the languages in these results: en
        // becomes English and fr becomes French.
        assertEquals(Arrays.asList("All languages", "English", "French"),
                rowTexts(filter, R.id.languagesList, R.id.languageText));
        tapRow(filter, R.id.languagesList, R.id.languageText, "French");
        // Choosing French rewrites the results dialog's title with the language name and the
        // filtered count.
        assertEquals("French Subtitles (1)", title(results));
        assertEquals(Collections.singletonList("French"), rowTexts(results, R.id.subtitlesList, R.id.tvLanguage));

        // Tapping a row downloads the file and attaches it to the playing item.
        tapRow(results, R.id.subtitlesList, R.id.tvSubtitleName, "Big.Buck.Bunny.2008.BluRay");
        assertTrue(await(() -> ShadowToast.showedToast("Subtitle loaded successfully"), 15000));
        // The downloaded subtitle is expected as the first subtitle configuration of the current
        // media item.
        MediaItem.SubtitleConfiguration added =
                player(activity).getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals("Big.Buck.Bunny.2008.BluRay.fr.srt", added.uri.getLastPathSegment());
        assertEquals(MimeTypes.APPLICATION_SUBRIP, added.mimeType);
        // The local file the URI points to must hold exactly the served SRT, proving the download
        // was stored unchanged.
        assertEquals(SRT, new String(Files.readAllBytes(new File(added.uri.getPath()).toPath()), StandardCharsets.UTF_8));
        // Loading and enabling are separate steps, each confirmed by its own toast.
        assertTrue(await(() -> ShadowToast.showedToast("Subtitle enabled"), 15000));
    }

    @Test
    public void searchByEpisodeOrImdbIdAndTheFailureToasts() throws Exception {
        PlayerActivity activity = playDeviceClip();

        Dialog search = openSearch(activity);
        ((SwitchCompat) search.findViewById(R.id.tvShowSwitch)).setChecked(true);
        assertEquals(View.VISIBLE, search.findViewById(R.id.episodeContainer).getVisibility());
        ((EditText) search.findViewById(R.id.seasonInput)).setText("1");
        ((EditText) search.findViewById(R.id.episodeInput)).setText("2");
        // Season 1, episode 2 narrows "Test Show" to S01E02; S01E01 in the same folder is left
        // out.
        Dialog episode = search(search, "Test Show");
        assertEquals(Collections.singletonList("Test.Show.S01E02"),
                rowTexts(episode, R.id.subtitlesList, R.id.tvSubtitleName));
        tap(episode.findViewById(R.id.btnClose));

        // A bare IMDb id is expected to find both files of the movie whose folder carries that id.
        Dialog imdb = search(openSearch(activity), "tt1254207");
        assertEquals("Available Subtitles (2)", title(imdb));
        tap(imdb.findViewById(R.id.btnClose));

        Dialog none = openSearch(activity);
        // A search with no match opens no new dialog, so search() hands back the same dialog and
        // only a toast appears.
        assertEquals(none, search(none, "Nothing Like This"));
        assertEquals("No subtitles found", ShadowToast.getTextOfLatestToast());
        tap(none.findViewById(R.id.tv_dialog_no));

        Dialog results = search(openSearch(activity), "Big Buck Bunny");
        // Checks that this is a fresh results dialog, not the closed empty search.
        assertNotSame(results, none);
        // Gone from the server between the search and the tap.
        Files.delete(new File(new File(subtitles, "Big Buck Bunny tt1254207"), "Big.Buck.Bunny.2008.720p.en.srt").toPath());
        tapRow(results, R.id.subtitlesList, R.id.tvSubtitleName, "Big.Buck.Bunny.2008.720p");
        // The row still lists the deleted file, so the download fails and must raise this toast.
        assertTrue(await(() -> ShadowToast.showedToast("Error downloading subtitle"), 15000));
    }

    @Test
    public void openSubtitlesQueryFormat() {
        // Spaces become hyphens, and season and episode are zero-padded to two digits: 1 and 2
        // give s01e02.
        assertEquals("Breaking-Bad-s01e02", query("Breaking Bad", 1, 2));
        // The title is trimmed. With a null episode the whole suffix is dropped, even though
        // season 3 is given.
        assertEquals("Big-Buck-Bunny", query("  Big Buck Bunny ", 3, null));
        // Non-ASCII letters are percent-encoded as UTF-8 (é is %C3%A9). Numbers wider than two
        // digits, here 10 and 123, are kept whole.
        assertEquals("Am%C3%A9lie-s10e123", query("Amélie", 10, 123));
    }

    private static String query(String title, Integer season, Integer episode) {
        // The method is called by name through ReflectionHelpers, so renaming it or changing its
        // parameter types fails here at run time rather than at compile time.
        return ReflectionHelpers.callStaticMethod(PlayerTrackSelectionDialog.class, "formatSearchQuery",
                ClassParameter.from(String.class, title), ClassParameter.from(Integer.class, season),
                ClassParameter.from(Integer.class, episode));
    }

    @Test
    public void trackRowsAreNamedFromLabelLanguageOrPosition() {
        // A plain AppCompatActivity with no player is enough, since the dialog only needs the
        // groups and a listener.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Format commentary = new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).setLabel("Commentary").build();
        // Naming order: the label if set, else the language in upper case, else "Track n", counted
        // across all groups. The first group gives Commentary and DE, and the unnamed first track
        // of the second group is track 3.
        List<Tracks.Group> audio = Arrays.asList(
                group(commentary, new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).setLanguage("de").build()),
                group(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).build(),
                        commentary.buildUpon().setLanguage("en").build()));
        // The fourth track repeats the label Commentary and gets no row of its own, even though it
        // adds the language en.
        assertEquals(Arrays.asList("Disable", "Commentary", "DE", "Track 3"), rows(activity, audio,
                PlayerTrackSelectionDialog.TrackType.AUDIO));
        // A single audio track offers no Disable row.
        assertEquals(Collections.singletonList("DE"), rows(activity,
                Collections.singletonList(group(new Format.Builder().setLanguage("de").build())),
                PlayerTrackSelectionDialog.TrackType.AUDIO));

        List<Tracks.Group> text = Collections.singletonList(group(
                new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage("en").build(),
                new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage("en")
                        .setSelectionFlags(C.SELECTION_FLAG_FORCED).build(),
                new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setLabel("Signs")
                        .setSelectionFlags(C.SELECTION_FLAG_FORCED).build(),
                new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).build()));
        // A forced flag adds " (Forced)" to a language-named row, but the labelled track stays
        // plain "Signs". The last track, with no label and no language, is "Track 4".
        assertEquals(Arrays.asList("Disable", "EN", "EN (Forced)", "Signs", "Track 4"), rows(activity, text,
                PlayerTrackSelectionDialog.TrackType.SUBTITLE));

        List<Tracks.Group> video = Collections.singletonList(group(
                new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(1080).build(),
                new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(480).build()));
        List<Pair<Integer, Integer>> chosen = new ArrayList<>();
        // Video rows start with Auto, and each track is named by its height, so 1080 becomes
        // "1080p".
        assertEquals(Arrays.asList("Auto", "1080p", "480p"), rows(activity, video,
                PlayerTrackSelectionDialog.TrackType.VIDEO, chosen));
        tapRow(dialog(), R.id.track_list, R.id.item_text, "480p");
        // The listener gets the group index and the track index within that group: 480p is group
        // 0, track 1.
        assertEquals(Collections.singletonList(new Pair<>(0, 1)), chosen);
    }

    /**
     * Builds a non-adaptive group where every track is marked handled and none selected (the
     * boolean array starts all false).
     */
    private static Tracks.Group group(Format... formats) {
        int[] support = new int[formats.length];
        Arrays.fill(support, C.FORMAT_HANDLED);
        return new Tracks.Group(new TrackGroup(formats), false, support, new boolean[formats.length]);
    }

    private static List<String> rows(Activity activity, List<Tracks.Group> groups,
                                     PlayerTrackSelectionDialog.TrackType type) {
        // For callers that don't check the listener, the choices go to a list that is thrown away.
        return rows(activity, groups, type, new ArrayList<>());
    }

    private static List<String> rows(Activity activity, List<Tracks.Group> groups,
                                     PlayerTrackSelectionDialog.TrackType type, List<Pair<Integer, Integer>> chosen) {
        // The listener only records each chosen pair, so a test can check what the dialog
        // reported.
        PlayerTrackSelectionDialog.showTrackSelectionDialog(activity, groups, -1, -1, type,
                new PlayerTrackSelectionDialog.TrackSelectionListener() {
                    @Override
                    public void onSubtitleFilePickerSelected() {
                    }

                    @Override
                    public void onTrackSelected(int index, Pair<Integer, Integer> trackInfo) {
                        chosen.add(trackInfo);
                    }
                });
        // Reads the rows of the dialog the call just opened.
        return rowTexts(dialog(), R.id.track_list, R.id.item_text);
    }
}
