/*
 * Read-only extensions that pull an error and an ad flag out of a PlaybackStateCompat's extras.
 * They return null or false when there are no extras.
 */
package com.quavaren.media.service

import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat

@Suppress("DEPRECATION")
val PlaybackStateCompat.playbackError: MediaServiceError?
   get() {
       val extras = extras ?: return null
       if (extras.containsKey("error")) {
           // Without this class loader, the bundle cannot unmarshal the custom Parcelable.
           extras.classLoader = MediaServiceError::class.java.classLoader
           return if (Build.VERSION.SDK_INT >= 33) {
               extras.getParcelable("error", MediaServiceError::class.java)
           } else {
               extras.getParcelable<MediaServiceError>("error")
           }
       } else {
           return null
       }
   }

/**
 * Indicates whether an advertisement is playing.
 */
val PlaybackStateCompat.isAdPlaying: Boolean
    get() {
        val extras = extras ?: return false
        // getBoolean yields false when the key is missing.
        return extras.getBoolean("isAdPlaying")
    }
