/*
 * Builds the player's dialogs for choosing a video quality, an audio track or a subtitle track
 * from Media3 track groups. For subtitles it adds two extra rows: one hands off to an external
 * file picker, the other starts an online subtitle search. The track dialog keeps each display
 * name and its (group, track) index pair in two parallel lists, so the adapter position a user
 * taps maps straight back to the pair passed to the listener. The search flow chains dialogs:
 * search form, Retrofit request, results list with a language filter, then a zip download whose
 * callback extracts the chosen file and hands its Uri to PlayerActivity. All entry points are
 * static and keep no state between calls; each dialog's widgets and lists live only in the lambdas
 * that capture them.
 */
package com.braretor.pro.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.adapter.TrackSelectionAdapter;
import com.braretor.pro.utils.player.opensubs.ApiInterface;
import com.braretor.pro.utils.player.opensubs.DownloadFileAsync;
import com.braretor.pro.utils.player.opensubs.LanguageFilterAdapter;
import com.braretor.pro.utils.player.opensubs.OpenSubsAdapter;
import com.braretor.pro.utils.player.opensubs.OpenSubsConnection;
import com.braretor.pro.utils.player.opensubs.Opensub;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static helpers; every dialog it builds is created per call and is reachable
 * afterwards only through the listeners wired to its widgets.
 */
@UnstableApi
public class PlayerTrackSelectionDialog {

    public enum TrackType {
        VIDEO,
        AUDIO,
        SUBTITLE
    }

    /**
     * Callback contract for the track dialog; onTrackSelected receives the tapped list position
     * plus its (group index, track index) pair, where (-1, -1) marks the Auto or Disable row.
     */
    public interface TrackSelectionListener {
        void onSubtitleFilePickerSelected();
        void onTrackSelected(int index, Pair<Integer, Integer> trackInfo);
    }

    /**
     * Shows the track list for one track type and highlights the row matching
     * currentGroupIndex/currentTrackIndex; passing (-1, -1) highlights the leading Auto or Disable
     * row when one exists. Nothing is shown if activity, tracks or listener is null.
     */
    public static void showTrackSelectionDialog(
            @NonNull Activity activity,
            @Nullable List<Tracks.Group> tracks,
            int currentGroupIndex,
            int currentTrackIndex,
            TrackType trackType,
            TrackSelectionListener listener) {

        if (activity == null || tracks == null || listener == null) {
            return;
        }

        Dialog dialog = new Dialog(activity);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_track_selection, null);
        dialog.setContentView(dialogView);

        setupDialogWindow(activity, dialog);

        TextView titleView = dialogView.findViewById(R.id.track_title);
        RecyclerView trackList = dialogView.findViewById(R.id.track_list);
        // Parallel lists: entry i of trackNames is the label shown at adapter position i and entry
        // i of trackIndices is its (group, track) pair, so every add must go to both lists
        // together.
        List<String> trackNames = new ArrayList<>();
        List<Pair<Integer, Integer>> trackIndices = new ArrayList<>();

        switch (trackType) {
            case VIDEO:
                titleView.setText(activity.getString(R.string.quality));
                // Video always gets a leading Auto row with the (-1, -1) sentinel, so position 0
                // means adaptive selection.
                trackNames.add("Auto");
                trackIndices.add(new Pair<>(-1, -1));
                populateVideoTracks(tracks, trackNames, trackIndices);
                break;
            case AUDIO:
                titleView.setText(activity.getString(R.string.audio));
                // A Disable row is offered for audio only when more than one audio track exists in
                // total across groups; with a single track the list holds just that track.
                if (hasMultipleAudioTracks(tracks)) {
                    trackNames.add("Disable");
                    trackIndices.add(new Pair<>(-1, -1));
                }
                populateAudioTracks(tracks, trackNames, trackIndices);
                break;
            case SUBTITLE:
                titleView.setText(activity.getString(R.string.subtitle));
                // Subtitles always start with a Disable row at position 0.
                trackNames.add("Disable");
                trackIndices.add(new Pair<>(-1, -1));
                populateSubtitleTracks(tracks, trackNames, trackIndices);
                break;
        }

