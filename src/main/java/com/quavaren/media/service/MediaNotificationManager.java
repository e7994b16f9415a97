/*
 * Builds the media playback notification for MediaService and moves the service into and out of
 * the foreground to match playback. A controller bound to the service's session token supplies
 * metadata and playback state. startNotification reads a snapshot, registers a controller callback
 * and this object as a receiver for the notification button broadcasts, and then starts the
 * foreground; later callback updates rebuild the notification through createNotification. Button
 * taps come back to onReceive, which forwards them to the transport controls. Artwork comes from a
 * resource, the shared Volley cache or the launcher icon, and a background Picasso load may repost
 * the notification with the real image.
 */
package com.quavaren.media.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.quavaren.exomediaservice.R;
import com.quavaren.media.companion.MediaFeatureProvider.MediaLogger;
import com.quavaren.volley.QuavaRenVolley;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Extends BroadcastReceiver so that the same instance receives its own notification button
 * broadcasts; the receiver is registered in startNotification and unregistered in
 * stopNotification.
 */
class MediaNotificationManager extends BroadcastReceiver {
    private static final String TAG = MediaNotificationManager.class.getSimpleName();

    /**
     * One id is used by startForeground, notify and cancel, so every update replaces the same
     * notification entry instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = 2;
    /**
     * The three broadcast PendingIntents share this request code but stay distinct because their
     * Intent actions differ; FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same
     * action.
     */
    private static final int REQUEST_CODE = 112;

    /**
     * These strings must match both the IntentFilter built in startNotification and the cases in
     * onReceive, or taps on the buttons are never handled.
     */
    private static final String ACTION_PAUSE = "com.quavaren.media.service.NOTIFICATION_PAUSE";
    private static final String ACTION_PLAY = "com.quavaren.media.service.NOTIFICATION_PLAY";
    private static final String ACTION_STOP = "com.quavaren.media.service.NOTIFICATION_STOP";
    private static final String ACTION_CLOSE = "com.quavaren.media.service.NOTIFICATION_CLOSE";
    private static final String ACTION_NEXT = "com.quavaren.media.service.NOTIFICATION_NEXT";
    private static final String ACTION_PREVIOUS = "com.quavaren.media.service.NOTIFICATION_PREVIOUS";

    private final MediaService _mediaService;
    private final Picasso _picasso;

    private final NotificationManagerCompat _notificationManager;

    private final int _notificationColor;
    private final String _channelId;
    private final PendingIntent _pauseIntent;
    private final PendingIntent _playIntent;
    private final PendingIntent _stopIntent;
    private final int _smallIconResource;

    /**
     * Holds the pending artwork load so that a newer build can cancel it before starting another.
     */
    private Target _picassoTarget;
    private MediaServiceController _mediaController;
    /**
     * Both cached values must be non-null before createNotification builds anything.
     */
    private PlaybackStateCompat _playbackState;
    private MediaMetadataCompat _mediaMetadata;

    private MediaServiceController.TransportControls _transportControls;
    /**
     * _started is true between a successful startNotification and stopNotification, and it gates
     * callback registration in updateSessionToken.
     */
    private boolean _started = false;
    /**
     * Set by stopNotification; the first startNotification call afterwards does nothing except
     * clear it, so only a later call rebuilds the notification.
     */
    private boolean _didStop = false;
    /**
     * Set when only the placeholder notification could be shown, so that a later startNotification
     * call runs again even though _started is true.
     */
    private boolean _forcedForeground = false;

    private MediaSessionCompat.Token _sessionToken;

