/*
 * Builds the settings tab from a plain layout and wires each row and theme button in
 * onViewCreated. Most rows get a HomeSettingsClickListener made with this fragment and a distinct
 * integer code, and the ad-blocker row gets a lambda. The static methods at the end forward to the
 * private actions. The update check runs in two steps: checkForUpdate starts a Remote Config
 * fetch, and handleUpdateConfig later either opens UpdateActivity or shows a message dialog.
 * themeHelper and tvAdBlockState are set in onViewCreated, so the actions that use them need the
 * view to exist first.
 */
package com.braretor.pro.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.braretor.pro.BuildConfig;
import com.braretor.pro.R;
import com.braretor.pro.activity.TorrentSettingsActivity;
import com.braretor.pro.activity.UpdateActivity;
import com.braretor.pro.utils.adblocker.HostsFileManager;
import com.braretor.pro.utils.adblocker.HostsSourceDialog;
import com.braretor.pro.utils.helper.ThemeHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.home.device.HomeSettingsClickListener;
import app.home.device.HomeSettingsDialogListener;

/**
 * Settings tab: theme, torrent settings, ad blocker, notifications, subtitles, update check,
 * terms and share. A theme choice is stored through ThemeHelper and the activity is recreated,
 * so BaseActivity applies it and MainActivity restores this tab.
 */
public class FragmentHomeSettings extends Fragment {

    /**
     * Assigned in onViewCreated. changeTheme reads it, so it needs a created view.
     */
    private ThemeHelper themeHelper;
    /**
     * Refreshed by showAdBlockState after every ad-blocker change.
     */
    private TextView tvAdBlockState;

    public static FragmentHomeSettings newInstance() {
        return new FragmentHomeSettings();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        themeHelper = new ThemeHelper(requireContext());

        // Theme modes as BaseActivity reads them: 0 light, 1 dark, 2 grey, 3 blue.
        RadioButton rbClassic = view.findViewById(R.id.rb_theme_classic);
        RadioButton rbDark = view.findViewById(R.id.rb_theme_dark);
        RadioButton rbGrey = view.findViewById(R.id.rb_theme_grey);
        RadioButton rbBlue = view.findViewById(R.id.rb_theme_blue);
        int themeMode = themeHelper.getThemeMode();
        // Any stored mode other than 1, 2 or 3 checks the classic button. For example, a mode of 5
        // or -1 still shows light as selected.
        rbClassic.setChecked(themeMode != 1 && themeMode != 2 && themeMode != 3);
        rbDark.setChecked(themeMode == 1);
        rbGrey.setChecked(themeMode == 2);
        rbBlue.setChecked(themeMode == 3);
        // Codes 5 to 8 go to the theme buttons. Codes 0 to 4 and 9 go to the rows below.
        rbClassic.setOnClickListener(new HomeSettingsClickListener(this, 5));
        rbGrey.setOnClickListener(new HomeSettingsClickListener(this, 6));
        rbBlue.setOnClickListener(new HomeSettingsClickListener(this, 7));
        rbDark.setOnClickListener(new HomeSettingsClickListener(this, 8));

        view.findViewById(R.id.ll_notifications).setOnClickListener(new HomeSettingsClickListener(this, 0));
        view.findViewById(R.id.ll_torrent_settings).setOnClickListener(new HomeSettingsClickListener(this, 1));
        view.findViewById(R.id.ll_subtitles).setOnClickListener(new HomeSettingsClickListener(this, 2));
        view.findViewById(R.id.ll_terms).setOnClickListener(new HomeSettingsClickListener(this, 3));
        view.findViewById(R.id.ll_share).setOnClickListener(new HomeSettingsClickListener(this, 4));
        view.findViewById(R.id.ll_update).setOnClickListener(new HomeSettingsClickListener(this, 9));
        view.findViewById(R.id.ll_adblock).setOnClickListener(v -> openAdBlocker());

        tvAdBlockState = view.findViewById(R.id.tv_adblock_state);
        // Shows the current ad-blocker state before any click.
        showAdBlockState();
        ((TextView) view.findViewById(R.id.tv_version)).setText(getString(R.string.version) + " " + BuildConfig.VERSION_NAME);
    }

    private void changeTheme(int mode) {
        // Picking the active theme again returns early, so the activity is not rebuilt for
        // nothing.
        if (themeHelper.getThemeMode() == mode) {
            return;
        }
        themeHelper.setThemeMode(mode);
        // After the activity is recreated, the view is created again, and onViewCreated rechecks
        // the radio buttons from the new mode.
        requireActivity().recreate();
    }

