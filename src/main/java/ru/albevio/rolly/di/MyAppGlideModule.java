package ru.albevio.rolly.di;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.a;
import com.bumptech.glide.c;
import com.bumptech.glide.integration.okhttp3.b;

import java.util.Collections;

import unnamed.CertificateHelper;
import unnamed.GlideModuleBase;
import unnamed.GlideRegistry;
import unnamed.OkHttpClientBuilder;
import unnamed.OkHttpClientConfig;
import unnamed.TrustManagerConfig;
import unnamed.TrustManagerProvider;

public final class MyAppGlideModule extends GlideModuleBase {

    @Override
    public final void registerComponents(Context context, a glide, GlideRegistry registry) {

        // Only API 25 and below get the custom loader; newer devices keep the default network
        // stack.
        if (android.os.Build.VERSION.SDK_INT <= 25) {
            try {
                // TrustManager с дополнительным сертификатом и системными издателями
                TrustManagerConfig.Builder builder = new TrustManagerConfig.Builder();
                // The extra certificate goes in first, followed by every issuer the system trust
                // manager accepts, so system-trusted hosts still validate.
                builder.certificates.add(CertificateHelper.createCertificate());
                Collections.addAll(builder.certificates, TrustManagerProvider.INSTANCE.getTrustManager().getAcceptedIssuers());
                TrustManagerConfig config = builder.build();

                OkHttpClientConfig.Builder configBuilder = new OkHttpClientConfig.Builder();
                configBuilder.setSslSocketFactory(config.sslSocketFactory(), config.trustManager);
                OkHttpClientConfig mySslOkHttpUrlFetcher = new OkHttpClientConfig(configBuilder);

                // Appended to the registry, so it only adds a loader and replaces none. Any
                // failure above skips the registration silently.
                registry.append(new b.a(mySslOkHttpUrlFetcher));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void applyOptions(Context context, com.bumptech.glide.b builder) {
        builder.m = (new c(
                (OkHttpClientBuilder) (new OkHttpClientBuilder()).build()));
    }
}
