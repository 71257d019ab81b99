/*
 * Implements HostnameVerifier for TLS connections by handing every check to Net.verifyHostname
 * with the unchanged hostname and session.
 */
package net;

import en.infuse.torr.utils.Net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class NetHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return Net.verifyHostname(hostname, session);
    }
}
