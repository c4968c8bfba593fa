/*
 * Builds TLS settings for HTTP clients. The socket factory comes from an SSLContext initialised
 * with null key and trust managers, so the provider's default implementations are used and server
 * chains are checked against the system trust store. The host name verifier delegates to
 * HttpsURLConnection's default. The two static getters share no state and can be called in any
 * order.
 */
package com.quanoto.xj.quanoto.init.net;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings of the app's HTTP clients: server certificates and host names are checked with the platform defaults.
 */
public class SSLSocketClient {

    /**
     * Each call creates a new context. Any setup failure, such as no "TLS" provider being
     * available, is rethrown as an unchecked IllegalStateException that wraps the cause.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null for the first two arguments makes the installed providers supply their
            // highest-priority default factories.
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is looked up on every verify call, so a later
                // HttpsURLConnection.setDefaultHostnameVerifier change takes effect here too.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    private static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
