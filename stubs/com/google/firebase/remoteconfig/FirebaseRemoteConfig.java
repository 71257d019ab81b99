/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config): the real client fetches
 * from Google's servers through Play services, which no machine here has.
 *
 * Setting: the system property "remoteconfig.source" names the parameters to fetch, a file path or a URL
 * (file:, http:, https:) of a flat JSON object {"key": value, ...} (stubs/remote-config.json is a sample).
 * fetchAndActivate() reads it off the main thread and activates it; with no setting or an unreadable or invalid
 * source the task fails, as the real client does offline. Listeners added with addOnCompleteListener(Activity, ...)
 * run on the main thread (play-services-tasks posts them there).
 * getBoolean/getString/getKeysByPrefix answer from the activated parameters; getString gives "" and getBoolean
 * false for a key that is absent.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    /** System property naming the file or URL that fetchAndActivate() reads. */
    public static final String SOURCE_PROPERTY = "remoteconfig.source";

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> active = Collections.emptyMap();
    private volatile long fetchTimeMillis = -1;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Accepted; the fetch interval is not enforced, every fetch reads the source. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Succeeds with true when the fetched parameters differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        Thread fetch = new Thread(() -> {
            try {
                Map<String, String> fetched = fetch(System.getProperty(SOURCE_PROPERTY));
                boolean changed = !fetched.equals(active);
                active = fetched;
                fetchTimeMillis = System.currentTimeMillis();
                result.setResult(changed);
            } catch (Exception e) {
                result.setException(e);
            }
        }, "RemoteConfigFetch");
        fetch.setDaemon(true);
        fetch.start();
        return result.getTask();
    }

    /** When the parameters were last fetched (-1 before the first successful fetch). */
    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(fetchTimeMillis);
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : active.keySet()) {
            if (prefix == null || key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> fetch(String source) throws Exception {
        if (source == null || source.trim().isEmpty()) {
            throw new IOException("No Remote Config source: system property " + SOURCE_PROPERTY + " is not set");
        }
        JSONObject json = new JSONObject(read(source.trim()));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }

    private static String read(String source) throws IOException {
        InputStream in;
        if (source.contains("://")) {
            URLConnection connection = new URL(source).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            in = connection.getInputStream();
        } else {
            in = new FileInputStream(new File(source));
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }


    // Named by glue classes of the app (app/**) that the app never constructs; they do nothing here.
    public static com.google.android.gms.tasks.Task ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0, java.lang.Void p1) {
        return null;
    }

    public static java.lang.Object ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0, com.google.android.gms.tasks.Task p1) {
        return null;
    }

    public static java.lang.Object ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0) {
        return null;
    }
}
