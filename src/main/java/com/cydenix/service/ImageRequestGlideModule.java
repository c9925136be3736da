/*
 * Registers with Glide a loader that turns an ImageRequest into an InputStream. registerComponents
 * prepends a factory, and each build() gives a new ImageRequestLoader. The loader resolves the
 * image path against the backend base address, adds the request's access token as a header when
 * there is one, and fetches over HTTP. Requests whose image path is null or empty are declined by
 * handles(), so Glide passes them to whatever other loader it has.
 */
package com.cydenix.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.cydenix.model.ImageRequest;
import com.cydenix.util.URLConstants;

import java.io.InputStream;

/**
 * Teaches Glide to load an {@link ImageRequest}: the image's address on the backend, asked for
 * with the contract's access token. Registered in the manifest.
 */
public class ImageRequestGlideModule implements GlideModule {

    /**
     * Passed to HttpUrlFetcher as its timeout in milliseconds, so 10_000 is ten seconds.
     */
    static final int TIMEOUT_MS = 10_000;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this loader ahead of loaders registered earlier for the same model and data
        // types, so Glide asks it first.
        registry.prepend(ImageRequest.class, InputStream.class, new ModelLoaderFactory<ImageRequest, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<ImageRequest, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ImageRequestLoader();
            }

            @Override
            public void teardown() {
            }
        });
    }

    static class ImageRequestLoader implements ModelLoader<ImageRequest, InputStream> {
        @Nullable
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull ImageRequest model, int width, int height, @NonNull Options options) {
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            // With a null token, the request goes out with no auth header at all rather than an
            // empty one.
            if (model.getAccessToken() != null) {
                headers.addHeader("X-WMSMobileAPI-Auth", model.getAccessToken());
            }
            GlideUrl url = new GlideUrl(URLConstants.generateStaticLink(null, model.getImageUrl()), headers.build());
            return new LoadData<>(url, new HttpUrlFetcher(url, TIMEOUT_MS));
        }

        @Override
        public boolean handles(@NonNull ImageRequest model) {
            return model.getImageUrl() != null && !model.getImageUrl().isEmpty();
        }
    }
}
