/*
 * Builds the SSLSocketFactory for mutual TLS that HttpUtilComponent installs on its client.
 * getSSLCert loads two BKS key stores from the app assets. The client store supplies the key and
 * certificate this app presents, and the trust store decides which server certificates are
 * accepted. A TLS context is initialized from both. Any caught failure is printed and the method
 * returns null, while getHostnameVerifier returns the platform default verifier.
 */
package com.obteto.util.http;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * 描述:SSL证书
 */
public class SslHelper {
    //客户端证书密码
    private static final String CLIENT_BKS_PASSWORD = "CLIENT_BKS_PASSWORD_PLACEHOLDER";
    //客户端证书名称
    private static final String CLIENT_PRI_KEY = "client.bks";
    //服务端证书名称
    private static final String TRUSTSTORE_PUB_KEY = "truststore.bks";
    //服务端证书密码
    private static final String TRUSTSTORE_BKS_PASSWORD = "TRUSTSTORE_BKS_PASSWORD_PLACEHOLDER";
    /**
     * BKS is the Bouncy Castle key store format, which both asset files must use.
     */
    private static final String KEYSTORE_TYPE = "BKS";
    /**
     * The same algorithm name is passed to both the trust manager factory and the key manager
     * factory.
     */
    private static final String CERTIFICATE_FORMAT = "X509";
    private static final String PROTOCOL_TYPE = "TLS";

    public static SSLSocketFactory getSSLCert(Context context) {
        try {
            KeyStore clientKeyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            KeyStore serverTrustStore = KeyStore.getInstance(KEYSTORE_TYPE);
            InputStream cIs = context.getAssets().open(CLIENT_PRI_KEY);
            InputStream tIs = context.getAssets().open(TRUSTSTORE_PUB_KEY);
            // This password opens the client store and, in keyManagerFactory.init, also recovers
            // its private key, so the store and the key must share it.
            clientKeyStore.load(cIs, CLIENT_BKS_PASSWORD.toCharArray());
            serverTrustStore.load(tIs, TRUSTSTORE_BKS_PASSWORD.toCharArray());
            cIs.close();
            tIs.close();
            SSLContext sslContext;
            sslContext = SSLContext.getInstance(PROTOCOL_TYPE);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CERTIFICATE_FORMAT);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CERTIFICATE_FORMAT);
            trustManagerFactory.init(serverTrustStore);
            keyManagerFactory.init(clientKeyStore, CLIENT_BKS_PASSWORD.toCharArray());
            // A null SecureRandom makes the context use its default randomness source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught checked exceptions; runtime exceptions still
        // propagate to the caller.
        return null;
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Standard host name checks still apply, so the server certificate must match the
        // requested host even though trust comes from the bundled store.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
