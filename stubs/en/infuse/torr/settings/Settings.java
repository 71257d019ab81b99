/*
 * Stand-in for the torrent module's settings object en.infuse.torr.settings.Settings (a Kotlin object, so Java
 * callers use INSTANCE; the module cannot be had). Only the server host: "" (or never set) means the local server,
 * whose address getHost() then reports, http://127.0.0.1:<port>. The port is the system property "torr.port"
 * (default 8090; 0 lets the system pick one, and the port actually bound is reported once the server runs).
 * The host is kept in the app's shared preferences "torr_settings" when the app context is known.
 */
package en.infuse.torr.settings;

import android.content.Context;
import android.content.SharedPreferences;

import en.infuse.torr.app.App;

public final class Settings {

    public static final Settings INSTANCE = new Settings();

    private static final String PREFS = "torr_settings";
    private static final String KEY_HOST = "host";
    private static final int DEFAULT_PORT = 8090;

    private volatile String host;
    private volatile int boundPort;

    private Settings() {
    }

    public String getHost() {
        String value = host;
        if (value == null) {
            SharedPreferences prefs = prefs();
            value = prefs != null ? prefs.getString(KEY_HOST, "") : "";
            host = value;
        }
        if (value.isEmpty()) {
            return "http://127.0.0.1:" + getLocalPort();
        }
        return value;
    }

    public void setHost(String host) {
        this.host = host == null ? "" : host;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_HOST, this.host).apply();
        }
    }

    /** The local server's port: the one bound while it runs, else the configured one. */
    public int getLocalPort() {
        return boundPort > 0 ? boundPort : Integer.getInteger("torr.port", DEFAULT_PORT);
    }

    /** Set by TorrService when its server binds (and to 0 when it stops). */
    public void setBoundPort(int port) {
        boundPort = port;
    }

    private static SharedPreferences prefs() {
        Context context = App.Companion.getContext();
        return context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
    }
}
