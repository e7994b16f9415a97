/*
 * Holds what the media service needs to play one stream: the URI to open, display text,
 * metadata-splitting options, ad tag and starting speed. An instance is built either from a URI
 * plus an optional Bundle of arguments, or from a queue item. Only the playable URI can change
 * after construction. withoutAdTag derives a copy with the ad tag removed, and equality and
 * hashing rest solely on initialUrl.
 */
package com.quavaren.media.service;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

class AudioStreamInfo {

    private static final boolean DEFAULT_IS_ARTIST_FIRST_IN_METADATA = true;
    private static final String DEFAULT_METADATA_DELIMITER = " - ";
    /**
     * Mutable through setUri, unlike initialUrl, which keeps the address the object was built
     * with, so equality stays stable when the playable URI is swapped.
     */
    private Uri _uri;
    public final String initialUrl;
    public final String remoteUrl;
    public final int id;
    public final String name;
    public final int type;
    public final String metadataDelimiter;
    public final boolean isArtistFirstInMetadata;

    public final boolean shouldCaptureMetadata;
    public final boolean shouldLoadAlbumArt;
    public final String tuneGenieUrl;

    public final String defaultImageUrl;
    public final String mediaId;
    public final String subtitle;
    public final float initialPlaybackSpeed;
    public final String adTagUri;

    AudioStreamInfo(Uri uri, Bundle args) {
        _uri = uri;
        initialUrl = uri.toString();
        // With no Bundle every field takes a default: live type, " - " delimiter, artist first,
        // speed 1.0, flags off and optional strings null.
        if (args == null) {
            id = 0;
            name = "";
            type = MediaService.STREAM_TYPE_LIVE;
            metadataDelimiter = DEFAULT_METADATA_DELIMITER;
            isArtistFirstInMetadata = DEFAULT_IS_ARTIST_FIRST_IN_METADATA;
            adTagUri = null;
            tuneGenieUrl = null;
            defaultImageUrl = null;
            remoteUrl = null;
            mediaId = null;
            subtitle = null;
            shouldLoadAlbumArt = false;
            shouldCaptureMetadata = false;
            initialPlaybackSpeed = 1.0f;
        } else {
            remoteUrl = args.getString("remoteUrl");
            id = args.getInt("id", 0);
            // The two-argument getters fall back to their defaults when a key is absent, so a
            // Bundle that sets nothing still matches the null-args case for these fields.
            name = args.getString("name", "");
            defaultImageUrl = args.getString("imageUrl");
            type = args.getInt("type", MediaService.STREAM_TYPE_LIVE);
            metadataDelimiter = args.getString("metadataDelimiter", DEFAULT_METADATA_DELIMITER);
            isArtistFirstInMetadata = args.getBoolean("isArtistFirst", DEFAULT_IS_ARTIST_FIRST_IN_METADATA);
            // getBoolean without a default yields false for a missing key, so metadata capture and
            // album art stay off unless the caller asks for them.
            shouldCaptureMetadata = args.getBoolean("captureMetadata");
            shouldLoadAlbumArt = args.getBoolean("loadAlbumArt");
            tuneGenieUrl = args.getString("tuneGenieUrl");
            mediaId = args.getString("mediaId");
            subtitle = args.getString("subtitle");
            initialPlaybackSpeed = args.getFloat("playbackSpeed", 1.0f);
            adTagUri = args.getString("adTagUri");
        }
    }

    /**
     * A non-empty file URI on the queue item means that local file is played, while the media URI
     * becomes both initialUrl and remoteUrl. Otherwise the media URI is played directly and
     * remoteUrl is null.
     */
    AudioStreamInfo(QueueItem queueItem, String subtitle, Float playbackSpeed) {
        if (!TextUtils.isEmpty(queueItem.getFileUri())) {
            _uri = Uri.parse(queueItem.getFileUri());
            initialUrl = queueItem.getMediaUri().toString();
            remoteUrl = initialUrl;
        } else {
            _uri = queueItem.getMediaUri();
            initialUrl = _uri.toString();
            remoteUrl = null;
        }
        id = 0;
        name = queueItem.getName();
        defaultImageUrl = queueItem.getImageUri();
        type = MediaService.STREAM_TYPE_FILE;
        metadataDelimiter = DEFAULT_METADATA_DELIMITER;
        isArtistFirstInMetadata = DEFAULT_IS_ARTIST_FIRST_IN_METADATA;
        mediaId = queueItem.getMediaId();
        this.subtitle = subtitle;
        tuneGenieUrl = null;
        shouldLoadAlbumArt = false;
        shouldCaptureMetadata = false;
        // A null speed falls back to 1.0f. Passing 1.5f starts playback at that rate.
        initialPlaybackSpeed = playbackSpeed != null ? playbackSpeed : 1.0f;
        adTagUri = queueItem.getAdTagUri();
    }

    /**
     * Copy constructor that assigns every field verbatim, used by withoutAdTag.
     */
    private AudioStreamInfo(Uri uri, String remoteUrl, String initialUrl, int id, String name,
                            String defaultImageUrl, int type, String metadataDelimiter,
                            boolean isArtistFirstInMetadata, boolean shouldCaptureMetadata,
                            boolean shouldLoadAlbumArt, String tuneGenieUrl, String mediaId,
                            String subtitle, float playbackSpeed, String adTagUri) {
        _uri = uri;
        this.remoteUrl = remoteUrl;
        this.initialUrl = initialUrl;
        this.id = id;
        this.name = name;
        this.defaultImageUrl = defaultImageUrl;
        this.type = type;
        this.metadataDelimiter = metadataDelimiter;
        this.isArtistFirstInMetadata = isArtistFirstInMetadata;

        this.shouldCaptureMetadata = shouldCaptureMetadata;
        this.shouldLoadAlbumArt = shouldLoadAlbumArt;
        this.tuneGenieUrl = tuneGenieUrl;
        this.mediaId = mediaId;
        this.subtitle = subtitle;
        initialPlaybackSpeed = playbackSpeed;
        this.adTagUri = adTagUri;
    }

    public Uri getUri() {
        return _uri;
    }

    void setUri(Uri uri) {
        _uri = uri;
    }

    /**
     * Returns this when there is no ad tag, so callers may get the same instance back. Otherwise
     * the copy carries the current _uri, not one rebuilt from initialUrl, with adTagUri set to
     * null.
     */
    public AudioStreamInfo withoutAdTag() {
        if (adTagUri == null) {
            return this;
        }

        return new AudioStreamInfo(_uri, remoteUrl, initialUrl, id, name, defaultImageUrl, type,
                metadataDelimiter, isArtistFirstInMetadata, shouldCaptureMetadata,
                shouldLoadAlbumArt, tuneGenieUrl, mediaId, subtitle, initialPlaybackSpeed, null);
    }

    /**
     * Only initialUrl is compared, so a withoutAdTag copy equals its source, and hashCode uses the
     * same field to keep both consistent.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass() &&
                initialUrl.equals(((AudioStreamInfo) obj).initialUrl));
    }

    @Override
    public int hashCode() {
        return initialUrl.hashCode();
    }
}
