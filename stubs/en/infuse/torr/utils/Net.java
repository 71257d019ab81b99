/*
 * Stand-in for the torrent module's network helper en.infuse.torr.utils.Net (the module cannot be had). Only the
 * hostname check that net/NetHostnameVerifier calls: it is the platform's default HTTPS hostname verification.
 */
package en.infuse.torr.utils;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class Net {

    private Net() {
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