        // Falls back to position 0 when no pair matches, which is the Auto/Disable row or, for
        // audio with one track, that track itself.
        int selectedPosition = getSelectedPosition(trackIndices, currentGroupIndex, currentTrackIndex);
        TrackSelectionAdapter adapter = new TrackSelectionAdapter(trackNames.toArray(new String[0]), selectedPosition);
        trackList.setLayoutManager(new LinearLayoutManager(activity));
        trackList.setAdapter(adapter);
        // chooseTrack maps the tapped position back through trackIndices; the listener fires
        // before the dialog closes.
        adapter.setTrackSelectionListener(((position, trackName) -> chooseTrack(trackIndices, listener, dialog, position, trackName)));

        LinearLayout pickSubPicker = dialogView.findViewById(R.id.subsPickerLl);
        LinearLayout opensubs = dialogView.findViewById(R.id.openSubsLl);
        View bottomDivider = dialogView.findViewById(R.id.bottomDivider);
        View opensubDivider = dialogView.findViewById(R.id.openSubDivider);
        View close = dialogView.findViewById(R.id.track_close);

        if (close != null) {
            close.setOnClickListener(v -> closeTrackDialog(dialog, v));
        }

        // Only the subtitle dialog shows the file-picker and online-search rows; other types hide
        // them and their dividers.
        if (trackType == TrackType.SUBTITLE) {
            setupSubtitleExtras(dialogView, activity, listener, dialog);
        } else {
            pickSubPicker.setVisibility(View.GONE);
            opensubs.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            opensubDivider.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) trackList.getLayoutParams();
            // Passing 0 as the anchor removes the ABOVE rule that keeps the list above the
            // subtitle rows, and pinning to the parent bottom lets the list fill the space they
            // leave.
            params.addRule(RelativeLayout.ABOVE, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            trackList.setLayoutParams(params);
        }