    private void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // Points the system screen at this app's own notification page.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        openSystemScreen(intent);
    }

    private void openSubtitleSettings() {
        openSystemScreen(new Intent(Settings.ACTION_CAPTIONING_SETTINGS));
    }

    private void openSystemScreen(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), getString(R.string.err_no_settings_screen), Toast.LENGTH_SHORT).show();
        }
    }

    private void openTorrentSettings() {
        startActivity(new Intent(requireContext(), TorrentSettingsActivity.class));
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The text is the share string followed by a Play Store link built from the package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)
                + " https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
        // The chooser makes the user pick the target app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
    }

    private void showTerms() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_terms_settings);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background show. The step is
            // skipped when the dialog has no window.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView textView = dialog.findViewById(R.id.terms_text_view);
        textView.setText(Html.fromHtml(getString(R.string.terms_condition_text), Html.FROM_HTML_MODE_LEGACY));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * While blocking is on, the row turns it off. Otherwise it opens the hosts-source dialog, and
     * blocking is switched on once the dialog has downloaded a hosts list: the in-memory set is
     * emptied when the dialog has been built, so it is non-empty on closing only after a download.
     * Either state is kept for the next start.
     */
    private void openAdBlocker() {
        Context context = requireContext();
        if (HostsFileManager.isEnabled()) {
            HostsFileManager.setEnabled(context, false);
            showAdBlockState();
            return;
        }
        HostsSourceDialog dialog = new HostsSourceDialog(context);
        HostsFileManager.getBlockedHosts().clear();
        // Runs however the dialog closes, including cancel, so the label is refreshed in every
        // case.
        dialog.setOnDismissListener(d -> {
            if (!HostsFileManager.getBlockedHosts().isEmpty()) {
                HostsFileManager.setEnabled(context, true);
            }
            showAdBlockState();
        });
        dialog.show();
    }

    private void showAdBlockState() {
        // Reads the saved flag, so the label matches whatever openAdBlocker last stored.
        tvAdBlockState.setText(HostsFileManager.isEnabled() ? R.string.ad_blocker_on : R.string.ad_blocker_off);
    }

    /**
     * Fetches Remote Config like the splash and reads the same "app_updater" value.
     */
    private void checkForUpdate() {
        Toast.makeText(requireContext(), getString(R.string.checking_update), Toast.LENGTH_SHORT).show();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Passing the activity scopes the listener to that activity's lifecycle.
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity(),
                task -> onRemoteConfigComplete(this, remoteConfig, task));
    }

    private void handleUpdateConfig(FirebaseRemoteConfig remoteConfig, Task<Boolean> task) {
        // The fragment may have been detached while the fetch ran, and requireContext would then
        // throw.
        if (!isAdded()) {
            return;
        }
        if (!task.isSuccessful()) {
            showMessageDialog(getString(R.string.error_dialog_title), getString(R.string.failed_to_communicate));
            return;
        }
        try {
            // latestVersionCode is read as a string and then parsed. With a value of 42 and a
            // VERSION_CODE of 40 the update screen opens; with 40 or lower it reports up to date.
            JSONObject updaterObject = new JSONObject(remoteConfig.getString("app_updater"));
            int latestVersionCode = Integer.parseInt(updaterObject.getString("latestVersionCode"));
            if (latestVersionCode > BuildConfig.VERSION_CODE) {
                openUpdateActivity(updaterObject);
                return;
            }
        } catch (JSONException | NumberFormatException e) {
            // No readable update entry counts as no update, as on the splash.
            e.printStackTrace();
        }
        // Reached when the remote version is not newer or the entry could not be read.
        showMessageDialog(getString(R.string.check_update), getString(R.string.up_to_date));
    }

    private void openUpdateActivity(JSONObject updaterObject) throws JSONException {
        // A missing releaseNotes, latestVersion or url throws JSONException, which
        // handleUpdateConfig catches before showing the up-to-date message.
        JSONArray releaseNotes = updaterObject.getJSONArray("releaseNotes");
        StringBuilder updateInfo = new StringBuilder();
        for (int i = 0; i < releaseNotes.length(); i++) {
            updateInfo.append(releaseNotes.getString(i));
            // Joins the notes with newlines and no trailing newline: ["a","b"] becomes "a\nb".
            if (i < releaseNotes.length() - 1) {
                updateInfo.append("\n");
            }
        }
        Intent intent = new Intent(requireContext(), UpdateActivity.class);
        intent.putExtra("versionName", updaterObject.getString("latestVersion"));
        intent.putExtra("updateInfo", updateInfo.toString());
        intent.putExtra("downloadUrl", updaterObject.getString("url"));
        // Back from the update screen returns here instead of closing the app.
        intent.putExtra("isFromSplash", false);
        startActivity(intent);
    }

    private void showMessageDialog(String title, String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new HomeSettingsDialogListener())
                .show();
    }

    // Entry points used by the click and dialog listeners of this screen
    public static void onNotificationsClick(FragmentHomeSettings fragment, View view) {
        fragment.openNotificationSettings();
    }

    public static void onTorrentSettingsClick(FragmentHomeSettings fragment, View view) {
        fragment.openTorrentSettings();
    }

    public static void onSubtitlesClick(FragmentHomeSettings fragment, View view) {
        fragment.openSubtitleSettings();
    }

    public static void onTermsClick(FragmentHomeSettings fragment, View view) {
        fragment.showTerms();
    }

    public static void onShareClick(FragmentHomeSettings fragment, View view) {
        fragment.shareApp();
    }

    /**
     * The modes passed to changeTheme match those checked in onViewCreated: classic 0, dark 1,
     * grey 2, blue 3.
     */
    public static void selectClassicTheme(FragmentHomeSettings fragment, View view) {
        fragment.changeTheme(0);
    }

    public static void selectDarkTheme(FragmentHomeSettings fragment, View view) {
        fragment.changeTheme(1);
    }

    public static void selectDarkGreyTheme(FragmentHomeSettings fragment, View view) {
        fragment.changeTheme(2);
    }

    public static void selectDarkBlueTheme(FragmentHomeSettings fragment, View view) {
        fragment.changeTheme(3);
    }

    public static void onUpdateClick(FragmentHomeSettings fragment, View view) {
        fragment.checkForUpdate();
    }

    /**
     * Called with the completed fetch task. handleUpdateConfig checks isAdded itself, so a late
     * completion is ignored.
     */
    public static void onRemoteConfigComplete(FragmentHomeSettings fragment, FirebaseRemoteConfig remoteConfig, Task<Boolean> task) {
        fragment.handleUpdateConfig(remoteConfig, task);
    }

    /**
     * Closes the message dialog. which is not used.
     */
    public static void onAlertDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Closes the terms dialog whatever view was tapped.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
