package com.braretor.pro.utils.adblocker;

import app.display.PathBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class HostsFileManager {
    /**
     * The selected source and the enabled flag are read back by the next constructor; the
     * last-update time is only written here.
     */
    private static final String PREFS_NAME = "HostsFilePrefs";
    private static final String KEY_SELECTED_SOURCE = "selected_hosts_source";
    private static final String KEY_LAST_UPDATE = "last_hosts_update";
    private static final String KEY_ENABLED = "hosts_blocking_enabled";
    private static final String HOSTS_DIR = "hosts_files";

    /**
     * The constant's name(), not its display name, is what gets saved as the selection and used as
     * the file name.
     */
    public enum HostsSource {
        STEVEN_BLACK("Steven Black's Unified Hosts",
            "https://raw.githubusercontent.com/StevenBlack/hosts/master/hosts"),
        ADAWAY("AdAway Hosts",
            "https://adaway.org/hosts.txt"),
        ENERGIZED_BASIC("Energized Basic",
            "https://block.energized.pro/basic/hosts.txt"),
        GOODBYEADS("Goodbye Ads",
            "https://raw.githubusercontent.com/jerryn70/GoodbyeAds/master/Hosts/GoodbyeAds.txt");

        private final String name;
        private final String url;

        HostsSource(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() { return name; }
        // A setting (system property hosts.source.<NAME>, e.g. hosts.source.ADAWAY) can point a
        // source at another server; the URL above stays the default.
        public String getUrl() { return System.getProperty("hosts.source." + name(), url); }
    }

    /**
     * Static and shared by every instance; it starts false, so nothing is blocked until
     * setEnabled(true) is called or a new instance reads the saved on state.
     */
    private static boolean isEnabled = false;
    /**
     * Copy-on-write, so isHostBlocked can iterate without locks while a download changes the
     * contents; each iteration sees one snapshot.
     */
    private static final CopyOnWriteArraySet<String> blockedHosts = new CopyOnWriteArraySet<>();
    private Context context;

    /**
     * Reads preferences and a file on the calling thread, and overwrites the static enabled flag
     * with the saved value.
     */
    public HostsFileManager(Context context) {
        this.context = context;
        loadSelectedHostsFile();
    }

    /**
     * Scans the whole set on each call. With ads.example.com blocked, x.ads.example.com matches
     * but badads.example.com does not, because the dot is required.
     */
    public static boolean isHostBlocked(String host) {
        if (!isEnabled || blockedHosts.isEmpty()) {
            return false;
        }
        for (String blocked : blockedHosts) {
            // A host matches when it equals a blocked entry or is a subdomain of one.
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no saved selection or no file, the set is left as it was; the set is cleared only once
     * the file has opened, so an IOException partway through leaves it partly refilled.
     */
    private void loadSelectedHostsFile() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String selectedSourceName = prefs.getString(KEY_SELECTED_SOURCE, null);
        isEnabled = prefs.getBoolean(KEY_ENABLED, false);

        if (selectedSourceName != null) {
            File hostsFile = new File(context.getFilesDir(), PathBuilder.build(HOSTS_DIR + "/" , selectedSourceName , ".txt"));
            if (hostsFile.exists()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(hostsFile))) {
                    String line;
                    blockedHosts.clear();
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (line.startsWith("0.0.0.0 ") || line.startsWith("127.0.0.1 ")) {
                            String[] parts = line.split("\\s+");
                            if (parts.length >= 2) {
                                blockedHosts.add(parts[1]);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * AsyncTask calls these on the UI thread: started before the download, progress during it, and
     * complete once at the end.
     */
    public interface HostsUpdateCallback {
        void onUpdateProgress(int progress);

        void onUpdateComplete(boolean success, String message);

        void onUpdateStarted();
    }

    /**
     * Returns at once. Any IOException, including a failed rename, reports failure and leaves the
     * saved file and the in-memory set unchanged.
     */
    public void downloadHostsFile(HostsSource source, HostsUpdateCallback callback) {
        new AsyncTask<Void, Integer, Boolean>() {
            @Override
            public final void onPreExecute() {
                callback.onUpdateStarted();
            }

            @Override
            public final Boolean doInBackground(Void... voids) {
                try {
                    URL url = new URL(source.getUrl());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");

                    // This is -1 when the server sends no length, which turns off progress reports
                    // below.
                    int fileLength = connection.getContentLength();
                    File hostsDir = new File(context.getFilesDir(), HOSTS_DIR);
                    if (!hostsDir.exists()) {
                        hostsDir.mkdirs();
                    }

                    File hostsFile = new File(hostsDir, source.name() + ".txt");
                    // Writing to a temporary file first means a broken download never replaces the
                    // current list on disk.
                    File tmpFile = new File(hostsDir, source.name() + ".txt.tmp");

                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                         BufferedWriter writer = new BufferedWriter(new FileWriter(tmpFile))) {

                        String line;
                        long readBytes = 0;
                        // The in-memory set is rebuilt from this download alone once the whole
                        // stream has been read.
                        Set<String> downloaded = new HashSet<>();

                        while ((line = reader.readLine()) != null) {
                            // Adds characters plus one for the removed line break, so this only
                            // approximates bytes; with a 1000-byte body and 250 counted, progress
                            // is 25.
                            readBytes += line.length() + 1;
                            line = line.trim();
                            // Only process lines that start with 0.0.0.0 or 127.0.0.1
                            if (line.startsWith("0.0.0.0 ") || line.startsWith("127.0.0.1 ")) {
                                String[] parts = line.split("\\s+");
                                if (parts.length >= 2) {
                                    String hostname = parts[1];
                                    // Skip localhost entries
                                    if (!hostname.equals("localhost")) {
                                        downloaded.add(hostname);
                                        writer.write(line);
                                        writer.newLine();
                                    }
                                }
                            }
                            // Progress is the share of the reported length read so far; an unknown
                            // length (-1) or an empty body reports none.
                            if (fileLength > 0) publishProgress((int) (readBytes * 100 / fileLength));
                        }

                        // Closed before the rename so the file being renamed holds every line; the
                        // second close from try-with-resources does no harm.
                        writer.close();
                        if (!tmpFile.renameTo(hostsFile)) {
                            throw new IOException("Could not replace hosts file");
                        }
                        // Changing the shared set in place instead of clearing it means concurrent
                        // lookups never see it empty, and hosts on both old and new lists stay
                        // blocked throughout.
                        blockedHosts.retainAll(downloaded);
                        blockedHosts.addAll(downloaded);
                        // Saving the source name makes the next constructor load this file; apply
                        // writes it in the background.
                        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                        prefs.edit()
                            .putString(KEY_SELECTED_SOURCE, source.name())
                            .putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
                            .apply();

                        return true;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public final void onProgressUpdate(Integer... progress) {
                callback.onUpdateProgress(progress[0]);
            }

            @Override
            public final void onPostExecute(Boolean success) {
                String message = success ? "Hosts file updated successfully" : "Failed to update hosts file";
                callback.onUpdateComplete(success, message);
            }
        }.execute();
    }

    public static boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Affects this process only; nothing is saved, so the next construction resets the flag from
     * preferences.
     */
    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    /** Sets blocking on or off and keeps that state, with the selected list, for the next start. */
    public static void setEnabled(Context context, boolean enabled) {
        setEnabled(enabled);
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * Returns the live shared set, not a copy, so changes made through it affect isHostBlocked
     * directly.
     */
    public static CopyOnWriteArraySet<String> getBlockedHosts() {
        return blockedHosts;
    }

    public static Context getContext(HostsFileManager manager) {
        return manager.context;
    }
}
