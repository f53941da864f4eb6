/*
 * Configures Glide for the app. On Android API 25 and lower it registers an OkHttp-based loader
 * for GlideUrl requests, whose TLS trust covers one extra root certificate plus the platform's
 * trusted issuers. It also sets a locked, empty RequestOptions as the default.
 */
package ru.albevio.rolly.di;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;
import java.util.Collections;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;
import unnamed.Certificates;

public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        // API level 25 is Android 7.1; on newer devices nothing is registered here and Glide keeps
        // its default network loading.
        if (android.os.Build.VERSION.SDK_INT <= 25) {
            try {
                // TrustManager с дополнительным сертификатом и системными издателями
                HandshakeCertificates.Builder builder = new HandshakeCertificates.Builder();
                builder.addTrustedCertificate(Certificates.rootCertificate());
                builder.addPlatformTrustedCertificates();
                HandshakeCertificates config = builder.build();

                OkHttpClient.Builder configBuilder = new OkHttpClient.Builder();
                // The socket factory and trust manager come from the same HandshakeCertificates,
                // so handshakes are checked against exactly the set built above.
                configBuilder.sslSocketFactory(config.sslSocketFactory(), config.trustManager());
                OkHttpClient mySslOkHttpUrlFetcher = configBuilder.build();

                // Any failure while building the certificates or the client is caught below, and
                // then no loader is appended.
                registry.append(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mySslOkHttpUrlFetcher));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // lock() freezes this shared default instance against later changes.
        builder.setDefaultRequestOptions(
                (RequestOptions) (new RequestOptions()).lock());
    }
}