    public MediaNotificationManager(MediaService service, Picasso picasso) {
        _mediaService = service;
        _picasso = picasso;
        _channelId = _mediaService.getString(R.string.mediaplayer_notification_channel_id);

        // Creates the controller and transport controls; _started is still false here, so no
        // callback is registered yet.
        updateSessionToken();
        _notificationColor = Color.DKGRAY;
        _notificationManager = NotificationManagerCompat.from(service);

        String pkg = service.getPackageName();
        // setPackage keeps each broadcast inside this app, and FLAG_IMMUTABLE stops receivers of
        // the PendingIntent from altering the Intent.
        _pauseIntent = PendingIntent.getBroadcast(service, REQUEST_CODE,
                new Intent(ACTION_PAUSE).setPackage(pkg),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        _playIntent = PendingIntent.getBroadcast(service, REQUEST_CODE,
                new Intent(ACTION_PLAY).setPackage(pkg),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        _stopIntent = PendingIntent.getBroadcast(service, REQUEST_CODE,
                new Intent(ACTION_STOP).setPackage(pkg),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        _smallIconResource = R.drawable.ic_notification_playing;

        // Removes any notification this app has already posted, so no stale player notification
        // remains when the manager is created.
        _notificationManager.cancelAll();
    }

    /**
     * Registered only while the notification is started; each event rebuilds the notification from
     * the cached metadata and state.
     */
    private final MediaControllerCompat.Callback _mediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onSessionDestroyed() {
                    // A destroyed session can come back with a new token, so the controller is
                    // rebuilt for it and re-registered if the notification is started.
                    updateSessionToken();
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    _playbackState = state;
                    // A null state is treated as STATE_NONE, so it counts as not playing.
                    int s = _playbackState != null ? _playbackState.getState() : PlaybackStateCompat.STATE_NONE;
                    // CONNECTING counts as playing here for the foreground decision, but the
                    // button and ongoing flag only treat PLAYING and BUFFERING as playing, so a
                    // connecting player shows a play button while running in the foreground.
                    boolean isPlaying = s == PlaybackStateCompat.STATE_PLAYING
                            || s == PlaybackStateCompat.STATE_BUFFERING
                            || s == PlaybackStateCompat.STATE_CONNECTING;
                    if (!isPlaying) {
                        LogInstrumentation.d(TAG, "STOP FOREGROUND ***************************");
                        // stopForeground(false) leaves the notification in place but no longer
                        // ties it to the service, so the notify below only updates it.
                        _mediaService.stopForeground(false);
                    }
                    // A null result means the metadata is still missing; the only effect is then
                    // the demotion above.
                    Notification notification = createNotification();
                    if (notification != null) {
                        if (isPlaying) {
                            LogInstrumentation.d(TAG, "START FOREGROUND ***************************");
                            tryStartForeground(notification);
                        } else {
                            try {
                                // Posting can throw SecurityException, for example when
                                // notification permission is missing; it is logged and reported to
                                // the media logger, never rethrown.
                                _notificationManager.notify(NOTIFICATION_ID, notification);
                            } catch (SecurityException e) {
                                LogInstrumentation.w(TAG, "Failed to show media notification.", e);
                                MediaLogger mediaLogger = _mediaService.getMediaLogger();
                                if (mediaLogger != null) {
                                    mediaLogger.onHandledException(
                                            new Exception("Failed to show media notification.", e));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    // A metadata change only reposts the notification; it never changes the
                    // foreground state.
                    _mediaMetadata = metadata;
                    Notification notification = createNotification();
                    if (notification != null) {
                        try {
                            _notificationManager.notify(NOTIFICATION_ID, notification);
                        } catch (SecurityException e) {
                            LogInstrumentation.w(TAG, "Failed to show media notification.", e);
                            MediaLogger mediaLogger = _mediaService.getMediaLogger();
                            if (mediaLogger != null) {
                                mediaLogger.onHandledException(
                                        new Exception("Failed to show media notification.", e));
                            }
                        }
                    }
                }
            };


    /**
     * Maps each button action onto the transport controls; an intent with no action is ignored,
     * and CLOSE also tears the notification down after stopping playback.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_PAUSE:
                _transportControls.pause();
                break;
            case ACTION_PLAY:
                _transportControls.play();
                break;
            case ACTION_STOP:
                _transportControls.stop();
                break;
            case ACTION_CLOSE:
                _transportControls.stop();
                stopNotification();
                break;
            case ACTION_NEXT:
                _transportControls.skipToNext();
                break;
            case ACTION_PREVIOUS:
                _transportControls.skipToPrevious();
                break;
        }
    }

    /**
     * On Android 12 and later the media playback service type is declared, and the
     * background-start refusal is logged and reported rather than thrown, so callers carry on and
     * still mark themselves started.
     */
    private void tryStartForeground(@NonNull Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                _mediaService.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } catch (ForegroundServiceStartNotAllowedException e) {
                // Starting a foreground service from the background is not allowed here.
                LogInstrumentation.d(TAG, "Failed to start media service from background.", e);
                MediaLogger mediaLogger = _mediaService.getMediaLogger();
                if (mediaLogger != null) {
                    mediaLogger.onHandledException(
                            new Exception("Failed to start MediaService from background.", e));
                }
            }
        } else {
            _mediaService.startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Example: on the first call with _started and _didStop both false, if the controller already
     * has metadata and a state, the full notification is shown with its callback and receiver; if
     * either is missing, an app-named placeholder keeps the service in the foreground and
     * _forcedForeground allows the next call to retry.
     */
    public void startNotification() {
        if ((!_started || _forcedForeground) && !_didStop) {
            // A snapshot is read here because the callback is not registered yet and would not
            // have delivered the current values.
            _mediaMetadata = _mediaController.getMetadata();
            _playbackState = _mediaController.getPlaybackState();

            Notification notification = createNotification();
            if (notification != null) {
                _mediaController.registerCallback(_mediaControllerCallback);
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_PAUSE);
                filter.addAction(ACTION_PLAY);
                filter.addAction(ACTION_STOP);
                filter.addAction(ACTION_CLOSE);
                filter.addAction(ACTION_NEXT);
                filter.addAction(ACTION_PREVIOUS);

                // Registered on the service context with the same filter actions that onReceive
                // handles; stopNotification unregisters it.
                ContextCompat.registerReceiver(_mediaService, this, filter,
                        ContextCompat.RECEIVER_EXPORTED);

                LogInstrumentation.d(TAG, "START FOREGROUND ***************************");
                tryStartForeground(notification);
                _started = true;
            } else {
                // We always have to push out a foreground notification.
                Notification foregroundNotification = createForegroundNotification();
                LogInstrumentation.d(TAG, "START FOREGROUND NOT PLAYING *************");
                tryStartForeground(foregroundNotification);
                _started = true;
                _forcedForeground = true;
            }
        }
        // Cleared on every call, including the one that was blocked by a preceding
        // stopNotification.
        _didStop = false;
    }

    /**
     * Does nothing unless started; it unregisters the callback, cancels the notification,
     * unregisters the receiver and drops the foreground state with notification removal.
     */
    public void stopNotification() {
        LogInstrumentation.d(TAG, "stopNotification started = " + _started);
        if (_started) {
            _started = false;
            _didStop = true;
            _mediaController.unregisterCallback(_mediaControllerCallback);
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, as after the placeholder path; cancel runs first so the notification is
            // removed even then.
            try {
                _notificationManager.cancel(NOTIFICATION_ID);
                _mediaService.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                // Ignore.
            }
            _mediaService.stopForeground(true);
        }
    }

    /**
     * Opens the app's launcher activity, bringing an existing task forward; returns null when the
     * package has no launch intent, which leaves the notification without a tap action.
     */
    private PendingIntent createContentIntent() {
        PackageManager pm = _mediaService.getPackageManager();
        Intent openIntent = pm.getLaunchIntentForPackage(_mediaService.getPackageName());
        if (openIntent != null) {
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return PendingIntent.getActivity(_mediaService.getApplicationContext(), REQUEST_CODE,
                    openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return null;
    }

    /**
     * Placeholder used when no metadata or state is available: a MediaStyle notification bound to
     * the session, with no actions and the app label as its title.
     */
    private Notification createForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
        String appName = _mediaService.getPackageManager()
                .getApplicationLabel(_mediaService.getApplicationInfo())
                .toString();
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(_mediaService, _channelId)
                        .setStyle(new MediaStyle()
                                .setMediaSession(_sessionToken))
                        .setColor(_notificationColor)
                        .setSmallIcon(_smallIconResource)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setUsesChronometer(false)
                        .setShowWhen(false)
                        .setContentIntent(createContentIntent())
                        .setContentTitle(appName);

        return builder.build();
    }

    /**
     * Returns null until both metadata and playback state are known; otherwise it builds a full
     * notification and may start an artwork load that reposts it later.
     */
    private Notification createNotification() {
        if (_mediaMetadata == null || _playbackState == null) {
            return null;
        }
        // NotificationChannel exists only on Android 8.0 and later; recreating a channel with an
        // existing id is allowed, so calling this on every build is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(_mediaService, _channelId);

        // The button is added first, so it sits at index 0, which is the index
        // setShowActionsInCompactView(0) shows in the compact view.
        addPlayPauseStopAction(notificationBuilder);

        MediaDescriptionCompat description = _mediaMetadata.getDescription();

        String imageUrlToLoad = null;
        Bitmap defaultBitmap = null;
        // Cancels an earlier artwork load so that a slower, stale image cannot be posted over the
        // new track.
        if (_picassoTarget != null) {
            _picasso.cancelRequest(_picassoTarget);
            _picassoTarget = null;
        }
        if (description.getIconUri() != null) {
            Uri uri = description.getIconUri();
            String scheme = uri.getScheme();
            // For android.resource URIs the last path segment is parsed as a resource id, so a
            // segment of 42 decodes resource 42; a named segment fails the parse, is logged and
            // falls back to the launcher icon.
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme) && uri.getLastPathSegment() != null) {
                try {
                    int resId = Integer.parseInt(uri.getLastPathSegment());
                    defaultBitmap = BitmapFactoryInstrumentation.decodeResource(_mediaService.getResources(), resId);
                } catch (NumberFormatException e) {
                    LogInstrumentation.w(TAG, "NumberFormatException with Android resource URI: " + uri, e);
                }
            } else {
                String imageUrl = uri.toString();
                // Other URIs are looked up in the shared Volley image cache under the key for size
                // 0x0 and CENTER_INSIDE; on a miss the URL is queued for a Picasso load instead.
                defaultBitmap = QuavaRenVolley.getSharedImageCache().getBitmap(QuavaRenVolley.getCacheKey(imageUrl, 0, 0, ImageView.ScaleType.CENTER_INSIDE));
                if (defaultBitmap == null) {
                    imageUrlToLoad = imageUrl;
                }
            }
        }
        // The launcher icon is shown until real artwork is available, and it stays when decoding
        // or loading fails.
        if (defaultBitmap == null) {
            defaultBitmap = BitmapFactoryInstrumentation.decodeResource(_mediaService.getResources(), R.drawable.ic_launcher);
        }

        notificationBuilder
                .setStyle(new MediaStyle()
                        .setMediaSession(_sessionToken)
                        .setShowActionsInCompactView(0))
                .setColor(_notificationColor)
                .setSmallIcon(_smallIconResource)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setUsesChronometer(false)
                .setShowWhen(false)
                .setContentIntent(createContentIntent())
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setLargeIcon(defaultBitmap);


        // Runs after the builder is set up; the builder itself is changed only by the ongoing
        // flag.
        setNotificationPlaybackState(notificationBuilder);
        // The load starts after the builder is complete, because the Picasso callback reuses this
        // builder and reposts it with the loaded bitmap.
        if (imageUrlToLoad != null) {
            loadImageUrl(imageUrlToLoad, notificationBuilder);
        }

        return notificationBuilder.build();
    }

    /**
     * While PLAYING or BUFFERING, shows pause if the state allows ACTION_PAUSE and stop otherwise;
     * in any other state it shows play. Example: PLAYING with an actions mask lacking the pause
     * bit gives a stop button. Relies on createNotification having checked the state for null.
     */
    private void addPlayPauseStopAction(@NonNull NotificationCompat.Builder builder) {
        String label;
        int icon;
        PendingIntent intent;
        if (_playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                || _playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            if ((_playbackState.getActions() & PlaybackStateCompat.ACTION_PAUSE) != 0) {
                label = _mediaService.getString(R.string.mediaplayer_notification_label_pause);
                icon = R.drawable.ic_mediaservice_action_pause;
                intent = _pauseIntent;
            } else {
                label = _mediaService.getString(R.string.mediaplayer_notification_label_stop);
                icon = R.drawable.ic_mediaservice_action_stop;
                intent = _stopIntent;
            }
        } else {
            label = _mediaService.getString(R.string.mediaplayer_notification_label_play);
            icon = R.drawable.ic_mediaservice_action_play;
            intent = _playIntent;
        }
        builder.addAction(icon, label, intent);
    }

    /**
     * Marks the notification ongoing only while PLAYING or BUFFERING. When not started, it removes
     * the foreground notification instead; this includes the first build inside startNotification,
     * because _started is set only after tryStartForeground.
     */
    private void setNotificationPlaybackState(@NonNull NotificationCompat.Builder builder) {
        if (_playbackState == null || !_started) {
            LogInstrumentation.d(TAG, "STOP FOREGROUND ***************************");
            _mediaService.stopForeground(true);
            return;
        }
        builder.setOngoing(_playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                || _playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING);
    }

    /**
     * Loads the image in the background; on success the notification is reposted only if the URL
     * still matches the current metadata's icon URI, so artwork from an earlier track is dropped.
     */
    private void loadImageUrl(String imageUrl, NotificationCompat.Builder builder) {
        if (_picassoTarget != null) {
            _picasso.cancelRequest(_picassoTarget);
        }
        _picassoTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The field is cleared first so that a finished target is not cancelled by the
                // next build.
                _picassoTarget = null;
                if (bitmap != null) {
                    if (_mediaMetadata != null && _mediaMetadata.getDescription() != null
                            && imageUrl.equals(_mediaMetadata.getDescription().getIconUri().toString())) {
                        builder.setLargeIcon(bitmap);
                        try {
                            _notificationManager.notify(NOTIFICATION_ID, builder.build());
                        } catch (SecurityException e) {
                            LogInstrumentation.w(TAG, "Failed to show media notification.", e);
                            MediaLogger mediaLogger = _mediaService.getMediaLogger();
                            if (mediaLogger != null) {
                                mediaLogger.onHandledException(
                                        new Exception("Failed to show media notification.", e));
                            }
                        }
                    }
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                _picassoTarget = null;
                // On failure only a log entry is written; the fallback icon already in the
                // notification stays.
                LogInstrumentation.w(TAG, "Error loading image bitmap for " + imageUrl);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        _picasso.load(imageUrl).into(_picassoTarget);
    }

    /**
     * Rebuilds the controller only when there is no token yet or the service's token has changed;
     * the old controller's callback is unregistered first, and the new one is registered only
     * while started.
     */
    private void updateSessionToken() {
        MediaSessionCompat.Token freshToken = _mediaService.getMediaToken();
        if (_sessionToken == null || !_sessionToken.equals(freshToken)) {
            if (_mediaController != null) {
                _mediaController.unregisterCallback(_mediaControllerCallback);
            }
            _sessionToken = freshToken;

            try {
                _mediaController = new MediaServiceController(_mediaService, _sessionToken);
                _transportControls = _mediaController.getTransportControls();

                if (_started) {
                    _mediaController.registerCallback(_mediaControllerCallback);
                }
            } catch (RemoteException e) {
                // A RemoteException from creating the controller is logged, and the new token is
                // kept in _sessionToken.
                LogInstrumentation.e(TAG, "Exception getting media controller: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Low importance keeps the channel silent; no badge, and full content is visible on the lock
     * screen. Called only on Android 8.0 and later.
     */
    private void createChannel() {
        NotificationManager notificationManager = (NotificationManager) _mediaService.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {

            NotificationChannel notificationChannel =
                    new NotificationChannel(_channelId,
                            _mediaService.getString(R.string.mediaplayer_notification_channel_name),
                            NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setDescription(_mediaService.getString(R.string.mediaplayer_notification_channel_description));
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