        dialog.show();
    }

    /**
     * In landscape the window is a panel on the right edge, 350 dp wide and full height; otherwise
     * it is a sheet at the bottom, full width and 400 dp tall. The track, search and results
     * dialogs all use this, so they open in the same place; with no window nothing changes.
     */
    private static void setupDialogWindow(Activity activity, Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(R.style.PlayerDialogThemeAnimation);

            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            int orientation = activity.getResources().getConfiguration().orientation;

            layoutParams.gravity = (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    ? Gravity.END : Gravity.BOTTOM;
            layoutParams.width = (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    ? dpToPx(activity, 350) : WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    ? WindowManager.LayoutParams.MATCH_PARENT : dpToPx(activity, 400);

            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
            // Removing FLAG_DIM_BEHIND leaves the video visible and undimmed behind the dialog.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Makes the two subtitle-only rows visible and wires them; both handlers dismiss the track
     * dialog before moving on.
     */
    private static void setupSubtitleExtras(
            View dialogView,
            Activity activity,
            TrackSelectionListener listener,
            Dialog dialog) {

        LinearLayout pickSubButton = dialogView.findViewById(R.id.subsPickerLl);
        pickSubButton.setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.bottomDivider).setVisibility(View.VISIBLE);
        pickSubButton.setOnClickListener(v -> pickSubtitleFile(dialog, listener, v));

        LinearLayout openSubsButton = dialogView.findViewById(R.id.openSubsLl);
        openSubsButton.setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.openSubDivider).setVisibility(View.VISIBLE);
        openSubsButton.setOnClickListener(v -> openOpenSubsAfterDismiss(dialog, activity, listener, v));
    }

    private static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Track population helpers
    private static boolean hasMultipleAudioTracks(List<Tracks.Group> tracks) {
        // Sums track counts across all groups and stops once the total passes one, so two groups
        // of one track each count as multiple: after the first group the count is 1, after the
        // second 2, and it returns true.
        int count = 0;
        for (Tracks.Group group : tracks) {
            count += group.length;
            if (count > 1) return true;
        }
        return false;
    }
    /**
     * Adds one row per video track in every group, labelled by its pixel height, e.g. a 1080-line
     * track shows as "1080p"; equal heights in different groups give repeated labels.
     */
    private static void populateVideoTracks(
            List<Tracks.Group> tracks,
            List<String> trackNames,
            List<Pair<Integer, Integer>> trackIndices) {

        for (int i = 0; i < tracks.size(); i++) {
            Tracks.Group group = tracks.get(i);
            for (int j = 0; j < group.length; j++) {
                Format format = group.getTrackFormat(j);
                trackNames.add(format.height + "p");
                trackIndices.add(new Pair<>(i, j));
            }
        }
    }

    /**
     * Names audio tracks by label, else upper-cased language, else "Track N"; a name already seen
     * is skipped, so only the first track with a given name gets a row and later ones with that
     * name cannot be picked.
     */
    private static void populateAudioTracks(
            List<Tracks.Group> tracks,
            List<String> trackNames,
            List<Pair<Integer, Integer>> trackIndices) {

        Set<String> uniqueAudioTracks = new HashSet<>();
        for (int i = 0; i < tracks.size(); i++) {
            Tracks.Group group = tracks.get(i);
            for (int j = 0; j < group.length; j++) {
                Format format = group.getTrackFormat(j);
                if (format != null) {
                    String trackName = null;
                    if (format.label != null) {
                        trackName = format.label;
                    } else if (format.language != null) {
                        trackName = format.language.toUpperCase();
                    }

                    if (trackName == null) {
                        // N is the current row count, which includes a leading Disable row when
                        // present: with Disable and one named track already added, the next
                        // unnamed track becomes "Track 2".
                        trackName = "Track " + trackNames.size();
                    }

                    if (!uniqueAudioTracks.contains(trackName)) {
                        trackNames.add(trackName);
                        trackIndices.add(new Pair<>(i, j));
                        uniqueAudioTracks.add(trackName);
                    }
                }
            }
        }
    }

    /**
     * Uses the same naming as the audio helper but keeps every track, with no deduplication;
     * "(Forced)" is appended only to language-based names, not to labelled ones.
     */
    private static void populateSubtitleTracks(
            List<Tracks.Group> tracks,
            List<String> trackNames,
            List<Pair<Integer, Integer>> trackIndices) {

        for (int i = 0; i < tracks.size(); i++) {
            Tracks.Group group = tracks.get(i);
            for (int j = 0; j < group.length; j++) {
                Format format = group.getTrackFormat(j);
                if (format != null) {
                    String trackName = null;
                    if (format.label != null) {
                        trackName = format.label;
                    } else if (format.language != null) {
                        trackName = format.language.toUpperCase();
                        if ((format.selectionFlags & C.SELECTION_FLAG_FORCED) != 0) {
                            trackName += " (Forced)";
                        }
                    } else {
                        // Same numbering rule as audio: with Disable plus two rows already added,
                        // this track is named "Track 3".
                        trackName = "Track " + trackNames.size();
                    }

                    trackNames.add(trackName);
                    trackIndices.add(new Pair<>(i, j));
                }
            }
        }
    }

    /**
     * Linear search for the row whose pair equals (groupIndex, trackIndex); the Integer fields are
     * unboxed against the int parameters, so the comparison is by value.
     */
    private static int getSelectedPosition(List<Pair<Integer, Integer>> indices, int groupIndex, int trackIndex) {
        for (int i = 0; i < indices.size(); i++) {
            Pair<Integer, Integer> pair = indices.get(i);
            if (pair.first == groupIndex && pair.second == trackIndex) {
                return i;
            }
        }
        return 0;
    }

    private static int dpToPx(Activity activity, int dp) {
        // The scale is the display's logical density. With density 2, 350 dp becomes 700 px.
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Builds the online search form: a title or an IMDb-style query, plus season and episode while
     * the TV-show switch is on. Submitting validates the input, hides the keyboard and hands off
     * to performSearch, which owns the busy state of the buttons.
     */
    private static void showOpenSubtitlesDialog(Activity activity, TrackSelectionListener listener) {
        Dialog searchDialog = new Dialog(activity);
        searchDialog.setContentView(R.layout.dialog_opensubs_search);

        setupDialogWindow(activity, searchDialog);

        EditText searchInput = searchDialog.findViewById(R.id.searchInput);
        EditText seasonInput = searchDialog.findViewById(R.id.seasonInput);
        EditText episodeInput = searchDialog.findViewById(R.id.episodeInput);
        SwitchCompat tvShowSwitch = searchDialog.findViewById(R.id.tvShowSwitch);
        View episodeContainer = searchDialog.findViewById(R.id.episodeContainer);
        LinearProgressIndicator loadingProgress = searchDialog.findViewById(R.id.progressBar);
        View noButton = searchDialog.findViewById(R.id.tv_dialog_no);
        View yesButton = searchDialog.findViewById(R.id.tv_dialog_search);

        setupSearchInputListener(searchInput, tvShowSwitch, episodeContainer);
        setupTvShowSwitchListener(tvShowSwitch, episodeContainer, seasonInput, episodeInput);

        noButton.setOnClickListener(v -> closeOpenSubsDialog(searchDialog, v));

        yesButton.setOnClickListener(v -> {
            String query = searchInput.getText().toString().trim();
            if (query.isEmpty()) {
                searchInput.setError("Please enter a search term");
                return;
            }

            Integer season = null;
            Integer episode = null;
            // A query starting with "tt" in any case is treated as an IMDb id, and season/episode
            // handling is skipped.
            boolean isImdbQuery = query.toLowerCase().startsWith("tt");

            if (tvShowSwitch.isChecked() && !isImdbQuery) {
                if (!validateSeasonEpisodeInputs(seasonInput, episodeInput, activity)) {
                    return;
                }
                // Parsing cannot throw here because validateSeasonEpisodeInputs has already
                // confirmed both fields hold positive integers.
                season = Integer.parseInt(seasonInput.getText().toString().trim());
                episode = Integer.parseInt(episodeInput.getText().toString().trim());
            }

            hideKeyboard(activity, searchInput);
            performSearch(activity, query, season, episode,
                    searchDialog, loadingProgress, yesButton, noButton, listener);
        });

        searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The Yes button is disabled while a request is in flight, so Enter then does
                // nothing but is still consumed by returning true.
                if (yesButton.isEnabled()) {
                    yesButton.performClick();
                }
                return true;
            }
            return false;
        });

        searchDialog.show();
    }

    /**
     * Keeps the TV-show switch in step with the query: once the text starts with "tt" the switch
     * is disabled and unchecked, which also fires the switch listener and clears the season and
     * episode fields.
     */
    private static void setupSearchInputListener(
            EditText searchInput,
            SwitchCompat tvShowSwitch,
            View episodeContainer) {

        searchInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        boolean isImdbQuery = s.toString().trim().toLowerCase().startsWith("tt");
                        tvShowSwitch.setEnabled(!isImdbQuery);
                        if (isImdbQuery) {
                            tvShowSwitch.setChecked(false);
                            episodeContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {}
                });
    }

    /**
     * Shows the season/episode fields only while checked; unchecking clears both so stale numbers
     * are not reused later.
     */
    private static void setupTvShowSwitchListener(
            SwitchCompat tvShowSwitch,
            View episodeContainer,
            EditText seasonInput,
            EditText episodeInput) {

        tvShowSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            episodeContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                seasonInput.setText("");
                episodeInput.setText("");
            }
        });
    }

    /**
     * Sends one asynchronous request and locks both buttons until a callback resets them, so a
     * second search cannot start meanwhile. An IMDb query drops its "tt" prefix, e.g. "tt123" is
     * sent as "123"; any other query goes through formatSearchQuery.
     */
    private static void performSearch(
            Activity activity,
            String query,
            Integer season,
            Integer episode,
            Dialog searchDialog,
            LinearProgressIndicator loadingProgress,
            View yesButton,
            View noButton,
            TrackSelectionListener listener) {

        ApiInterface apiInterface = OpenSubsConnection.getOpenSubsServer().create(ApiInterface.class);

        loadingProgress.setVisibility(View.VISIBLE);
        yesButton.setEnabled(false);
        noButton.setEnabled(false);

        boolean isImdbQuery = query.toLowerCase().startsWith("tt");
        String searchQuery = isImdbQuery ? query.substring(2) : formatSearchQuery(query, season, episode);

        Call<List<Opensub>> call = isImdbQuery
                ? apiInterface.getMovieSubsByImdb(searchQuery)
                : apiInterface.getMovieSubsByTitle(searchQuery);

        call.enqueue(new Callback<List<Opensub>>() {
            @Override
            public void onResponse(@NonNull Call<List<Opensub>> call, @NonNull Response<List<Opensub>> response) {
                // The reset comes first in every outcome, so the form is usable again after an
                // error, an empty result or a success.
                resetSearchUi(loadingProgress, yesButton, noButton);

                if (!response.isSuccessful()) {
                    onSearchFailure(activity, response);
                    return;
                }

                List<Opensub> subtitles = response.body();
                if (subtitles == null || subtitles.isEmpty()) {
                    Toast.makeText(activity, "No subtitles found", Toast.LENGTH_SHORT).show();
                    return;
                }

                List<Opensub> validSubtitles = filterValidSubtitles(subtitles);
                if (validSubtitles.isEmpty()) {
                    Toast.makeText(activity, "No valid subtitles found", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The search dialog is dismissed but still passed on, because closing or choosing
                // in the results dialog dismisses it again.
                searchDialog.dismiss();
                showResultsDialog(activity, validSubtitles, searchDialog, listener);
            }

            @Override
            public void onFailure(@NonNull Call<List<Opensub>> call, @NonNull Throwable t) {
                resetSearchUi(loadingProgress, yesButton, noButton);
                onNetworkFailure(activity, t);
            }
        });
    }

    /**
     * Lists the valid results and wires the filter and close buttons. The language set is built
     * once from the full list and is sorted and duplicate-free because it is a TreeSet. Choosing
     * an entry closes both dialogs and starts the download.
     */
    private static void showResultsDialog(
            Activity activity,
            List<Opensub> subtitles,
            Dialog searchDialog,
            TrackSelectionListener listener) {

        Dialog resultsDialog = new Dialog(activity);
        resultsDialog.setContentView(R.layout.dialog_opensubs_results);
        setupDialogWindow(activity, resultsDialog);

        TextView title = resultsDialog.findViewById(R.id.track_title);
        RecyclerView subtitlesList = resultsDialog.findViewById(R.id.subtitlesList);
        subtitlesList.setLayoutManager(new LinearLayoutManager(resultsDialog.getContext()));

        TreeSet<String> languages = new TreeSet<>();
        for (Opensub sub : subtitles) {
            languages.add(sub.getLanguageName());
        }

        OpenSubsAdapter adapter = new OpenSubsAdapter(
                subtitles,
                (opensub) -> dismissAndDownload(resultsDialog, searchDialog, activity, opensub));
        subtitlesList.setAdapter(adapter);

        updateTitleWithCount(title, subtitles.size(), null);

        resultsDialog.findViewById(R.id.btnFilter).setOnClickListener(
                v -> openLanguageFilterDialog(activity, languages, subtitles, adapter, title, v));
        resultsDialog.findViewById(R.id.btnClose).setOnClickListener(
                v -> closeResultsDialogs(resultsDialog, searchDialog, v));

        resultsDialog.show();
    }

    /**
     * Downloads the zip into the app-specific external files directory as subs.zip, so each
     * download overwrites the previous one; extraction and loading run in the download task's
     * callback.
     */
    private static void downloadAndLoadSubtitle(Activity activity, Opensub subtitle) {
        String destinationPath =
                activity.getExternalFilesDir(
                                Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip";

        DownloadFileAsync downloadTask = new DownloadFileAsync(destinationPath,
                output -> extractAndLoadSubtitle(activity, subtitle, output));

        downloadTask.execute(subtitle.getZipDownloadLink());
    }

    /**
     * Extracts only the entry named by the result's file name into the same directory and returns
     * its absolute path. It returns null when the directory is unavailable, when the name resolves
     * outside the directory, or when zip4j fails.
     */
    private static String extractSubtitleFile(
            Activity activity,
            File zipFile,
            Opensub subtitle) {

        try {
            File extractDir = activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
            if (extractDir != null) {
                File extractedSubtitle = new File(extractDir, subtitle.getSubFileName());
                // Compares canonical paths, so a file name such as "../x.srt" that resolves out of
                // extractDir is rejected before anything is written.
                if (!isInsideDirectory(extractDir, extractedSubtitle)) {
                    return null;
                }
                ZipFile zipFileObj = new ZipFile(zipFile, null);
                zipFileObj.extractFile(subtitle.getSubFileName(), extractDir.getAbsolutePath());
                return extractedSubtitle.getAbsolutePath();
            }
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The trailing separator matters: without it a sibling such as "/files/data2" would pass as
     * inside "/files/data". The directory itself also fails, since its path lacks the separator
     * suffix.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String basePath = dir.getCanonicalPath();
        String targetPath = file.getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    /**
     * The cast requires a PlayerActivity; extractAndLoadSubtitle checks this before posting the
     * call.
     */
    private static void loadSubtitleIntoPlayer(Activity activity, Uri subtitleUri) {
        PlayerActivity playerActivity = (PlayerActivity) activity;
        playerActivity.addSubtitleToExoPlayer(subtitleUri);
        Toast.makeText(activity, "Subtitle loaded successfully", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the language list with a localized "all languages" entry prepended at position 0,
     * which chooseFilter treats as "no filter". Unlike the other dialogs, this one keeps the
     * default window position and size.
     */
    private static void showFilterDialog(Activity activity, Set<String> languages, BiConsumer<String, String> clickListener) {
        Dialog filterDialog = new Dialog(activity);
        filterDialog.setContentView(R.layout.dialog_language_filter);
        if (filterDialog.getWindow() != null) {
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterDialog.getWindow().setWindowAnimations(R.style.PlayerDialogThemeAnimation);
        }
        TextView title = filterDialog.findViewById(R.id.dialogTitle);
        title.setText(activity.getString(R.string.language_selection));

        List<String> languageList = new ArrayList<>(languages);
        Collections.sort(languageList);
        languageList.add(0, activity.getString(R.string.all_languages));

        RecyclerView languagesList = filterDialog.findViewById(R.id.languagesList);
        languagesList.setLayoutManager(new LinearLayoutManager(activity));
        languagesList.setAdapter(new LanguageFilterAdapter(languageList, (position, language) -> chooseFilter(clickListener, filterDialog, position, language)));

        filterDialog.findViewById(R.id.btnClose).setOnClickListener(v -> closeFilterDialog(filterDialog, v));

        filterDialog.show();
    }

    /**
     * A null language returns a copy of the full list; otherwise only exact, case-sensitive
     * matches on the language name are kept.
     */
    private static List<Opensub> filterSubtitlesByLanguage(List<Opensub> subtitles, String selectedLanguage) {
        if (selectedLanguage == null) {
            return new ArrayList<>(subtitles);
        }
        List<Opensub> filteredList = new ArrayList<>();
        for (Opensub sub : subtitles) {
            if (selectedLanguage.equals(sub.getLanguageName())) {
                filteredList.add(sub);
            }
        }
        return filteredList;
    }

    /**
     * URL-encodes the title, turns encoded spaces into hyphens and appends a zero-padded episode
     * tag. E.g. "The Office" with season 2 and episode 5 encodes to "The+Office", becomes
     * "The-Office", and ends as "The-Office-s02e05".
     */
    private static String formatSearchQuery(String query, Integer season, Integer episode) {
        try {
            StringBuilder searchQuery = new StringBuilder();
            String encodedTitle = URLEncoder.encode(query.trim(), "UTF-8");
            encodedTitle = encodedTitle.replace("+", "-").replace("%20", "-");
            searchQuery.append(encodedTitle);
            if (season != null && episode != null) {
                searchQuery.append(String.format("-s%02de%02d", season, episode));
            }
            return searchQuery.toString();
        } catch (UnsupportedEncodingException e) {
            // Used when UTF-8 encoding is reported unsupported: only spaces are replaced, and
            // nothing is encoded.
            return query.replace(" ", "-");
        }
    }

    /**
     * Keeps only results with a non-empty zip link and a file name ending in ".srt", ".ass" or
     * ".ssa"; the suffix check is case-sensitive, so "X.SRT" is dropped.
     */
    private static List<Opensub> filterValidSubtitles(List<Opensub> subtitles) {
        List<Opensub> validSubtitles = new ArrayList<>();
        for (Opensub sub : subtitles) {
            if (sub.getZipDownloadLink() != null &&
                    !sub.getZipDownloadLink().isEmpty() &&
                    sub.getSubFileName() != null &&
                    !sub.getSubFileName().isEmpty() &&
                    (sub.getSubFileName().endsWith(".srt") ||
                            sub.getSubFileName().endsWith(".ass") ||
                            sub.getSubFileName().endsWith(".ssa"))) {
                validSubtitles.add(sub);
            }
        }
        return validSubtitles;
    }

    /**
     * A null language gives "Available Subtitles (n)"; otherwise the language becomes the prefix,
     * e.g. "English Subtitles (12)", or "All Subtitles (40)" after picking the all-languages row.
     */
    private static void updateTitleWithCount(TextView title, int count, String language) {
        if (language == null) {
            title.setText(String.format("Available Subtitles (%d)", count));
        } else {
            title.setText(String.format("%s Subtitles (%d)", language, count));
        }
    }

    /**
     * Rejects empty fields, non-integers (including values beyond int range) and numbers below 1,
     * showing a toast for each case and returning false.
     */
    private static boolean validateSeasonEpisodeInputs(EditText seasonInput, EditText episodeInput, Context context) {
        String seasonStr = seasonInput.getText().toString().trim();
        String episodeStr = episodeInput.getText().toString().trim();

        if (seasonStr.isEmpty() || episodeStr.isEmpty()) {
            Toast.makeText(context, "Please enter both season and episode numbers", Toast.LENGTH_SHORT).show();
            return false;
        }

        try {
            int season = Integer.parseInt(seasonStr);
            int episode = Integer.parseInt(episodeStr);

            if (season <= 0 || episode <= 0) {
                Toast.makeText(context, "Season and episode numbers must be positive", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Invalid season or episode number", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The languages set comes from the full result list, so the choices do not shrink after a
     * filter is applied.
     */
    public static void openLanguageFilterDialog(Activity activity, TreeSet<String> languages, List<Opensub> allSubtitles, OpenSubsAdapter adapter, TextView title, View v) {
        showFilterDialog(activity, languages, (pos, lang) -> applyLanguageFilter(allSubtitles, adapter, title, pos, lang));
    }

    /**
     * posLang is the filter value (null for all) and language is the title label. Filtering always
     * starts from allSubtitles, so switching from one language to another does not stack filters.
     */
    public static void applyLanguageFilter(List<Opensub> allSubtitles, OpenSubsAdapter adapter, TextView title, String posLang, String language) {
        List<Opensub> filteredSubs = filterSubtitlesByLanguage(allSubtitles, posLang);
        adapter.updateData(filteredSubs);
        updateTitleWithCount(title, filteredSubs.size(), language);
    }

    private static void showDownloadError(Activity activity) {
        Toast.makeText(activity, "Error downloading subtitle", Toast.LENGTH_SHORT).show();
    }

    private static void showExtractError(Activity activity) {
        Toast.makeText(activity, "Error extracting subtitle", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs as the download callback, and any UI work is posted with runOnUiThread so toasts and
     * the player call run on the main thread. The zip is deleted only after a successful
     * extraction. When the activity is not a PlayerActivity, the extracted file is left unloaded
     * and no message is shown.
     */
    private static void extractAndLoadSubtitle(Activity activity, Opensub subtitle, File output) {
        if (output != null && output.exists()) {
            String subtitlePath = extractSubtitleFile(activity, output, subtitle);
            if (subtitlePath != null) {
                output.delete();
                Uri subtitleUri = Uri.fromFile(new File(subtitlePath));
                if (activity instanceof PlayerActivity) {
                    activity.runOnUiThread(() -> loadSubtitleIntoPlayer(activity, subtitleUri));
                }
            } else {
                activity.runOnUiThread(() -> showExtractError(activity));
            }
        } else {
            activity.runOnUiThread(() -> showDownloadError(activity));
        }
    }

    /**
     * The track dialog is dismissed first, so the search form replaces it instead of stacking over
     * it.
     */
    public static void openOpenSubsAfterDismiss(Dialog dialog, Activity activity, TrackSelectionListener listener, View v) {
        dialog.dismiss();
        showOpenSubtitlesDialog(activity, listener);
    }

    private static void pickSubtitleFile(Dialog dialog, TrackSelectionListener listener, View v) {
        dialog.dismiss();
        listener.onSubtitleFilePickerSelected();
    }

    private static void resetSearchUi(LinearProgressIndicator loadingProgress, View yesButton, View noButton) {
        loadingProgress.setVisibility(View.GONE);
        yesButton.setEnabled(true);
        noButton.setEnabled(true);
    }

    /**
     * Builds "Error searching subtitles: <code>" and appends the error body when one exists; if
     * reading the body fails, the exception is logged and the toast shows only the code.
     */
    private static void onSearchFailure(Context activity, Response<List<Opensub>> response) {
        String errorMessage = "Error searching subtitles: " + response.code();
        try {
            if (response.errorBody() != null) {
                errorMessage += " - " + response.errorBody().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Falls back to a fixed message when the throwable carries no text.
     */
    private static void onNetworkFailure(Context activity, Throwable t) {
        String errorMessage = t.getMessage();
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = "Network error occurred";
        }
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Out-of-range positions are ignored, but the dialog is dismissed in every case.
     */
    private static void chooseTrack(List<Pair<Integer, Integer>> trackIndices, TrackSelectionListener listener, Dialog dialog, int position, String trackName) {
        if (position >= 0 && position < trackIndices.size()) {
            listener.onTrackSelected(position, trackIndices.get(position));
        }
        dialog.dismiss();
    }

    public static void closeTrackDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void closeOpenSubsDialog(Dialog searchDialog, View v) {
        searchDialog.dismiss();
    }

    private static void closeResultsDialogs(Dialog resultsDialog, Dialog searchDialog, View v) {
        resultsDialog.dismiss();
        searchDialog.dismiss();
    }

    public static void closeFilterDialog(Dialog filterDialog, View v) {
        filterDialog.dismiss();
    }

    /**
     * Position 0 is the prepended all-languages row, so it sends null as the filter and "All" as
     * the title label; any other row sends its language for both.
     */
    private static void chooseFilter(BiConsumer<String, String> clickListener, Dialog filterDialog, Integer pos, String language) {
        clickListener.accept(
                pos == 0 ? null : language,
                pos == 0 ? "All" : language);
        filterDialog.dismiss();
    }

    /**
     * Both dialogs are dismissed before the download starts, so nothing stays on screen while it
     * runs; the outcome appears only as a toast or a loaded subtitle.
     */
    private static void dismissAndDownload(Dialog resultsDialog, Dialog searchDialog, Activity activity, Opensub opensub) {
        resultsDialog.dismiss();
        searchDialog.dismiss();
        downloadAndLoadSubtitle(activity, opensub);
    }
}
