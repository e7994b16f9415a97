/*
 * Wraps a MediaControllerCompat bound to a session token, passing its calls through to clients and
 * reading the service's extra state from the PlaybackStateCompat extras bundle. Requests the
 * standard transport API lacks (error, restart, queue, auto-advance, speed) go out as custom
 * session commands whose names and bundle keys are the constants declared here, so the session
 * side must use the same strings. The queue is cached as converted QueueItem objects, and an
 * internal callback empties that cache whenever the session reports a queue change.
 * PlayCommandBuilder collects play options into one bundle and sends it either through the
 * transport controls or as an intent that starts MediaService.
 */
package com.quavaren.media.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class MediaServiceController {

    /**
     * Custom command names sent with sendCommand; the receiving session matches on these exact
     * strings, so changing one here without changing the receiver leaves that command unhandled.
     */
    static final String COMMAND_ERROR =
        "com.quavaren.media.service.COMMAND_ERROR";
    static final String COMMAND_RESTART =
        "com.quavaren.media.service.COMMAND_RESTART";
    static final String COMMAND_SET_QUEUE =
        "com.quavaren.media.service.COMMAND_SET_QUEUE";
    static final String COMMAND_SET_QUEUE_TITLE =
        "com.quavaren.media.service.COMMAND_SET_QUEUE_TITLE";
    static final String COMMAND_QUEUE_AUTO_ADVANCE_ON =
        "com.quavaren.media.service.COMMAND_QUEUE_AUTO_ADVANCE_ON";
    static final String COMMAND_QUEUE_AUTO_ADVANCE_OFF =
        "com.quavaren.media.service.COMMAND_QUEUE_AUTO_ADVANCE_OFF";
    static final String COMMAND_PLAYBACK_SPEED =
        "com.quavaren.media.service.COMMAND_PLAYBACK_SPEED";

    /**
     * Bundle key for the message carried by COMMAND_ERROR.
     */
    static final String ERROR_EXTRA_MESSAGE = "message";

    /**
     * Bundle keys carried by COMMAND_SET_QUEUE and COMMAND_SET_QUEUE_TITLE.
     */
    static final String SET_QUEUE_EXTRA_CURRENT_INDEX = "currentIndex";
    static final String SET_QUEUE_EXTRA_QUEUE = "queue";
    static final String SET_QUEUE_EXTRA_QUEUE_TITLE = "queueTitle";

    /**
     * Keys of the play-options bundle filled by PlayCommandBuilder and delivered either as
     * playFromUri extras or as an intent extra.
     */
    static final String PLAY_EXTRA_NAME = "name";
    static final String PLAY_EXTRA_REMOTE_URL = "remoteUrl";
    static final String PLAY_EXTRA_ID = "id";
    static final String PLAY_EXTRA_IMAGE_URL = "imageUrl";
    static final String PLAY_EXTRA_TYPE = "type";
    static final String PLAY_EXTRA_METADATA_DELIMITER = "metadataDelimiter";
    static final String PLAY_EXTRA_IS_ARTIST_FIRST = "isArtistFirst";
    static final String PLAY_EXTRA_CAPTURE_METADATA = "captureMetadata";
    static final String PLAY_EXTRA_LOAD_ALBUM_ART = "loadAlbumArt";
    static final String PLAY_EXTRA_TUNE_GENIE_URL = "tuneGenieUrl";
    static final String PLAY_EXTRA_NIELSEN_APP_INFO = "nielsenAppInfo";
    static final String PLAY_EXTRA_NIELSEN_METADATA = "nielsenMetadata";
    static final String PLAY_EXTRA_NIELSEN_CHANNEL = "nielsenChannel";
    static final String PLAY_EXTRA_MEDIA_ID = "mediaId";
    static final String PLAY_EXTRA_SUBTITLE = "subtitle";
    static final String PLAY_EXTRA_PLAYBACK_SPEED = "playbackSpeed";
    static final String PLAY_EXTRA_AD_TAG_URI = "adTagUri";

    /**
     * Keys read back from PlaybackStateCompat extras by the getters below; each getter falls back
     * to a default when the state, its extras or the key is absent.
     */
    static final String PLAYBACK_STATE_EXTRA_ERROR = "error";
    static final String PLAYBACK_STATE_EXTRA_QUEUE_POSITION = "queuePosition";
    static final String PLAYBACK_STATE_EXTRA_QUEUE_AUTO_ADVANCE = "queueAutoAdvance";
    static final String PLAYBACK_STATE_EXTRA_IS_STREAMING = "isStreaming";
    static final String PLAYBACK_STATE_EXTRA_IS_AD_PLAYING = "isAdPlaying";
    static final String PLAYBACK_STATE_EXTRA_ORIGINAL_URI = "originalUri";
    static final String PLAYBACK_STATE_EXTRA_REMOTE_URI = "remoteUri";

    private final MediaControllerCompat _mediaController;
    private TransportControls _transportControls;
    /**
     * Lazily filled cache of converted queue items: null until the first non-empty session queue
     * is read, and later emptied but not nulled by MediaControllerCallback.
     */
    private List<QueueItem> _queueItems;

    /**
     * Throws RemoteException if the controller cannot be built from the token. Registering the
     * internal callback here keeps the queue cache invalidated for the whole life of this object.
     */
    public MediaServiceController(Context context, MediaSessionCompat.Token token) throws RemoteException {
        _mediaController = new MediaControllerCompat(context, token);
        _mediaController.registerCallback(new MediaControllerCallback());
    }

    public void adjustVolume(int direction, int flags) {
        _mediaController.adjustVolume(direction, flags);
    }

    public boolean dispatchMediaButtonEvent(KeyEvent event) {
        return _mediaController.dispatchMediaButtonEvent(event);
    }

    public Bundle getExtras() {
        return _mediaController.getExtras();
    }

    public long getFlags() {
        return _mediaController.getFlags();
    }

    /**
     * Returns the framework controller as an untyped Object, exactly as MediaControllerCompat
     * hands it out.
     */
    public Object getMediaController() {
        return _mediaController.getMediaController();
    }

    public MediaMetadataCompat getMetadata() {
        return _mediaController.getMetadata();
    }

    /**
     * Null when there is no playback state, no extras, or no original URI entry.
     */
    public String getOriginalUri() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        final Bundle extras = (state != null) ? state.getExtras() : null;
        return (extras != null) ?
                extras.getString(PLAYBACK_STATE_EXTRA_ORIGINAL_URI) : null;
    }

    public String getPackageName() {
        return _mediaController.getPackageName();
    }

    public MediaControllerCompat.PlaybackInfo getPlaybackInfo() {
        return _mediaController.getPlaybackInfo();
    }

    public PlaybackStateCompat getPlaybackState() {
        return _mediaController.getPlaybackState();
    }

    /**
     * Rebuilds the cache only while it is null or empty, converting each session item through
     * QueueItem.fromMediaQueueItem; otherwise the cached list is returned as is. Returns null if
     * no non-empty queue has been seen yet, and returns the same list instance that a later queue
     * change clears, so a caller holding it will find it empty afterwards.
     */
    public List<QueueItem> getQueue() {
        if (_queueItems == null || _queueItems.size() == 0) {
            final List<MediaSessionCompat.QueueItem> queue = _mediaController.getQueue();

            if (queue != null && queue.size() > 0) {
                // A cleared list is refilled in place rather than reallocated, which is why the
                // same instance keeps being returned.
                if (_queueItems == null) _queueItems = new ArrayList<>(queue.size());

                for (MediaSessionCompat.QueueItem item : queue) {
                    _queueItems.add(QueueItem.fromMediaQueueItem(item));
                }
            }
        }

        return _queueItems;
    }

    public int getQueuePosition() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        final Bundle extras = state != null ? state.getExtras() : null;
        // Yields MediaService.QUEUE_NOT_SET both when there are no extras and when the position
        // key is missing.
        return extras != null ?
                extras.getInt(PLAYBACK_STATE_EXTRA_QUEUE_POSITION, MediaService.QUEUE_NOT_SET) : MediaService.QUEUE_NOT_SET;
    }

    /**
     * Prefers the cache size; when the cache is null or empty it asks the session directly without
     * filling the cache, and reports 0 for a null session queue.
     */
    public int getQueueSize() {
        if (_queueItems != null && _queueItems.size() != 0) return _queueItems.size();

        final List<MediaSessionCompat.QueueItem> queue = _mediaController.getQueue();
        return (queue != null) ? queue.size() : 0;
    }

    public CharSequence getQueueTitle() {
        return _mediaController.getQueueTitle();
    }

    public int getRatingType() {
        return _mediaController.getRatingType();
    }

    /**
     * Falls back to the original URI when no remote URI is stored, so extras holding only an
     * original URI return that value; null only when extras are missing or both keys are absent.
     */
    public String getRemoteUri() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        final Bundle extras = state != null ? state.getExtras() : null;
        if (extras == null) return null;

        String uri = extras.getString(PLAYBACK_STATE_EXTRA_REMOTE_URI);
        return (uri != null ? uri : extras.getString(PLAYBACK_STATE_EXTRA_ORIGINAL_URI));
    }

    public MediaServiceError getPlaybackError() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        Bundle extras = state != null ? state.getExtras() : null;
        if (extras != null && extras.containsKey(PLAYBACK_STATE_EXTRA_ERROR)) {
            // Unparcelling a custom Parcelable needs a class loader that can find
            // MediaServiceError; without setting it, getParcelable on this bundle can fail to
            // resolve the class.
            extras.setClassLoader(MediaServiceError.class.getClassLoader());
            return extras.getParcelable(PLAYBACK_STATE_EXTRA_ERROR);
        }

        return null;
    }

    public PendingIntent getSessionActivity() {
        return _mediaController.getSessionActivity();
    }

    public MediaSessionCompat.Token getSessionToken() {
        return _mediaController.getSessionToken();
    }

    /**
     * Created on first call and reused afterwards; it wraps the transport controls the controller
     * returned at that time.
     */
    public TransportControls getTransportControls() {
        if (_transportControls == null) {
            _transportControls = new TransportControls(_mediaController.getTransportControls());
        }
        return _transportControls;
    }

    public boolean isQueueAutoAdvance() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        final Bundle extras = state != null ? state.getExtras() : null;
        // A missing state or extras bundle reads as false, the same rule isStreaming and
        // isAdPlaying follow.
        return extras != null &&
            extras.getBoolean(PLAYBACK_STATE_EXTRA_QUEUE_AUTO_ADVANCE, false);
    }

    public boolean isStreaming() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        final Bundle extras = state != null ? state.getExtras() : null;
        return extras != null && extras.getBoolean(PLAYBACK_STATE_EXTRA_IS_STREAMING, false);
    }

    public boolean isAdPlaying() {
        final PlaybackStateCompat state = _mediaController.getPlaybackState();
        final Bundle extras = state != null ? state.getExtras() : null;
        return extras != null && extras.getBoolean(PLAYBACK_STATE_EXTRA_IS_AD_PLAYING, false);
    }

    public void registerCallback(MediaControllerCompat.Callback callback, Handler handler) {
        _mediaController.registerCallback(callback, handler);
    }

    public void registerCallback(MediaControllerCompat.Callback callback) {
        _mediaController.registerCallback(callback);
    }

    public void sendCommand(String command, Bundle extras, ResultReceiver cb) {
        _mediaController.sendCommand(command, extras, cb);
    }

    public void setVolumeTo(int value, int flags) {
        _mediaController.setVolumeTo(value, flags);
    }

    public void unregisterCallback(MediaControllerCompat.Callback callback) {
        _mediaController.unregisterCallback(callback);
    }

    /**
     * Adds custom-command operations to the standard transport controls: standard calls pass
     * straight through, the others go through sendCommand on the outer controller with a null
     * result receiver, so no reply is observed.
     */
    public final class TransportControls {

        private final MediaControllerCompat.TransportControls _transportControls;

        private TransportControls(MediaControllerCompat.TransportControls transportControls) {
            _transportControls = transportControls;
        }

        /**
         * Sends COMMAND_ERROR with the message stored under ERROR_EXTRA_MESSAGE; a null message is
         * stored as null.
         */
        public void error(String message) {
            final Bundle extras = new Bundle(1);
            extras.putString(ERROR_EXTRA_MESSAGE, message);
            _mediaController.sendCommand(COMMAND_ERROR, extras, null);
        }

        public void pause() {
            _transportControls.pause();
        }

        public void play() {
            _transportControls.play();
        }

        public void playFromUri(Uri uri, Bundle extras) {
            _transportControls.playFromUri(uri, extras);
        }

        /**
         * Sent with no extras; the receiver must act on the command name alone.
         */
        public void restart() {
            _mediaController.sendCommand(COMMAND_RESTART, null, null);
        }

        public void seekTo(long pos) {
            _transportControls.seekTo(pos);
        }

        /**
         * Same as the three-argument form with a null queue title.
         */
        public void setQueue(int currentIndex, List<? extends QueueItem> queue) {
            setQueue(currentIndex, queue, null);
        }

        public void setQueue(int currentIndex, List<? extends QueueItem> queue, String queueTitle) {
            // Copied because putParcelableArrayList needs an ArrayList; a null queue throws
            // NullPointerException here before anything is sent.
            final ArrayList<QueueItem> queueItems = new ArrayList<>(queue);

            // Three entries: current index, item list and title, the title possibly null.
            final Bundle extras = new Bundle(3);
            extras.putInt(SET_QUEUE_EXTRA_CURRENT_INDEX, currentIndex);
            extras.putParcelableArrayList(SET_QUEUE_EXTRA_QUEUE, queueItems);
            extras.putString(SET_QUEUE_EXTRA_QUEUE_TITLE, queueTitle);

            _mediaController.sendCommand(COMMAND_SET_QUEUE, extras, null);
        }

        public void setQueueAutoAdvance(boolean autoAdvance) {
            // Auto-advance is toggled by choosing between two argument-less commands rather than
            // sending a boolean extra.
            _mediaController.sendCommand(autoAdvance ?
                COMMAND_QUEUE_AUTO_ADVANCE_ON : COMMAND_QUEUE_AUTO_ADVANCE_OFF, null, null);
        }

        public void setQueueTitle(String queueTitle) {
            final Bundle extras = new Bundle(1);
            extras.putString(SET_QUEUE_EXTRA_QUEUE_TITLE, queueTitle);
            _mediaController.sendCommand(COMMAND_SET_QUEUE_TITLE, extras, null);
        }

        public void skipToNext() {
            _transportControls.skipToNext();
        }

        public void skipToPrevious() {
            _transportControls.skipToPrevious();
        }

        /**
         * The id is passed on unchanged; it must match a queue item id known to the session.
         */
        public void skipToQueueItem(long id) {
            _transportControls.skipToQueueItem(id);
        }

        public void stop() {
            _transportControls.stop();
        }

        /**
         * Reuses the play-options speed key as the extra for COMMAND_PLAYBACK_SPEED, so the
         * receiver reads speed under one key in both paths.
         */
        public void setPlaybackSpeed(float speed) {
            final Bundle extras = new Bundle(1);
            extras.putFloat(PLAY_EXTRA_PLAYBACK_SPEED, speed);
            _mediaController.sendCommand(COMMAND_PLAYBACK_SPEED, extras, null);
        }
    }

    /**
     * Clears the cache instead of converting the new list, so the next getQueue call rebuilds it
     * from the session's current queue.
     */
    private class MediaControllerCallback extends MediaControllerCompat.Callback {

        MediaControllerCallback() {}

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            if (_queueItems != null) _queueItems.clear();
        }
    }

    /**
     * Accumulates play options in one Bundle; each setter overwrites its key and returns the
     * builder for chaining, and options never set stay absent so the receiver applies its own
     * defaults. Every execute passes the same bundle instance, so setter calls made after one
     * execute also show up in the next.
     */
    public static final class PlayCommandBuilder {

        private final Uri _uri;
        private final Bundle _extras;

        public PlayCommandBuilder(Uri uri, String name) {
            _uri = uri;
            // The capacity of 16 is only a sizing hint; the name entry is always present, even
            // when null.
            _extras = new Bundle(16);
            _extras.putString(PLAY_EXTRA_NAME, name);
        }

        public PlayCommandBuilder remoteUrl(String remoteUrl) {
            _extras.putString(PLAY_EXTRA_REMOTE_URL, remoteUrl);
            return this;
        }

        public PlayCommandBuilder id(int id) {
            _extras.putInt(PLAY_EXTRA_ID, id);
            return this;
        }

        public PlayCommandBuilder defaultImageUrl(String imageUrl) {
            _extras.putString(PLAY_EXTRA_IMAGE_URL, imageUrl);
            return this;
        }

        public PlayCommandBuilder streamType(int type) {
            _extras.putInt(PLAY_EXTRA_TYPE, type);
            return this;
        }

        public PlayCommandBuilder metadataDelimiter(String metadataDelimiter) {
            _extras.putString(PLAY_EXTRA_METADATA_DELIMITER, metadataDelimiter);
            return this;
        }

        public PlayCommandBuilder isArtistFirstInMetadata(boolean isArtistFirst) {
            _extras.putBoolean(PLAY_EXTRA_IS_ARTIST_FIRST, isArtistFirst);
            return this;
        }

        public PlayCommandBuilder captureMetadata(boolean captureMetadata) {
            _extras.putBoolean(PLAY_EXTRA_CAPTURE_METADATA, captureMetadata);
            return this;
        }

        public PlayCommandBuilder loadAlbumArt(boolean loadAlbumArt) {
            _extras.putBoolean(PLAY_EXTRA_LOAD_ALBUM_ART, loadAlbumArt);
            return this;
        }

        public PlayCommandBuilder tuneGenieUrl(String tuneGenieUrl) {
            _extras.putString(PLAY_EXTRA_TUNE_GENIE_URL, tuneGenieUrl);
            return this;
        }

        @Deprecated
        public PlayCommandBuilder nielsen(String appInfo, String metadata, String channel) {
            _extras.putString(PLAY_EXTRA_NIELSEN_APP_INFO, appInfo);
            _extras.putString(PLAY_EXTRA_NIELSEN_METADATA, metadata);
            _extras.putString(PLAY_EXTRA_NIELSEN_CHANNEL, channel);
            return this;
        }

        public PlayCommandBuilder mediaId(String mediaId) {
            _extras.putString(PLAY_EXTRA_MEDIA_ID, mediaId);
            return this;
        }

        public PlayCommandBuilder subtitle(String subtitle) {
            _extras.putString(PLAY_EXTRA_SUBTITLE, subtitle);
            return this;
        }

        public PlayCommandBuilder playbackSpeed(float speed) {
            _extras.putFloat(PLAY_EXTRA_PLAYBACK_SPEED, speed);
            return this;
        }

        public PlayCommandBuilder adTagUri(String adUri) {
            _extras.putString(PLAY_EXTRA_AD_TAG_URI, adUri);
            return this;
        }

        public Uri getUri() {
            return _uri;
        }

        /**
         * Sends the URI and options through playFromUri on an existing controller's transport
         * controls.
         */
        public void execute(TransportControls transportControls) {
            transportControls.playFromUri(_uri, _extras);
        }

        /**
         * Needs only a Context rather than a connected controller: builds an ACTION_VIEW intent
         * aimed at MediaService with the URI as data and the options bundle under a fixed extra
         * key, and leaves starting it to MediaService.safeStart.
         */
        public void execute(Context context) {
            MediaService.safeStart(context, new Intent(Intent.ACTION_VIEW, _uri, context,
                    MediaService.class).putExtra("com.quavaren.media.AUDIO_STREAM_INFO", _extras));
        }
    }
}
