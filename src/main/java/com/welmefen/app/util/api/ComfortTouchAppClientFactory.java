/*
 * Builds the OkHttpClient used for app calls, with the same timeouts as the base factory. On API
 * 24 and below, it also reads a PEM root certificate through the context class loader and trusts
 * it in addition to the platform roots. If loading or parsing fails, the error is logged and the
 * client keeps the default TLS setup.
 */
package com.welmefen.app.util.api;

import android.os.Build;

import io.flutter.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;

public class ComfortTouchAppClientFactory extends ComfortTouchClientFactory {

    /*
     * On Android 7 and older, the bundled ISRG Root X1 certificate is trusted in addition to the
     * platform certificates.
     */
    @Override
    public OkHttpClient createComfortTouchOkHttpClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // VERSION_CODES.N is API 24 (Android 7.0), so Android 7.1 (API 25) and later skip the
        // extra certificate.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            try {
                final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                if (classLoader != null) {
                    // A missing resource makes getResourceAsStream return null, and the resulting
                    // NullPointerException from the reader in convertStreamToString is handled by
                    // the catch below.
                    String certificate = convertStreamToString(classLoader.getResourceAsStream("res/raw/isrgrootx1.pem"));
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    Certificate ca = cf.generateCertificate(
                            new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8))
                    );
                    // The platform roots stay trusted and the parsed certificate is only added;
                    // the factory is X.509, so the cast holds.
                    HandshakeCertificates clientCertificates = new HandshakeCertificates.Builder()
                            .addPlatformTrustedCertificates()
                            .addTrustedCertificate((X509Certificate) ca)
                            .build();

                    okHttpBuilder.sslSocketFactory(clientCertificates.sslSocketFactory(), clientCertificates.trustManager());
                }
            } catch (CertificateException | NullPointerException | IOException e) {
                Log.e("COMFORT_TOUCH", "Unable to build Ok HTTP client for Android 7.0 using isrgrootx1 certificate", e);
            }
        }

        // The timeouts are applied whether or not the certificate was added.
        return  okHttpBuilder
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .callTimeout(COMPLETE_CALL_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    private String convertStreamToString(InputStream is) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine strips line breaks, so each one is added back as "\n"; the stream is read
            // with the default charset.
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }
}
