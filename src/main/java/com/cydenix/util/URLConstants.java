package com.cydenix.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.service.ConnectivityInterceptor;
import com.cydenix.service.HeaderInterceptor;
import com.cydenix.service.RkvTimeoutInterceptor;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * Where the backend is. The address is a setting: the system property "cydenix.baseUrl" (set by
 * runs and tests), else the local stand-in server at DEFAULT_BASE_URL.
 */
public final class URLConstants {

    public static final String BASE_URL_PROPERTY = "cydenix.baseUrl";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089";

    private URLConstants() {
    }

    /**
     * The base address without a trailing slash, e.g. "http://127.0.0.1:8089".
     */
    public static String getBaseURL() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * A link to a page or file of the backend: base, then prefix (if any), then path. A path that
     * is already a full address is returned as it is.
     */
    public static String generateStaticLink(@Nullable String prefix, @Nullable String path) {
        String rest = path == null ? "" : path;
        if (rest.startsWith("http://") || rest.startsWith("https://")) {
            return rest;
        }
        while (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        StringBuilder sb = new StringBuilder(getBaseURL()).append('/');
        if (prefix != null && !prefix.isEmpty()) {
            sb.append(prefix).append('/');
        }
        return sb.append(rest).toString();
    }

    /**
     * The client of test servers: trusts every certificate (test servers have self-signed ones)
     * and carries the same timeouts and interceptors as the production client. Null if TLS can't
     * be set up.
     */
    @Nullable
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            @SuppressLint("CustomX509TrustManager")
            final X509TrustManager trustAll = new X509TrustManager() {
                @SuppressLint("TrustAllX509TrustManager")
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @SuppressLint("TrustAllX509TrustManager")
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[]{};
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustAll)
                    .hostnameVerifier((hostname, session) -> true)
                    .connectTimeout(45L, TimeUnit.SECONDS)
                    .readTimeout(45L, TimeUnit.SECONDS)
                    .addInterceptor(new RkvTimeoutInterceptor())
                    .addInterceptor(new HeaderInterceptor());
            Context context = CydeNixApplication.getContext();
            if (context != null) {
                builder.addInterceptor(new ConnectivityInterceptor(context));
            }
            return builder.build();
        } catch (Exception e) {
            Timber.e(e, "Could not build the test client");
            return null;
        }
    }
}
