/*
 * Base hooks for customizing a media session: every method here is a no-op or returns false or 0,
 * so subclasses override only what they handle. The boolean play callbacks report whether the
 * delegate took the request, while getSupportedActions and addCustomActions let it extend the
 * advertised playback state.
 */
package com.quavaren.media.service;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

public abstract class MediaSessionDelegate {

    // Bit mask of PlaybackStateCompat actions needed for voice control.
    protected static final long REQUIRED_VOICE_ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH | PlaybackStateCompat.ACTION_PLAY_FROM_URI
            | PlaybackStateCompat.ACTION_PREPARE | PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
            | PlaybackStateCompat.ACTION_PREPARE_FROM_URI;

    public void addCustomActions(PlaybackStateCompat.Builder stateBuilder) {
    }

    /**
     * Adds no action bits by default; a subclass can OR in REQUIRED_VOICE_ACTIONS to advertise
     * voice play and prepare support.
     */
    public long getSupportedActions() {
        return 0;
    }

    public void onCustomAction(String action, Bundle extras) {
    }

    /**
     * Returning false declines the request, leaving it to whatever handling the caller applies.
     */
    public boolean onPlayAnything() {
        return false;
    }

    public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
        return false;
    }

    public boolean onPlayFromSearch(String query, Bundle extras) {
        return false;
    }

    public boolean onPlayFromUri(Uri uri, Bundle extras) {
        return false;
    }

    public void onPrepareAnything() {
    }

    @SuppressWarnings("SameParameterValue")
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
    }

    @SuppressWarnings("SameParameterValue")
    public void onPrepareFromSearch(String query, Bundle extras) {
    }

    @SuppressWarnings("SameParameterValue")
    public void onPrepareFromUri(Uri uri, Bundle extras) {
    }
}
