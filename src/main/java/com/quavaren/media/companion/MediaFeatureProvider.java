package com.quavaren.media.companion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * Implemented by an Application that configures the media service: each feature left at its
 * default (null or false) makes the media service use its own.
 */
public interface MediaFeatureProvider {

    /** The User-Agent for stream requests; null for one made from the app's name. */
    @Nullable
    default String provideUserAgent() {
        return null;
    }

    /** The client to build the media service's own client from; null for a new one. */
    @Nullable
    default OkHttpClient provideOkHttpClient() {
        return null;
    }

    /** The Picasso that loads the notification's artwork; null for one on the media client. */
    @Nullable
    default Picasso providePicasso() {
        return null;
    }

    /** Where the media service reports exceptions it handled; null for nowhere. */
    @Nullable
    default MediaLogger provideMediaLogger() {
        return null;
    }

    /**
     * How long, in milliseconds, to remember where a stream URL redirected to (0 for as long as
     * the service lives); null to follow redirects on every request.
     */
    @Nullable
    default Long cacheHttpRedirects() {
        return null;
    }

    /** Whether requests with a Range header must not be answered from the HTTP cache. */
    default boolean preventCachingOfHttpRangeRequests() {
        return false;
    }

    /** Reports exceptions that the media service handled, for example to a crash reporter. */
    interface MediaLogger {
        void onHandledException(@NonNull Exception exception);
    }
}
