/*
 * Plays audio streams, files and queue items in an Android service and publishes their state
 * through a MediaSessionCompat, whose callback turns transport controls and custom commands into
 * play, pause, stop, seek, queue and speed calls. ExoPlayer callbacks and IMA ad events all end in
 * updatePlaybackState, which rebuilds the session's state, actions and extras from the player and
 * the current AudioStreamInfo, and starts the notification. In-stream metadata, from raw ICY tags
 * or ExoPlayer media metadata, becomes a Song. The Song can then be enriched by a Volley album-art
 * request and a two-step TuneGenieRequest before it reaches SongManager and the session metadata.
 * onCreate must run first to build the HTTP client, data source factories, request queue and
 * session, and cleanup tears these down again. Wake and Wi-Fi locks are held while playback is
 * requested and released when it stops, pauses, idles or ends without advancing.
 */
package com.quavaren.media.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.media.session.MediaButtonReceiver;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AdOverlayInfo;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.quavaren.exomediaservice.R;
import com.quavaren.media.Song;
import com.quavaren.media.companion.MediaCompanionApplication;
import com.quavaren.media.companion.MediaCompanionService;
import com.quavaren.media.companion.MediaFeatureProvider;
import com.quavaren.media.companion.MetadataListener;
import com.quavaren.media.companion.MetadataProvider;
import com.quavaren.media.exo.PlaylistHttpDataSource;
import com.quavaren.media.exo.PlaylistHttpDataSourceFactory;
import com.quavaren.media.interceptors.CacheRedirectsInterceptor;
import com.quavaren.media.interceptors.NoCacheRangeRequestsInterceptor;
import com.quavaren.media.volley.AlbumArtLinkRequest;
import com.quavaren.volley.QuavaRenVolley;
import com.quavaren.volley.VolleyProvider;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service itself is the listener for album-art responses, player events, companion metadata
 * and IMA ad loading, ad views and ad events. Every one of these callbacks therefore reads and
 * writes the same fields below.
 */
public class MediaService extends Service
    implements Response.Listener<String>, Response.ErrorListener,
        Player.Listener, MetadataListener, AdsLoader.Provider, AdViewProvider, AdEvent.AdEventListener {

    private static final String TAG = "MediaService";

    /**
     * Stream kinds stored in AudioStreamInfo.type. Only FILE pauses on a pause request and reports
     * a position. LIVE also stops on noisy audio or focus loss, and records an error when it ends.
     * TRITON takes the non-FILE branches.
     */
    public static final int STREAM_TYPE_LIVE = 0;
    public static final int STREAM_TYPE_FILE = 1;
    public static final int STREAM_TYPE_TRITON = 2;
    @IntDef({STREAM_TYPE_LIVE, STREAM_TYPE_FILE, STREAM_TYPE_TRITON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamType {}

    /**
     * Intent extra holding the Bundle that onStartCommand passes, together with the intent's data
     * URI, to the AudioStreamInfo constructor for ACTION_VIEW starts.
     */
    static final String EXTRA_AUDIO_STREAM_INFO = "com.quavaren.media.AUDIO_STREAM_INFO";


    /**
     * Actions that every published state advertises once a stream is loaded. updatePlaybackState
     * and setErrorPlaybackState OR the delegate, queue and seek actions on top of these.
     */
    private static final long BASE_PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PREPARE_FROM_URI;
    /**
     * Intent action sent by the static stop(Context); onStartCommand maps it to the private
     * stop().
     */
    private static final String ACTION_STOP = "com.quavaren.media.service.ACTION_STOP";
    /**
     * Set only when safeStart falls back to startForegroundService; onStartCommand reads it and
     * posts startNotification.
     */
    private static final String EXTRA_FORCE_FOREGROUND = "com.quavaren.media.service.FORCE_FOREGROUND";

    /**
     * One cookie store shared by every client built from the default builders in this process.
     * ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent them.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Preferences file named after this class; it holds only the queue auto-advance flag.
     */
    private static final String PREFS_NAME = MediaService.class.getName();
    private static final String PREFS_QUEUE_AUTO_ADVANCE = "queue_auto_advance";
    /**
     * Sentinel for _queueCurrentPosition meaning no queue is set. While it holds, queue navigation
     * does nothing and no queue actions are advertised.
     */
    public static final int QUEUE_NOT_SET = -1;

    /**
     * Key looked up in the map parsed from raw ICY metadata. A missing key gives an empty title,
     * which clears the metadata.
     */
    private static final String META_TITLE_TAG = "StreamTitle";
    /**
     * Separator in station titles; when it is present, the first two parts are joined with " - ".
     */
    private static final String META_PARSE_CHAR = "~";
    /**
     * The text that joining two empty parts would give; it is treated as no metadata.
     */
    private static final String META_EMPTY = " - ";
    /**
     * Titles matching this pattern are replaced by an empty string, so they clear the session
     * metadata instead of creating a song.
     */
    private static final Pattern META_IGNORE_PATTERN = Pattern.compile("BREAK -|TARGETED -|ENDBREAK -|TARGETSPOT -|NORMAL -");
    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Returned from every onBind. Its methods act directly on this service's fields.
     */
    private final LocalBinder _binder = new LocalBinder();
    private OkHttpClient _okHttpClient;
    private Handler _handler;
    private RequestQueue _requestQueue;
    private MediaSessionCompat _mediaSession;
    private AudioStreamInfo _audioStreamInfo;
    /**
     * Created lazily by initializePlayer and set back to null by releasePlayer. Many methods check
     * it for null because no player exists before the first play or after cleanup.
     */
    private ExoPlayer _exoPlayer;
    /**
     * Speed requested while no player exists. initializePlayer applies and clears it. restart and
     * playQueueItem fall back to it when there is no player to read the speed from.
     */
    private Float _lastRequestedPlaybackSpeed;
    /**
     * Loaded from preferences in onCreate, defaulting to true, and persisted by
     * setQueueAutoAdvance. When false, STATE_ENDED does not move to the next queue item.
     */
    private boolean _queueAutoAdvance;
    /**
     * Set and cleared by ad events, and reset by releaseAdsLoader and by removing the ad view
     * provider. It is published as the isAdPlaying extra.
     */
    private boolean _adPlaying;
    /**
     * Supplied by a bound client through LocalBinder and dropped on unbind. While it is null, ad
     * views go to the locally created _adViewGroup.
     */
    private AdViewProvider _adViewProvider;
    @Nullable private ViewGroup _adViewGroup;
    /**
     * Changes together with _queueCurrentPosition. setQueue sets both and clearQueue resets both.
     * Next, previous and item navigation only move the index inside the list's bounds.
     */
    private List<QueueItem> _queueItems;
    private int _queueCurrentPosition = QUEUE_NOT_SET;
    /**
     * The in-flight lookups for the current song. cancelRequests cancels both, and Volley does not
     * deliver responses for cancelled requests, so answers for a replaced song are dropped.
     */
    private AlbumArtLinkRequest _albumArtLinkRequest;
    private TuneGenieRequest _tuneGenieRequest;
    private ServiceConnection _companionServiceConnection;
    private MediaCompanionService _mediaCompanionService;
    /**
     * Optional host-supplied handler for media IDs, searches, custom actions and extra supported
     * actions; every use checks it for null.
     */
    private MediaSessionDelegate _mediaSessionDelegate;
    private WakeLockManager _wakeLockManager;
    private MediaNotificationManager _mediaNotificationManager;
    private SongManager _songManager;
    /**
     * Pending service-level error, published in the playback-state extras when the player has no
     * error of its own. Each user-driven operation clears it first.
     */
    private MediaServiceError mediaServiceError;

    /**
     * Built once in onCreate. buildMediaSource chooses the playlist factory instead when the URI's
     * last path segment is inferred to be a playlist.
     */
    private DataSource.Factory _mediaDataSourceFactory;
    private DataSource.Factory _playlistDataSourceFactory;
    private String _userAgent;
    private MediaFeatureProvider.MediaLogger _mediaLogger;

    @Nullable private ImaAdsLoader _adsLoader;
    @Nullable private DefaultMediaSourceFactory adsMediaSourceFactory;
    /**
     * Fixed ads identifier handed to every AdsMediaSource that play creates.
     */
    private final Object adsId = new Object();

    /**
     * Holds the latest network snapshot, which error reports attach.
     */
    private final ConnectivityActionBroadcastReceiver _connectivityActionBroadcastReceiver
            = new ConnectivityActionBroadcastReceiver();

    /**
     * Method used to ensure service properly starts as foreground when background service
     * start is prohibited on Android O.
     * @param context the app context or an activity
     * @param intent the media service intent
     */
    static void safeStart(@NonNull Context context,
                                 @NonNull Intent intent) {
        safeStart(context, intent, null);
    }

    /**
     * Method used to ensure service properly starts as foreground when background service
     * start is prohibited on Android O.
     * @param context the app context or an activity
     * @param intent the media service intent
     * @param logger optional logger for handling exceptions
     */
    static void safeStart(@NonNull Context context,
                                 @NonNull Intent intent,
                                 @Nullable MediaFeatureProvider.MediaLogger logger) {
        // startService throws IllegalStateException when the app may not start a background
        // service. The fallback then depends on onStartCommand posting the notification once it
        // sees EXTRA_FORCE_FOREGROUND.
        try {
            context.startService(intent);
            LogInstrumentation.d(TAG, "safeStart service started normal");
        } catch(IllegalStateException e) {
            // On Android 12 and later, startForegroundService can itself throw an
            // IllegalStateException subclass while the app is in the background. That second
            // failure is logged and passed to the logger instead of propagating.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    intent.putExtra(EXTRA_FORCE_FOREGROUND, true);
                    context.startForegroundService(intent);
                    LogInstrumentation.d(TAG, "safeStart service started as foreground");
                } catch(IllegalStateException e2) {
                    LogInstrumentation.w(TAG, "Unable to start service", e2);
                    if(logger != null) {
                        logger.onHandledException(e2);
                    }
                }
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(EXTRA_FORCE_FOREGROUND, true);
                context.startForegroundService(intent);
                LogInstrumentation.d(TAG, "safeStart service started as foreground");
            } else {
                // Below Android O there is no foreground fallback, so the original exception
                // propagates to the caller.
                throw e;
            }
        }
    }

    /**
     * Starts the service with a plain intent. onStartCommand finds neither ACTION_VIEW nor
     * ACTION_STOP in it, so only media-button and foreground-flag handling apply.
     */
    public static void safeStart(@NonNull Context context) {
        safeStart(context, (MediaFeatureProvider.MediaLogger) null);
    }

    public static void safeStart(@NonNull Context context, @Nullable MediaFeatureProvider.MediaLogger logger) {
        safeStart(context, new Intent(context, MediaService.class), logger);
    }

    /**
     * Stopping goes through safeStart. If the service is not running, this creates it, and
     * onStartCommand then calls stop() while no player exists.
     */
    public static void stop(@NonNull Context context) {
        safeStart(context, new Intent(ACTION_STOP, null, context, MediaService.class));
    }

    /**
     * Debug helper that logs the state and each of its extras; state must be non-null.
     */
    public static void logPlaybackState(String tag, PlaybackStateCompat state) {
        LogInstrumentation.d(tag, "Playback State: " + state);
        Bundle extras = state.getExtras();
        if(extras == null) {
            LogInstrumentation.d(tag, "Playback State: * no extras");
        } else {
            Set<String> keys = extras.keySet();
            if(keys.size() == 0) {
                LogInstrumentation.d(tag, "Playback State: * empty extras");
            } else {
                for(String key : keys) {
                    LogInstrumentation.d(tag, "Playback State: * " + key + " = " + extras.get(key));
                }
            }
        }
    }

    public static void logMediaMetadata(String tag, MediaMetadataCompat metadata) {
        LogInstrumentation.d(tag, "Media Metadata: " + metadata);
        Set<String> keys = metadata.keySet();
        if(keys.size() == 0) {
            LogInstrumentation.d(tag, "Media Metadata: * no values");
        } else {
            for(String key : keys) {
                // Each key is tried as bitmap, rating, text and then string. getLong never yields
                // null, so a key matching none of these is logged as a number, which is 0 when no
                // long is stored.
                Object value = metadata.getBitmap(key);
                if(value == null) {
                    value = metadata.getRating(key);
                }
                if(value == null) {
                    value = metadata.getText(key);
                }
                if(value == null) {
                    value = metadata.getString(key);
                }
                if(value == null) {
                    value = metadata.getLong(key);
                }
                LogInstrumentation.d(tag, "Media Metadata: * " + key + " = " + value);
            }
        }

        MediaDescriptionCompat description = metadata.getDescription();
        LogInstrumentation.d(tag, "Media Metadata Description: " + description);
        LogInstrumentation.d(tag, "Media Metadata Description: * icon bitmap = " + description.getIconBitmap());
        LogInstrumentation.d(tag, "Media Metadata Description: * icon uri = " + description.getIconUri());
        LogInstrumentation.d(tag, "Media Metadata Description: * media id = " + description.getMediaId());
        LogInstrumentation.d(tag, "Media Metadata Description: * media uri = " + description.getMediaUri());
        Bundle extras = description.getExtras();
        if(extras == null) {
            LogInstrumentation.d(tag, "Media Metadata Description: * * no extras");
        } else {
            keys = extras.keySet();
            if(keys.size() == 0) {
                LogInstrumentation.d(tag, "Media Metadata Description: * * empty extras");
            } else {
                for(String key : keys) {
                    LogInstrumentation.d(tag, "Media Metadata Description: * * " + key + " = " + extras.get(key));
                }
            }
        }
    }

    /**
     * Sets up everything the other methods assume exists. The HTTP client must be built before
     * buildDataSourceFactory and the Picasso fallback use it. The media session must exist before
     * any updatePlaybackState call, such as those made by onBind and start commands.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate() {
        super.onCreate();

        _handler = new Handler(Looper.getMainLooper());

        _wakeLockManager = new WakeLockManager();

        Picasso picasso = null;
        OkHttpClient.Builder okHttpClientBuilder = null;
        // When the application is a MediaFeatureProvider, it can supply the HTTP client, redirect
        // caching, the range-request rule, the user agent and the logger. Otherwise all of these
        // fall back to the defaults below.
        if(getApplication() instanceof MediaFeatureProvider) {
            MediaFeatureProvider mediaFeatureProvider = (MediaFeatureProvider) getApplication();
            OkHttpClient providedClient = mediaFeatureProvider.provideOkHttpClient();
            if(providedClient != null) {
                // newBuilder starts from the provided client's settings, including its own cookie
                // jar. The default cookie manager is therefore only installed when no client is
                // provided.
                okHttpClientBuilder = providedClient.newBuilder();
            }
            if(okHttpClientBuilder == null) {
                okHttpClientBuilder = new OkHttpClient.Builder()
                        .cookieJar(new JavaNetCookieJar(DEFAULT_COOKIE_MANAGER));
            }
            // Interceptors are added to the builder copy, so the provider's own client instance is
            // left without them.
            Long cache = mediaFeatureProvider.cacheHttpRedirects();
            if(cache != null) {
                okHttpClientBuilder.addInterceptor(new CacheRedirectsInterceptor(cache));
            }
            if(mediaFeatureProvider.preventCachingOfHttpRangeRequests()) {
                okHttpClientBuilder.addInterceptor(new NoCacheRangeRequestsInterceptor());
            }
            _userAgent = mediaFeatureProvider.provideUserAgent();
            _mediaLogger = mediaFeatureProvider.provideMediaLogger();

        }
        // Both branches set a 30-second connect timeout, replacing any timeout set on a provided
        // client. The second branch covers applications that are not feature providers.
        _okHttpClient = okHttpClientBuilder != null ? okHttpClientBuilder
                .connectTimeout(30, TimeUnit.SECONDS)
                .build() :
                new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                        .cookieJar(new JavaNetCookieJar(DEFAULT_COOKIE_MANAGER))
                        .build();
        // Falls back to ExoPlayer's user agent built from the app_name resource when there is no
        // provider or it returned null.
        if (_userAgent == null) {
            _userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        }
        LogInstrumentation.d(TAG, "onCreate: " + _userAgent);

        // Reads _okHttpClient and _userAgent, so it must stay after both are set.
        buildDataSourceFactory();

        initializeVolley();

        createMediaSession();

        _songManager = SongManager.getInstance(this);

        // The fallback Picasso downloads through the same OkHttp client, so it shares that
        // client's cookies and interceptors.
        if(getApplication() instanceof MediaFeatureProvider) {
            picasso = ((MediaFeatureProvider) getApplication()).providePicasso();
        }
        if(picasso == null) {
            picasso = new Picasso.Builder(this)
                    .downloader(new OkHttp3Downloader(_okHttpClient))
                    .build();
        }

        _mediaNotificationManager = new MediaNotificationManager(this, picasso);

        // Registered for the service's whole life and unregistered in onDestroy. Each connectivity
        // change refreshes the snapshot attached to errors.
        registerReceiver(_connectivityActionBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        _queueAutoAdvance = preferences.getBoolean(PREFS_QUEUE_AUTO_ADVANCE, true);

        // The companion service is bound only for applications implementing
        // MediaCompanionApplication; cleanup unbinds it.
        if(getApplication() instanceof MediaCompanionApplication) {
            initializeCompanionService((MediaCompanionApplication)getApplication());
        }
    }

    /**
     * Removing the task releases the session, player and locks right away. stopSelf is then posted
     * to run 500 ms later on the main handler. onDestroy also calls cleanup.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogInstrumentation.d(TAG, "onTaskRemoved");
        stopForeground(true);
        cleanup();
        _handler.postDelayed(MediaService.this::stopSelf, 500);
    }

    @Override
    public void onDestroy() {
        LogInstrumentation.d(TAG, "onDestroy");
        unregisterReceiver(_connectivityActionBroadcastReceiver);
        cleanup();
        super.onDestroy();
    }

    /**
     * Each start command first lets MediaButtonReceiver route any media-button intent to the
     * session callback. It then handles the foreground flag and the view and stop actions.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaButtonReceiver.handleIntent(_mediaSession, intent);
        if(intent != null) {
            // Posting defers startNotification until after this command returns, running it on the
            // main looper.
            if(intent.getBooleanExtra(EXTRA_FORCE_FOREGROUND, false)) {
                _handler.post(() -> _mediaNotificationManager.startNotification());
            }
            // A view intent with data plays at once. Its URI and the EXTRA_AUDIO_STREAM_INFO
            // bundle become a new AudioStreamInfo, and play keeps the current stream if that
            // stream is already playing and equal.
            if(Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
                play(new AudioStreamInfo(intent.getData(),
                        intent.getBundleExtra(EXTRA_AUDIO_STREAM_INFO)), true);
            } else if(ACTION_STOP.equals(intent.getAction())) {
                stop();
            }
        }
        // After killing the service, the system does not recreate it; playback only comes back
        // through a new start or bind.
        return Service.START_NOT_STICKY;
    }

    /**
     * Publishing the state before returning the binder gives a newly bound client a current
     * session state.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        updatePlaybackState();
        return _binder;
    }

    @Override
    public void onRebind(Intent intent) {
        updatePlaybackState();
    }

    /**
     * If playback is stopped or paused when clients leave, the notification is removed. The ad
     * view provider came from a client, so it is dropped either way. Returning true makes the
     * system call onRebind on a later bind.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        LogInstrumentation.d(TAG, "onUnbind isPlaying = " + isPlaying() + ", isPaused = " + isPaused());
        if(!isPlaying() || isPaused()) {
            _mediaNotificationManager.stopNotification();
        }
        _adViewProvider = null;
        return true;
    }

    /**
     * A failed album-art lookup is handled as an empty answer, so the song still moves on to the
     * next step.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        LogInstrumentation.w(TAG, "Error loading album art link: " + error.getMessage(), error);
        onResponse(null);
    }

    /**
     * Continues onNewSong's chain. With a tune-genie URL, the song goes on to TuneGenieRequest,
     * keeping any art found. Otherwise it takes the found link, or the stream's default image when
     * the link is empty, and is recorded and published here.
     */
    @Override
    public void onResponse(String albumArtLink) {
        Song song = _albumArtLinkRequest.getSong();
        _albumArtLinkRequest = null;
        if (!TextUtils.isEmpty(_audioStreamInfo.tuneGenieUrl)) {
            if (!TextUtils.isEmpty(albumArtLink)) {
                song.setImageLink(albumArtLink);
            }
            getTuneGenieInfo(song);
        } else {
            song.setImageLink(TextUtils.isEmpty(albumArtLink) ? _audioStreamInfo.defaultImageUrl : albumArtLink);
            _songManager.add(song);
            updateMetadata(song);
        }
    }

    /**
     * ExoPlayer's media-metadata path, alongside onMetadata's raw ICY path. Both act only when the
     * current stream has shouldCaptureMetadata set.
     */
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        LogInstrumentation.d(TAG, "onMediaMetadataChanged: "
                + "artist=" + mediaMetadata.artist
                + ", description=" + mediaMetadata.description
                + ", station=" + mediaMetadata.station
                + ", title=" + mediaMetadata.title
                + ", subtitle=" + mediaMetadata.subtitle
                + ", albumArtist=" + mediaMetadata.albumArtist
                + ", albumTitle=" + mediaMetadata.albumTitle
        );

        if(_audioStreamInfo != null && _audioStreamInfo.shouldCaptureMetadata) {

            String artist = mediaMetadata.artist != null ? mediaMetadata.artist.toString() : "";
            String title = mediaMetadata.title != null ? mediaMetadata.title.toString() : "";

            // An empty artist and title reset the session to generic stream metadata, even when
            // nothing is playing. Non-empty values only create a song while the player is READY or
            // BUFFERING.
            if(artist.isEmpty() && title.isEmpty()) {
                onNewSong(null);
            } else if(isPlaying()) {
                if(title.isEmpty()) {
                    // No title, treat artist as title.
                    onNewSong(new Song("", artist, _audioStreamInfo.id, _audioStreamInfo.name));
                } else {
                    onNewSong(new Song(artist, title, _audioStreamInfo.id, _audioStreamInfo.name));
                }
            }
        }

    }

    /**
     * Parses raw ICY metadata into key/value pairs; IcyHeaders entries are only logged. Example:
     * the text StreamTitle='A - B';StreamUrl=''; yields StreamTitle mapped to "A - B" and
     * StreamUrl mapped to an empty string.
     */
    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        if (_audioStreamInfo != null && _audioStreamInfo.shouldCaptureMetadata) {
            int size = metadata.length();
            for (int i = 0; i < size; i++) {
                Metadata.Entry entry = metadata.get(i);
                if (entry instanceof IcyHeaders) {
                    IcyHeaders icy = (IcyHeaders) entry;
                    LogInstrumentation.d(TAG, "IcyHeaders[genre=" + icy.genre + ",name=" + icy.name + ",url=" + icy.url + "]");
                } else if (entry instanceof IcyInfo) {
                    IcyInfo info = (IcyInfo) entry;
                    // The raw bytes are decoded as UTF-8 regardless of any charset the stream
                    // declares.
                    String data = new String(info.rawMetadata, StandardCharsets.UTF_8);
                    LogInstrumentation.d(TAG, "IcyInfo[title=" + info.title + ",url=" + info.url + ",data=" + data + "]");
                    Map<String, String> metadataMap = new ArrayMap<>();
                    // Each pass cuts one key=' … '; pair from the front of data. A missing =' or
                    // '; ends the loop, and the unfinished tail is dropped.
                    while(data.length() > 0) {
                        int split = data.indexOf("='");
                        if(split < 0) break;
                        String key = data.substring(0, split);
                        data = data.substring(split + 2);

                        split = data.indexOf("';");
                        if(split < 0) break;
                        String value = data.substring(0, split);
                        data = data.substring(split + 2);
                        metadataMap.put(key, value);
                    }
                    // Metadata with no complete pair is ignored instead of clearing anything. A
                    // map without StreamTitle passes an empty title, which does clear the
                    // metadata.
                    if (!metadataMap.isEmpty()) {
                        String meta = metadataMap.get(META_TITLE_TAG);
                        if(meta == null) meta = "";
                        onMetadataReceived(meta, metadataMap);
                    }
                }
            }
        }
    }

    /**
     * Normalises a StreamTitle value before making a song; the map parameter is not read. Example:
     * "Artist~Track~123" splits on ~ into three parts and becomes "Artist - Track". URL decoding
     * then turns "Rock+%26+Roll" into "Rock & Roll".
     */
    private void onMetadataReceived(String meta, @SuppressWarnings("unused") Map<String, String> metadata) {
        String[] metaSplit = meta.split(META_PARSE_CHAR);
        if(metaSplit.length > 1) {
            meta = metaSplit[0] + " - " + metaSplit[1];
        }
        // Titles matching META_IGNORE_PATTERN skip decoding and are emptied.
        if (!META_IGNORE_PATTERN.matcher(meta).find()) {
            try {
                // A malformed escape such as a lone % throws IllegalArgumentException and leaves
                // meta undecoded. UTF-8 is always supported in Java, so the
                // UnsupportedEncodingException branch exists only to satisfy the checked
                // exception.
                meta = URLDecoder.decode(meta, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                meta = "";
            } catch (IllegalArgumentException e) {
                // Decoding failed, use meta as is.
            }
        } else {
            meta = "";
        }

        // An empty result and the bare " - " both clear the metadata. A real title only creates a
        // song while playing. The stream's delimiter and artist-first flag are passed to
        // Song.createFromMetadata.
        if (meta.length() > 0 && !META_EMPTY.equals(meta)) {
            if(isPlaying()) {
                onNewSong(Song.createFromMetadata(meta, _audioStreamInfo.id, _audioStreamInfo.name,
                        _audioStreamInfo.metadataDelimiter, _audioStreamInfo.isArtistFirstInMetadata));
            }
        } else {
            // Clear metadata for stations with no metadata.
            onNewSong(null);
        }
    }

    /**
     * MetadataListener callback, registered with a companion MetadataProvider in
     * onServiceConnected. It writes session metadata directly, bypassing SongManager and the
     * lookups. A missing subtitle falls back to the app label, and a missing image to the stream's
     * default image.
     */
    @Override
    public void onNewMetadata(String title, @Nullable String subtitle, @Nullable String imageLink) {
        String appName = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();

        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        subtitle != null ? subtitle : appName)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST,
                        subtitle != null ? subtitle : appName);

        if (imageLink != null) {
            metadataBuilderSetArtLink(metadataBuilder, imageLink);
        } else if (_audioStreamInfo != null
                && _audioStreamInfo.defaultImageUrl != null
                && !_audioStreamInfo.defaultImageUrl.isEmpty()) {
            metadataBuilderSetArtLink(metadataBuilder, _audioStreamInfo.defaultImageUrl);
        }
        if(_audioStreamInfo != null && !TextUtils.isEmpty(_audioStreamInfo.mediaId)) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, _audioStreamInfo.mediaId);
        }

        _mediaSession.setMetadata(metadataBuilder.build());
    }

    /**
     * The player state decides locks and duration. IDLE cancels lookups and releases the locks.
     * READY copies the duration into the metadata. ENDED tries to advance the queue first. Every
     * change ends by republishing the state.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        LogInstrumentation.d(TAG, "onPlaybackStateChanged: " + playbackState + ", duration = " + _exoPlayer.getDuration());
        if (playbackState == Player.STATE_IDLE) {
            cancelRequests();
            _wakeLockManager.release();
        } else if(playbackState == Player.STATE_READY) {
            setMetadataDuration(_exoPlayer.getDuration());
        } else if (playbackState == Player.STATE_ENDED) {
            // playNextInQueue is only tried when auto-advance is on. When auto-advance is off or
            // the last item has ended, lookups and locks are dropped as for IDLE. Example: at
            // index 2 of a 3-item queue, advancing fails, so this branch runs.
            if(!_queueAutoAdvance || !playNextInQueue()) {
                cancelRequests();
                _wakeLockManager.release();
                // For a live stream, reaching ENDED is recorded as a MediaServiceError with the
                // current network snapshot. The updatePlaybackState call below publishes it,
                // unless a player error takes precedence.
                if(_audioStreamInfo.type == STREAM_TYPE_LIVE) {
                    mediaServiceError = new MediaServiceError("State ENDED for Live Stream", null,
                            _connectivityActionBroadcastReceiver.getNetworkSnapshot());
                }
            }
        }
        updatePlaybackState();
    }

    /**
     * ExoPlayer clears play-when-ready by itself on noisy audio, which play enables, and on
     * audio-focus loss. For live streams that pause becomes a full stop. Files stay paused and the
     * state is just republished.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        LogInstrumentation.d(TAG, "onPlayWhenReadyChanged: " + playWhenReady + " " + reason);
        if(!playWhenReady && (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY
                || reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS)
                && _audioStreamInfo != null
                && _audioStreamInfo.type == STREAM_TYPE_LIVE) {
            stop(); // Live streams stop when headphones are removed or audio focus is lost.
        } else {
            updatePlaybackState();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        LogInstrumentation.d(TAG, "onIsPlayingChanged: " + isPlaying);
        updatePlaybackState();
    }

    /**
     * updatePlaybackState reads the error back from the player and wraps it into the error extra.
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        LogInstrumentation.d(TAG, "onPlayerError: " + error.getMessage(), error);
        updatePlaybackState();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        LogInstrumentation.d(TAG, "onPlaybackParametersChanged");
        updatePlaybackState();
    }

    /**
     * AdsLoader.Provider hook used by the ad media source factory. It returns the loader built in
     * play, or null before any ad stream and after releaseAdsLoader.
     */
    @Nullable
    @Override
    public AdsLoader getAdsLoader(@NonNull MediaItem.AdsConfiguration adsConfiguration) {
        return _adsLoader;
    }

    /**
     * IMA needs a view container even when no UI is bound. Without a provider, a FrameLayout on
     * the service context is created once and then reused.
     */
    @Override
    public ViewGroup getAdViewGroup() {
        LogInstrumentation.d(TAG, "getAdViewGroup: " + _adViewProvider);
        if(_adViewProvider != null) {
            return _adViewProvider.getAdViewGroup();
        } else {
            if (_adViewGroup == null) {
                _adViewGroup = new FrameLayout(this);
            }
            return _adViewGroup;
        }
    }

    @NonNull
    @Override
    public List<AdOverlayInfo> getAdOverlayInfos() {
        return _adViewProvider != null ? _adViewProvider.getAdOverlayInfos() : Collections.emptyList();
    }

    /**
     * Only transitions publish a new state, so repeated start or pause-request events cause a
     * single update. Other event types are only logged.
     */
    @Override
    public void onAdEvent(AdEvent adEvent) {
        LogInstrumentation.d(TAG, "onAdEvent: " + adEvent.getType().name());
        switch (adEvent.getType()) {
            case STARTED:
            case CONTENT_PAUSE_REQUESTED:
                if(!_adPlaying) {
                    _adPlaying = true;
                    updatePlaybackState();
                }
                break;
            case COMPLETED:
            case CONTENT_RESUME_REQUESTED:
                if(_adPlaying) {
                    _adPlaying = false;
                    updatePlaybackState();
                }
                break;
        }
    }

    /**
     * Returns null before the session exists.
     */
    public MediaSessionCompat.Token getMediaToken() {
        return _mediaSession != null ? _mediaSession.getSessionToken() : null;
    }

    MediaFeatureProvider.MediaLogger getMediaLogger() {
        return _mediaLogger;
    }

    /**
     * Central start path. An equal stream that is already READY or BUFFERING only gets
     * play-when-ready raised. Anything else replaces the stream, resets the metadata to generic
     * form and builds a new source. Locks are acquired in both cases and released later by stop,
     * pause, IDLE or ENDED.
     */
    private void play(@NonNull AudioStreamInfo audioStreamInfo, boolean playWhenReady) {
        mediaServiceError = null;
        _wakeLockManager.acquire();
        if(isPlaying() && audioStreamInfo.equals(_audioStreamInfo)) {
            if(playWhenReady) {
                _exoPlayer.setPlayWhenReady(true);
            }
        } else {
            // The new stream must be stored before buildGenericMetadata, which reads it.
            _audioStreamInfo = audioStreamInfo;
            _mediaSession.setMetadata(buildGenericMetadata());
            // Stops current playback and releases any ads loader, so an ad stream always gets a
            // fresh IMA loader below.
            initializePlayer();
            _exoPlayer.setPlayWhenReady(playWhenReady);
            // Pitch stays 1, and the speed comes from the stream info. This replaces any pending
            // speed that initializePlayer has just applied.
            _exoPlayer.setPlaybackParameters(new PlaybackParameters(audioStreamInfo.initialPlaybackSpeed, 1));
            // Files are tagged as speech and every other type as music. Passing true lets
            // ExoPlayer manage audio focus itself, which produces the focus-loss pauses handled in
            // onPlayWhenReadyChanged.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(audioStreamInfo.type == STREAM_TYPE_FILE
                            ? C.CONTENT_TYPE_SPEECH
                            : C.CONTENT_TYPE_MUSIC)
                    .build();
            _exoPlayer.setAudioAttributes(audioAttributes, true);
            _exoPlayer.setHandleAudioBecomingNoisy(true);
            // With a non-empty ad tag, the content source is wrapped in an AdsMediaSource that
            // loads the tag URI through IMA. This service supplies both the ad view group and the
            // ads loader.
            if (audioStreamInfo.adTagUri != null && !audioStreamInfo.adTagUri.isEmpty()) {
                if (_adsLoader == null) {
                    _adsLoader = new ImaAdsLoader.Builder(this).setAdEventListener(this).build();
                }
                // The ad media factory is kept across plays; setLocalAdInsertionComponents points
                // it at this service for loaders and ad views.
                if (adsMediaSourceFactory == null) {
                    adsMediaSourceFactory = new DefaultMediaSourceFactory(this)
                            .setLocalAdInsertionComponents(this, this);
                }
                // The loader is given the player before the ads source is set and prepared.
                _adsLoader.setPlayer(_exoPlayer);
                LogInstrumentation.d(TAG, "play " + audioStreamInfo.getUri());
                MediaSource mediaSource = buildMediaSource(audioStreamInfo.getUri());
                MediaSource mediaSourceWithAds =
                        new AdsMediaSource(
                                mediaSource,
                                new DataSpec(Uri.parse(audioStreamInfo.adTagUri)),
                                adsId,
                                adsMediaSourceFactory,
                                _adsLoader,
                                this);
                _exoPlayer.setMediaSource(mediaSourceWithAds);
            } else {
                LogInstrumentation.d(TAG, "play " + audioStreamInfo.getUri());
                _exoPlayer.setMediaSource(buildMediaSource(audioStreamInfo.getUri()));
            }
            // With play-when-ready false this only loads and buffers, which is how onPrepare uses
            // play.
            _exoPlayer.prepare();
        }
        updatePlaybackState();
    }

    /**
     * Clears play-when-ready before stopping, so preparing again later does not start playback by
     * itself. The stream info is kept, so restart and onPlay can replay it.
     */
    private void stop() {
        mediaServiceError = null;
        cancelRequests();
        if(_exoPlayer != null) {
            _exoPlayer.setPlayWhenReady(false);
            _exoPlayer.stop();
        }
        updatePlaybackState();
        _wakeLockManager.release();
    }

    /**
     * A paused player stays READY or BUFFERING, so isPlaying remains true while isPaused becomes
     * true. The locks are released even though the stream stays loaded.
     */
    private void pause() {
        mediaServiceError = null;
        if(_exoPlayer != null) {
            _exoPlayer.setPlayWhenReady(false);
        }
        updatePlaybackState();
        _wakeLockManager.release();
    }

    /**
     * Acts only when paused, reacquiring the locks that pause released.
     */
    private void resume() {
        mediaServiceError = null;
        if(isPaused()) {
            _wakeLockManager.acquire();
            _exoPlayer.setPlayWhenReady(true);
        }
        updatePlaybackState();
    }

    /**
     * Seeking is offered only for a loaded, seekable item that is not playing an ad.
     * updatePlaybackState adds ACTION_SEEK_TO from this.
     */
    private boolean canSeek() {
        return _exoPlayer != null
                && !_exoPlayer.getCurrentTimeline().isEmpty()
                && !_exoPlayer.isPlayingAd()
                && _exoPlayer.isCurrentMediaItemSeekable();
    }

    /**
     * Before the player seeks, the session shows REWINDING or FAST_FORWARDING at the target
     * position until a later updatePlaybackState replaces it. Example: with a stored position of
     * 30000 ms, seeking to 10000 shows REWINDING, while seeking to 30000 or more shows
     * FAST_FORWARDING.
     */
    private void seekTo(long position) {
        mediaServiceError = null;
        if(_exoPlayer != null) {
            PlaybackStateCompat currentState =
                    _mediaSession.getController().getPlaybackState();
            if (currentState != null) {
                int state = position < currentState.getPosition()
                        ? PlaybackStateCompat.STATE_REWINDING
                        : PlaybackStateCompat.STATE_FAST_FORWARDING;
                _mediaSession.setPlaybackState(
                        new PlaybackStateCompat.Builder(currentState)
                                .setState(state, position,
                                        currentState.getPlaybackSpeed(),
                                        currentState.getLastPositionUpdateTime())
                                .build());
            }
            _exoPlayer.seekTo(position);
        }
    }

    /**
     * Replaces the queue without starting the new item; the index is stored for restart and skip
     * actions. A null list stops playback and clears the queue. Otherwise, playback keeps going
     * only when the item at index matches the current stream by initial URL or file URI. Example:
     * index 5 in a 3-item queue stops playback.
     */
    private void setQueue(int index, List<QueueItem> queue, String queueTitle) {
        mediaServiceError = null;
        if(queue == null) {
            if(isPlaying()) {
                stop();
            }
            clearQueue();
        } else {
            if(isPlaying()) {
                if (queue.size() > index) {
                    QueueItem item = queue.get(index);
                    // Don't stop current queue version if same as last and playing.
                    Uri nextUri = item.getFileUri() != null ?
                            Uri.parse(item.getFileUri()) : null;
                    String nextUrl = item.getMediaUri().toString();
                    if (_audioStreamInfo == null
                            || (!_audioStreamInfo.initialUrl.equals(nextUrl) &&
                            !_audioStreamInfo.getUri().equals(nextUri))) {
                        stop();
                    }
                } else {
                    stop();
                }
            }
            // Session queue IDs are 0-based list positions. This is why onSkipToQueueItem can cast
            // an ID back to an index, and why updatePlaybackState uses the position as the active
            // item ID.
            List<MediaSessionCompat.QueueItem> sessionQueue = new ArrayList<>(queue.size());
            long id = 0;
            for (QueueItem item : queue) {
                sessionQueue.add(item.toMediaQueueItem(id++));
            }
            _mediaSession.setQueueTitle(queueTitle);
            _mediaSession.setQueue(sessionQueue);
            _queueCurrentPosition = index;
            _queueItems = queue;
        }
    }

    /**
     * Persists the choice so later service instances start with it. The state is republished only
     * when a stream is loaded, because the flag is an extra of that state.
     */
    private void setQueueAutoAdvance(boolean autoAdvance) {
        mediaServiceError = null;
        _queueAutoAdvance = autoAdvance;
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                .putBoolean(PREFS_QUEUE_AUTO_ADVANCE, autoAdvance)
                .apply();
        if(_audioStreamInfo != null) {
            updatePlaybackState();
        }
    }

    private void setQueueTitle(String queueTitle) {
        _mediaSession.setQueueTitle(queueTitle);
    }

    private void clearQueue() {
        mediaServiceError = null;
        _mediaSession.setQueue(null);
        _queueCurrentPosition = QUEUE_NOT_SET;
        _queueItems = null;
    }

    /**
     * Returns whether it advanced. Example: at index 1 of 3 items it moves to 2 and restarts with
     * play-when-ready; at index 2 it returns false and changes nothing.
     */
    private boolean playNextInQueue() {
        mediaServiceError = null;
        if (_queueCurrentPosition != QUEUE_NOT_SET
                && _queueCurrentPosition + 1 < _queueItems.size()) {
            _queueCurrentPosition++;
            restart(true);
            return true;
        }
        return false;
    }

    /**
     * Does nothing at the first item. restart then builds the stream from the decremented index.
     */
    private void playPreviousInQueue() {
        mediaServiceError = null;
        if (_queueCurrentPosition != QUEUE_NOT_SET
                && _queueCurrentPosition - 1 >= 0
                && _queueItems.size() > 0) {
            _queueCurrentPosition--;
            restart(true);
        }
    }

    /**
     * Unlike next and previous, this calls play directly. It carries over the queue title and the
     * player's current speed, or the pending requested speed when no player exists. A queue must
     * already be set, and the index must lie within it.
     */
    private void playQueueItem(int index) {
        mediaServiceError = null;
        if (_queueCurrentPosition != QUEUE_NOT_SET
                && index >= 0 && index < _queueItems.size()) {
            CharSequence title = _mediaSession.getController().getQueueTitle();
            PlaybackParameters parameters = _exoPlayer != null
                    ? _exoPlayer.getPlaybackParameters() : null;
            AudioStreamInfo audioStreamInfo = new AudioStreamInfo(
                    _queueItems.get(index),
                    title != null ? title.toString(): null,
                    parameters != null ? Float.valueOf(parameters.speed) : _lastRequestedPlaybackSpeed
            );
            _queueCurrentPosition = index;
            play(audioStreamInfo, true);
        }
    }

    /**
     * Pauses files and stops other streams. The ERROR state with the message then overwrites the
     * state that step just published.
     */
    private void error(String message) {
        if(_audioStreamInfo != null && _audioStreamInfo.type == STREAM_TYPE_FILE) {
            pause();
        } else {
            stop();
        }
        setErrorPlaybackState(message);
    }

    /**
     * Rebuilds the stream info and plays it. With a queue, it uses the current queue item.
     * Otherwise it reuses the current stream without its ad tag. Returns false when there is
     * nothing to play, which lets callers hand over to the delegate.
     */
    private boolean restart(boolean playWhenReady) {
        mediaServiceError = null;
        AudioStreamInfo audioStreamInfo;
        if (_queueCurrentPosition != QUEUE_NOT_SET) {
            CharSequence title = _mediaSession.getController().getQueueTitle();
            PlaybackParameters parameters = _exoPlayer != null
                    ? _exoPlayer.getPlaybackParameters() : null;
            audioStreamInfo = parameters != null ?
                    new AudioStreamInfo(
                            _queueItems.get(_queueCurrentPosition),
                            title != null ? title.toString() : null,
                            parameters.speed
                    )
                    : new AudioStreamInfo(
                            _queueItems.get(_queueCurrentPosition),
                            title != null ? title.toString() : null,
                            _lastRequestedPlaybackSpeed
                    );
        } else if (_audioStreamInfo != null) {
            audioStreamInfo = _audioStreamInfo.withoutAdTag();
            _audioStreamInfo = null; // Force stop and start regardless if playing or not
        } else {
            return false;
        }
        play(audioStreamInfo, playWhenReady);
        return true;
    }

    private boolean isBuffering() {
        return _exoPlayer != null
                && _exoPlayer.getPlaybackState() == Player.STATE_BUFFERING;
    }

    /**
     * Paused playback also counts here, because READY and BUFFERING say nothing about
     * play-when-ready; isPaused narrows it down.
     */
    private boolean isPlaying() {
        return _exoPlayer != null && (_exoPlayer.getPlaybackState() == Player.STATE_READY
                || _exoPlayer.getPlaybackState() == Player.STATE_BUFFERING);
    }

    private boolean isPaused() {
        return _exoPlayer != null && (_exoPlayer.getPlaybackState() == Player.STATE_READY
                || _exoPlayer.getPlaybackState() == Player.STATE_BUFFERING)
                && !_exoPlayer.getPlayWhenReady();
    }

    /**
     * Non-file streams report PLAYBACK_POSITION_UNKNOWN. With no stream info loaded, the player's
     * position is still reported.
     */
    private long getPosition() {
        if(_exoPlayer != null && (_audioStreamInfo == null || _audioStreamInfo.type == STREAM_TYPE_FILE)) {
            return _exoPlayer.getCurrentPosition();
        } else {
            return PlaybackState.PLAYBACK_POSITION_UNKNOWN;
        }
    }

    /**
     * Reports 0 unless the player is READY or BUFFERING with play-when-ready set. Paused and
     * stopped states therefore publish speed 0, and controllers do not extrapolate a moving
     * position.
     */
    private float getPlaybackSpeed() {
        return _exoPlayer != null
                && (_exoPlayer.getPlaybackState() == Player.STATE_READY
                || _exoPlayer.getPlaybackState() == Player.STATE_BUFFERING)
                && _exoPlayer.getPlayWhenReady()
                ? _exoPlayer.getPlaybackParameters().speed : 0;
    }

    /**
     * With a player, the speed applies at once and any pending value is dropped. Without one, the
     * speed waits for initializePlayer.
     */
    private void setPlaybackSpeed(float playbackSpeed) {
        if (_exoPlayer != null) {
            _lastRequestedPlaybackSpeed = null;
            _exoPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed, 1));
        } else {
            _lastRequestedPlaybackSpeed = playbackSpeed;
        }
    }

    /**
     * Starts the enrichment chain for a new song. Pending lookups are cancelled first, then come
     * album art, the tune-genie lookup, and finally SongManager and the session metadata. A null
     * song only resets the metadata to generic form.
     */
    private void onNewSong(@Nullable Song song) {
        cancelRequests();
        if(song != null) {
            // Album art is looked up only when enabled and the song has no image yet; onResponse
            // continues the chain from there.
            if(_audioStreamInfo.shouldLoadAlbumArt && TextUtils.isEmpty(song.getImageLink())) {
                _albumArtLinkRequest = new AlbumArtLinkRequest(song, this, this);
                _requestQueue.add(_albumArtLinkRequest);
            } else if(!TextUtils.isEmpty(_audioStreamInfo.tuneGenieUrl)) {
                getTuneGenieInfo(song);
            } else {
                _songManager.add(song);
                updateMetadata(song);
            }
        } else {
            updateMetadata(null);
        }
    }

    /**
     * Only one tune-genie lookup runs at a time; the previous one is cancelled and replaced.
     */
    private void getTuneGenieInfo(Song song) {
        if (_tuneGenieRequest != null) {
            _tuneGenieRequest.cancel();
        }
        _tuneGenieRequest = new TuneGenieRequest(song);
        _tuneGenieRequest.add();
    }

    /**
     * Starts from the song's own metadata and adds a download status based on the stream's URI
     * scheme: a file URI is DOWNLOADED, anything else NOT_DOWNLOADED.
     */
    private void updateMetadata(@Nullable Song song) {
        if(song != null) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder(song.toMediaMetadata())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS,
                            "file".equalsIgnoreCase(_audioStreamInfo.getUri().getScheme())
                                    ? MediaDescriptionCompat.STATUS_DOWNLOADED
                                    : MediaDescriptionCompat.STATUS_NOT_DOWNLOADED);
            if (!TextUtils.isEmpty(_audioStreamInfo.mediaId)) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, _audioStreamInfo.mediaId)
                        .build();
            }
            _mediaSession.setMetadata(builder.build());
        } else {
            _mediaSession.setMetadata(buildGenericMetadata());
        }
    }

    /**
     * Negative durations are skipped; ExoPlayer reports C.TIME_UNSET, a negative value, when the
     * duration is unknown. The duration is merged into the current metadata, or into generic
     * metadata when none is set.
     */
    private void setMetadataDuration(long duration) {
        if(duration >= 0) {
            MediaMetadataCompat metadata = _mediaSession.getController().getMetadata();
            metadata = new MediaMetadataCompat.Builder(metadata == null
                    ? buildGenericMetadata() : metadata)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                    .build();
            _mediaSession.setMetadata(metadata);
        }
    }

    /**
     * Stream-level metadata used before and between songs. Example: with app label "Player",
     * stream name "Station A" and no subtitle, the title is "Station A" and the subtitle is
     * "Player". When the name equals the label, the label becomes the title and a subtitle is
     * added only if one is given.
     */
    private MediaMetadataCompat buildGenericMetadata() {
        if(_audioStreamInfo == null) {
            return new MediaMetadataCompat.Builder().build();
        }

        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS,
                        "file".equalsIgnoreCase(_audioStreamInfo.getUri().getScheme())
                ? MediaDescriptionCompat.STATUS_DOWNLOADED
                        : MediaDescriptionCompat.STATUS_NOT_DOWNLOADED);

        String appName = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
        if(_audioStreamInfo.name.equals(appName)) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, appName)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, appName);
            if(_audioStreamInfo.subtitle != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, _audioStreamInfo.subtitle)
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, _audioStreamInfo.subtitle);
            }
        } else {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, _audioStreamInfo.name)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, _audioStreamInfo.name)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, _audioStreamInfo.subtitle != null
                            ? _audioStreamInfo.subtitle : appName)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, _audioStreamInfo.subtitle != null
                            ? _audioStreamInfo.subtitle : appName);
        }
        if(_audioStreamInfo.defaultImageUrl != null
                && !_audioStreamInfo.defaultImageUrl.isEmpty()) {
            metadataBuilderSetArtLink(builder, _audioStreamInfo.defaultImageUrl);
        }
        if(!TextUtils.isEmpty(_audioStreamInfo.mediaId)) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, _audioStreamInfo.mediaId);
        }
        return builder.build();
    }

    /**
     * Rebuilds the whole session state each time. Without a stream, it publishes STATE_NONE with
     * only the delegate's actions. With a stream, the extras report queue, URIs, streaming and ad
     * status, plus any error.
     */
    private void updatePlaybackState() {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();

        if(_audioStreamInfo == null) {
            // Only delegate actions when no audio stream is loaded.
            stateBuilder.setActions(_mediaSessionDelegate != null
                    ? _mediaSessionDelegate.getSupportedActions() : 0)
                    .setState(PlaybackState.STATE_NONE, 0, 0);
            _mediaSession.setPlaybackState(stateBuilder.build());
            return;
        }

        // These keys are mirrored in setErrorPlaybackState; the two lists must stay in step.
        Bundle extras = new Bundle(6);
        extras.putBoolean("queueAutoAdvance", _queueAutoAdvance);
        extras.putInt("queuePosition", _queueCurrentPosition);
        extras.putString("originalUri", _audioStreamInfo.initialUrl);
        extras.putString("remoteUri", _audioStreamInfo.remoteUrl);
        extras.putBoolean("isStreaming", !"file".equalsIgnoreCase(_audioStreamInfo.getUri().getScheme()));
        extras.putBoolean("isAdPlaying", _adPlaying);
        // A player error takes precedence over mediaServiceError; only one of them goes into the
        // error extra.
        ExoPlaybackException playbackException = _exoPlayer != null
                ? _exoPlayer.getPlayerError() : null;
        if(playbackException != null) {
            LogInstrumentation.d(TAG, "Got playback error.", playbackException);
            extras.putParcelable("error", wrapPlaybackError(playbackException, _audioStreamInfo,
                    _connectivityActionBroadcastReceiver.getNetworkSnapshot()));
        } else if(mediaServiceError != null) {
            LogInstrumentation.d(TAG, "Got media service error: " + mediaServiceError);
            extras.putParcelable("error", mediaServiceError);
        }
        stateBuilder.setExtras(extras);

        // Example: with a queue set and a seekable file loaded, the actions are stop, pause, play,
        // prepare-from-URI, the delegate's actions, skip-to-item, next, previous and seek-to.
        long actions = BASE_PLAYBACK_ACTIONS
                | (_mediaSessionDelegate != null ? _mediaSessionDelegate.getSupportedActions() : 0);
        // Queue actions
        if (_queueCurrentPosition != QUEUE_NOT_SET) {
            actions = actions
                    | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
            stateBuilder.setActiveQueueItemId(_queueCurrentPosition);
        }
        if (canSeek()) {
            actions = actions | PlaybackStateCompat.ACTION_SEEK_TO;
        }
        stateBuilder.setActions(actions);

        // PLAYING or BUFFERING is reported only when the player wants to play and nothing
        // suppresses it, such as a transient audio-focus loss. Otherwise the state is PAUSED when
        // paused and STOPPED for idle or ended.
        if (isPlaying() && _exoPlayer.getPlayWhenReady()
                && _exoPlayer.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
            stateBuilder.setState(isBuffering()
                    ? PlaybackStateCompat.STATE_BUFFERING
                            : PlaybackStateCompat.STATE_PLAYING,
                    getPosition(), getPlaybackSpeed());
        } else {
            stateBuilder.setState(isPaused()
                    ? PlaybackStateCompat.STATE_PAUSED
                            : PlaybackStateCompat.STATE_STOPPED,
                    getPosition(), getPlaybackSpeed());
        }
        if(_exoPlayer != null) {
            stateBuilder.setBufferedPosition(_exoPlayer.getBufferedPosition());
        }

        if (_mediaSessionDelegate != null) {
            _mediaSessionDelegate.addCustomActions(stateBuilder);
        }
        PlaybackStateCompat playbackState = stateBuilder.build();
        _mediaSession.setPlaybackState(playbackState);

        // The notification is started for buffering, playing and paused states but never stopped
        // here; onUnbind and cleanup remove it.
        switch(playbackState.getState()) {
            case PlaybackState.STATE_BUFFERING:
            case PlaybackState.STATE_PLAYING:
            case PlaybackState.STATE_PAUSED:
                _mediaNotificationManager.startNotification();
                break;
        }
    }

    /**
     * Publishes an ERROR state with an unknown position and the given message. Seeking is never
     * offered here. mediaServiceError is not included; only a player error is wrapped into the
     * extras.
     */
    private void setErrorPlaybackState(String message) {
        Bundle extras = new Bundle(6);
        extras.putBoolean("queueAutoAdvance", _queueAutoAdvance);
        extras.putInt("queuePosition", _queueCurrentPosition);
        // Stream fields are added only when a stream exists, because an error command can arrive
        // before any play.
        if(_audioStreamInfo != null) {
            extras.putString("originalUri", _audioStreamInfo.initialUrl);
            extras.putString("remoteUri", _audioStreamInfo.remoteUrl);
            extras.putBoolean("isStreaming", !"file".equalsIgnoreCase(_audioStreamInfo.getUri().getScheme()));
            extras.putBoolean("isAdPlaying", _adPlaying);
        }
        ExoPlaybackException playbackException = _exoPlayer != null
                ? _exoPlayer.getPlayerError() : null;
        if (playbackException != null) {
            LogInstrumentation.d(TAG, "Got playback error.", playbackException);
            extras.putParcelable("error", wrapPlaybackError(playbackException, _audioStreamInfo,
                    _connectivityActionBroadcastReceiver.getNetworkSnapshot()));
        }

        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setExtras(extras);
        long actions = BASE_PLAYBACK_ACTIONS
                | (_mediaSessionDelegate != null ? _mediaSessionDelegate.getSupportedActions() : 0);
        // Queue actions
        if (_queueCurrentPosition != QUEUE_NOT_SET) {
            actions = actions
                    | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
            stateBuilder.setActiveQueueItemId(_queueCurrentPosition);
        }
        stateBuilder.setActions(actions)
                .setState(PlaybackState.STATE_ERROR,
                        PlaybackState.PLAYBACK_POSITION_UNKNOWN,
                        getPlaybackSpeed())
                .setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, message);

        if (_mediaSessionDelegate != null) {
            _mediaSessionDelegate.addCustomActions(stateBuilder);
        }
        _mediaSession.setPlaybackState(stateBuilder.build());
    }

    /**
     * Called before each new song, on IDLE or ENDED, and on stop. This keeps answers from earlier
     * lookups from overwriting newer metadata.
     */
    private void cancelRequests() {
        if (_albumArtLinkRequest != null) {
            _albumArtLinkRequest.cancel();
            _albumArtLinkRequest = null;
        }
        if (_tuneGenieRequest != null) {
            _tuneGenieRequest.cancel();
            _tuneGenieRequest = null;
        }
    }

    /**
     * Shared by onTaskRemoved and onDestroy. The companion is told first and then unbound. After
     * that the session is released, so no further state can be published through it.
     */
    private void cleanup() {
        cancelRequests();
        if (_mediaCompanionService != null) {
            _mediaCompanionService.onMediaServiceDestroyed(this);
            _mediaCompanionService = null;
        }
        if (_companionServiceConnection != null) {
            unbindService(_companionServiceConnection);
            _companionServiceConnection = null;
        }
        _mediaSession.setActive(false);
        _mediaSession.release();
        releasePlayer();
        _wakeLockManager.release();
        if(_mediaNotificationManager != null) {
            _mediaNotificationManager.stopNotification();
        }
    }

    /**
     * The session activity reopens the app's launch intent. An explicit mutability flag is
     * required for PendingIntents on Android 12 and later.
     */
    private void createMediaSession() {
        _mediaSession = new MediaSessionCompat(this, TAG);
        _mediaSession.setCallback(new ServiceMediaSessionCallback());

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if(launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mediaSession.setSessionActivity(PendingIntent.getActivity(getApplicationContext(), 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        _mediaSession.setActive(true);
    }

    /**
     * Creates the player once, applying any pending speed, and registers this service as its
     * listener. Every call, including the first, then stops playback and releases the ads loader,
     * so callers get an idle player ready for a new source.
     */
    private void initializePlayer() {
        if (_exoPlayer == null) {
            _exoPlayer = new ExoPlayer.Builder(this).build();
            if (_lastRequestedPlaybackSpeed != null) {
                _exoPlayer.setPlaybackParameters(new PlaybackParameters(_lastRequestedPlaybackSpeed, 1));
                _lastRequestedPlaybackSpeed = null;
            }
            _exoPlayer.addListener(this);
        }
        _exoPlayer.stop();
        releaseAdsLoader();
    }

    private void releaseAdsLoader() {
        if (_adsLoader != null) {
            _adsLoader.setPlayer(null);
            _adsLoader.release();
            _adsLoader = null;
        }
        _adPlaying = false;
    }

    /**
     * The ads loader is released first because it holds a reference to the player.
     */
    private void releasePlayer() {
        releaseAdsLoader();
        if (_exoPlayer != null) {
            _exoPlayer.release();
            _exoPlayer = null;
        }
    }

    /**
     * Chooses the data source and the media source type from the URI. Example: ".../index.m3u8" is
     * inferred as HLS and gets an HlsMediaSource. ".../song.mp3" gets a progressive source with
     * constant-bitrate seeking, which lets files without a seek index be seeked. A null last path
     * segment always takes the progressive branch.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DataSource.Factory dataSourceFactory;
        String lastPathSegment = uri.getLastPathSegment();

        if(PlaylistHttpDataSource.inferIsPlaylist(lastPathSegment)) {
            dataSourceFactory = _playlistDataSourceFactory;
        } else {
            dataSourceFactory = _mediaDataSourceFactory;
        }

        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();

        int type = Util.inferContentType(uri);
        if (lastPathSegment != null && type == C.TYPE_HLS) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        } else {
            return new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()
                    .setConstantBitrateSeekingEnabled(true)).createMediaSource(mediaItem);
        }
    }

    /**
     * Builds the media and playlist {@link DataSource.Factory} instances.
     */
    private void buildDataSourceFactory() {
        // Both factories share the client and user agent. DefaultDataSource serves local schemes
        // itself and sends HTTP through OkHttp. The playlist factory wraps the same HTTP factory.
        OkHttpDataSource.Factory httpDataSourceFactory =
                new OkHttpDataSource.Factory(_okHttpClient).setUserAgent(_userAgent);
        _mediaDataSourceFactory = new DefaultDataSource.Factory(this, httpDataSourceFactory);
        _playlistDataSourceFactory = new DefaultDataSource.Factory(this,
                new PlaylistHttpDataSourceFactory(
                        _okHttpClient,
                        _userAgent,
                        httpDataSourceFactory));
    }

    /**
     * Binds with BIND_AUTO_CREATE, so the companion is created if needed. On connect, this service
     * becomes the metadata listener when the companion is a MetadataProvider, and the companion is
     * told it is bound. On disconnect, both references are cleared, so cleanup then skips
     * unbinding.
     */
    private void initializeCompanionService(MediaCompanionApplication application) {
        _companionServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                LogInstrumentation.d(TAG, "onServiceConnected mediaCompanionService");
                _mediaCompanionService = ((MediaCompanionService.MediaCompanionBinder) binder)
                        .getCompanionService();
                if (_mediaCompanionService instanceof MetadataProvider) {
                    ((MetadataProvider)_mediaCompanionService).setMetadataListener(MediaService.this);
                }
                _mediaCompanionService.onBoundToMediaService(MediaService.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogInstrumentation.d(TAG, "onServiceDisconnected mediaCompanionService");
                if (_mediaCompanionService instanceof MetadataProvider) {
                    ((MetadataProvider)_mediaCompanionService).setMetadataListener(null);
                }
                _mediaCompanionService = null;
                _companionServiceConnection = null;
            }
        };
        bindService(application.getMediaCompanionIntent(), _companionServiceConnection,
                BIND_AUTO_CREATE);
    }

    /**
     * Writes one link into the art, album-art and display-icon keys so every reader of the session
     * metadata gets the same image.
     */
    private static void metadataBuilderSetArtLink(MediaMetadataCompat.Builder builder, String link) {
        builder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, link)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, link)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, link);
    }

    /**
     * Converts a player error into a MediaServiceError whose message names the error type and a
     * URI, with the underlying cause and the network snapshot attached. For HTTP source errors,
     * the URI comes from the failing request's DataSpec and can differ from the stream URI.
     */
    private static MediaServiceError wrapPlaybackError(@NonNull ExoPlaybackException playbackException,
                                                       AudioStreamInfo audioStreamInfo,
                                                       @Nullable MediaServiceError.NetworkSnapshot networkSnapshot) {
        switch (playbackException.type) {
            case ExoPlaybackException.TYPE_UNEXPECTED:
                return audioStreamInfo != null
                        ? new MediaServiceError("Unexpected Error: " + audioStreamInfo.getUri(), playbackException.getUnexpectedException(), networkSnapshot)
                        : new MediaServiceError("Unexpected Error", playbackException.getUnexpectedException(), networkSnapshot);
            case ExoPlaybackException.TYPE_RENDERER:
                return audioStreamInfo != null
                        ? new MediaServiceError("Renderer Error: " + audioStreamInfo.getUri(), playbackException.getRendererException(), networkSnapshot)
                        : new MediaServiceError("Renderer Error", playbackException.getRendererException(), networkSnapshot);
            case ExoPlaybackException.TYPE_SOURCE:
                IOException sourceException = playbackException.getSourceException();
                if(sourceException instanceof HttpDataSource.HttpDataSourceException) {
                    HttpDataSource.HttpDataSourceException httpDataSourceException = (HttpDataSource.HttpDataSourceException) sourceException;
                    DataSpec dataSpec = httpDataSourceException.dataSpec;
                    return new MediaServiceError("Source Error: " + dataSpec.uri, httpDataSourceException, networkSnapshot);
                } else {
                    return audioStreamInfo != null
                            ? new MediaServiceError("Source Error: " + audioStreamInfo.getUri(), sourceException, networkSnapshot)
                            : new MediaServiceError("Source Error", sourceException, networkSnapshot);
                }
            default:
                return audioStreamInfo != null
                        ? new MediaServiceError("Unknown Error: " + audioStreamInfo.getUri(), playbackException, networkSnapshot)
                        : new MediaServiceError("Unknown Error", playbackException, networkSnapshot);
        }
    }

    /**
     * Uses the application's shared queue when the application is a VolleyProvider, and otherwise
     * creates one. The null check keeps it to a single queue per service.
     */
    private void initializeVolley() {
        if(_requestQueue == null) {
            if (getApplication() instanceof VolleyProvider) {
                _requestQueue = ((VolleyProvider) getApplication()).getRequestQueue();
            } else {
                _requestQueue = QuavaRenVolley.newOkHttpRequestQueue(this);
            }
        }
    }

    /**
     * In-process interface for bound clients: the session token, the delegate, the ad view
     * provider and the player used for ads.
     */
    public class LocalBinder extends Binder {

        public MediaSessionCompat.Token getMediaToken() {
            return _mediaSession != null ? _mediaSession.getSessionToken() : null;
        }

        public void setMediaSessionDelegate(MediaSessionDelegate mediaSessionDelegate) {
            _mediaSessionDelegate = mediaSessionDelegate;
        }

        /**
         * Removing the provider while an ad plays clears the flag and republishes, so the state
         * stops reporting an ad.
         */
        public void setAdViewProvider(AdViewProvider adViewProvider) {
            LogInstrumentation.d(TAG, "setAdViewProvider: " + adViewProvider);
            _adViewProvider = adViewProvider;
            if(adViewProvider == null && _adPlaying) {
                _adPlaying = false;
                updatePlaybackState();
            }
        }

        /**
         * Creates the player on demand when none exists; an existing player is returned unchanged.
         */
        public Player getAdPlayer() {
            if (_exoPlayer == null) {
                initializePlayer();
            }
            return _exoPlayer;
        }
    }

    /**
     * Maps session transport controls to this service's methods. Requests the service cannot
     * satisfy go to the delegate when one is set.
     */
    private class ServiceMediaSessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPrepare() {
            LogInstrumentation.d(TAG, "onPrepare");
            // Preparing while already playing does nothing. Otherwise the current queue item or
            // stream is loaded without starting it. Only when there is nothing to restart does the
            // delegate get onPrepareAnything.
            if(!isPlaying()) {
                if(!restart(false) && _mediaSessionDelegate != null) {
                    _mediaSessionDelegate.onPrepareAnything();
                }
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            LogInstrumentation.d(TAG, "onPrepareFromMediaId: " + mediaId);
            if(_mediaSessionDelegate != null) {
                _mediaSessionDelegate.onPrepareFromMediaId(mediaId, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            LogInstrumentation.d(TAG, "onPrepareFromSearch: " + query);
            if(_mediaSessionDelegate != null) {
                _mediaSessionDelegate.onPrepareFromSearch(query, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            LogInstrumentation.d(TAG, "onPrepareFromUri: " + uri);
            if(_mediaSessionDelegate != null) {
                _mediaSessionDelegate.onPrepareFromUri(uri, extras);
            }
        }

        @Override
        public void onPlay() {
            LogInstrumentation.d(TAG, "onPlay");
            // Playing and not paused is a no-op, and paused resumes. Idle or ended restarts the
            // last stream, and the delegate is asked only when there is nothing to restart.
            if (isPlaying()) {
                if(isPaused()) {
                    resume();
                }
            } else {
                if(!restart(true) && _mediaSessionDelegate != null) {
                    _mediaSessionDelegate.onPlayAnything();
                }
            }
        }

        /**
         * Files pause so that resume continues from the same position; every other stream type
         * stops outright.
         */
        @Override
        public void onPause() {
            LogInstrumentation.d(TAG, "onPause");
            if(_audioStreamInfo != null && _audioStreamInfo.type == STREAM_TYPE_FILE) {
                pause();
            } else {
                stop();
            }
        }

        /**
         * Stop behaves exactly like pause, so stopping a file only pauses it.
         */
        @Override
        public void onStop() {
            LogInstrumentation.d(TAG, "onStop");
            onPause();
        }

        @Override
        public void onSeekTo(long position) {
            seekTo(position);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            LogInstrumentation.d(TAG, "onPlayFromMediaId: " + mediaId);
            if(_mediaSessionDelegate != null) {
                _mediaSessionDelegate.onPlayFromMediaId(mediaId, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            LogInstrumentation.d(TAG, "onPlayFromSearch: " + query);
            if(_mediaSessionDelegate != null) {
                _mediaSessionDelegate.onPlayFromSearch(query, extras);
            }
        }

        /**
         * Playing a URI drops the queue first. The delegate may claim the request by returning
         * true; otherwise the URI and extras are played directly.
         */
        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            LogInstrumentation.d(TAG, "onPlayFromUri: " + uri);
            clearQueue();
            if (_mediaSessionDelegate == null
                    || !_mediaSessionDelegate.onPlayFromUri(uri, extras)) {
                play(new AudioStreamInfo(uri, extras), true);
            }
        }

        @Override
        public void onSkipToNext() {
            playNextInQueue();
        }

        @Override
        public void onSkipToPrevious() {
            playPreviousInQueue();
        }

        /**
         * Queue IDs are list positions, as set in setQueue, so the cast recovers the index.
         */
        @Override
        public void onSkipToQueueItem(long id) {
            playQueueItem((int)id);
        }

        @Override
        public void onCustomAction(@NonNull String action, Bundle extras) {
            if (_mediaSessionDelegate != null) {
                _mediaSessionDelegate.onCustomAction(action, extras);
            }
        }

        /**
         * Handles custom commands sent through the controller's sendCommand. Unknown commands are
         * ignored, and no result is ever sent to cb.
         */
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            LogInstrumentation.d(TAG, "onCommand: " + command);
            switch (command) {
                case "com.quavaren.media.service.COMMAND_QUEUE_AUTO_ADVANCE_ON":
                    setQueueAutoAdvance(true);
                    break;
                case "com.quavaren.media.service.COMMAND_QUEUE_AUTO_ADVANCE_OFF":
                    setQueueAutoAdvance(false);
                    break;
                case "com.quavaren.media.service.COMMAND_RESTART":
                    restart(true);
                    break;
                case "com.quavaren.media.service.COMMAND_ERROR":
                    error(extras != null ? extras.getString("message") : null);
                    break;
                case "com.quavaren.media.service.COMMAND_PLAYBACK_SPEED":
                    setPlaybackSpeed(extras.getFloat("playbackSpeed", 1.0f));
                    break;
                case "com.quavaren.media.service.COMMAND_SET_QUEUE":
                    try {
                        // The bundle needs QueueItem's class loader before unparcelling, otherwise
                        // the QueueItem list cannot be rebuilt from the parcel.
                        extras.setClassLoader(QueueItem.class.getClassLoader());
                        List<QueueItem> queueItems = extras.getParcelableArrayList("queue");
                        int initialIndex = extras.getInt("currentIndex");
                        String queueTitle = extras.getString("queueTitle");
                        setQueue(initialIndex, queueItems, queueTitle);
                    } catch (BadParcelableException e) {
                        LogInstrumentation.w(TAG, "badParcelableException for set queue", e);
                        // Logged and then rethrown, so a malformed queue still fails the command.
                        throw e;
                    }
                    break;
                case "com.quavaren.media.service.COMMAND_SET_QUEUE_TITLE":
                    setQueueTitle(extras.getString("queueTitle"));
                    break;
            }
        }
    }

    /**
     * Caches a network snapshot for error reports. Each connectivity broadcast replaces it, then
     * logs whether the active network has internet capability, along with the broadcast's extras.
     */
    private class ConnectivityActionBroadcastReceiver extends BroadcastReceiver {

        private ConnectivityManager _connectivityManager;
        private MediaServiceError.NetworkSnapshot networkSnapshot;

        @SuppressWarnings({"ConstantConditions"})
        @Override
        public void onReceive(Context context, Intent intent) {
            if (_connectivityManager == null) {
                _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            if(_connectivityManager != null) {
                networkSnapshot = new MediaServiceError.NetworkSnapshot(_connectivityManager);
                LogInstrumentation.d(TAG, "New Network Snapshot from Broadcast: " + networkSnapshot);

                boolean isConnected = false;

                Network network = _connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = network != null
                        ? _connectivityManager.getNetworkCapabilities(network) : null;
                if(capabilities != null) {
                    isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
                LogInstrumentation.w(TAG, "CONNECTIVITY ACTION - " + (isConnected ? "connected" : "disconnected"));
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    for (String key: extras.keySet()) {
                        LogInstrumentation.w(TAG, "key [" + key + "]: " + extras.get(key));
                    }
                } else {
                    LogInstrumentation.w(TAG, "no extras");
                }
            }
        }

        /**
         * Returns the cached snapshot, taking one on first use if no broadcast has arrived yet. It
         * is not refreshed here, so between broadcasts it describes the network at the last
         * change. Returns null when the connectivity service is unavailable.
         */
        @Nullable
        MediaServiceError.NetworkSnapshot getNetworkSnapshot() {
            if(networkSnapshot == null) {
                if (_connectivityManager == null) {
                    _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                }
                if(_connectivityManager != null) {
                    networkSnapshot = new MediaServiceError.NetworkSnapshot(_connectivityManager);
                    LogInstrumentation.d(TAG, "New Network Snapshot: " + networkSnapshot);
                }
            }
            return networkSnapshot;
        }

    }

    /**
     * Two-step lookup for one song. The first GET to the stream's tune-genie URL returns
     * candidates. If the first candidate matches, the song gets an info link and, when art is
     * still needed, a second GET fetches the track artwork. Every path except cancellation ends in
     * finish.
     */
    private class TuneGenieRequest
            implements com.android.volley.Response.Listener<JSONObject>, com.android.volley.Response.ErrorListener {

        private JsonObjectRequest _request;
        private final Song _song;
        /**
         * Tells onResponse whether an answer is the candidate list or the track details. It is
         * cleared before parsing, so the next response is always read as track details.
         */
        private boolean _isFirstRequest = true;

        /**
         * With no URL configured, the request stays null and add publishes the song immediately.
         */
        TuneGenieRequest(Song song) {
            _song = song;
            if (TextUtils.isEmpty(_audioStreamInfo.tuneGenieUrl)) {
                _request = null;
            } else {
                _request = new JsonObjectRequest(Request.Method.GET,
                        _audioStreamInfo.tuneGenieUrl, null, this, this);
            }
        }

        void add() {
            if (_request == null) {
                finish();
            } else {
                _requestQueue.add(_request);
            }
        }

        void cancel() {
            if (_request != null) {
                _request.cancel();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            LogInstrumentation.w(TAG, "Error getting info from Tune Genie: " + error.getMessage(), error);
            finish();
        }

        @Override
        public void onResponse(JSONObject response) {
            try {
                if (_isFirstRequest) {
                    _isFirstRequest = false;
                    // A missing key or empty result array throws JSONException, which skips
                    // straight to finish without an info link.
                    String baseUrl = response.getJSONObject("meta").getString("base_url");
                    JSONObject result = response.getJSONArray("response").getJSONObject(0);
                    String artist = result.getString("artist").toLowerCase(Locale.US);
                    String song = result.getString("song").toLowerCase(Locale.US);
                    // Match is a lowercase substring test on either field, using only the first
                    // result. Example: a result artist "the band feat. guest" contains the song's
                    // artist "The Band", so it matches even when the titles differ.
                    if (artist.contains(_song.getArtistName().toLowerCase(Locale.US))
                            || song.contains(_song.getTitle().toLowerCase(Locale.US))) {
                        _song.setInfoLink(baseUrl + "/mx" + result.getString("songlink"));
                        if (_audioStreamInfo.shouldLoadAlbumArt && TextUtils.isEmpty(_song.getImageLink())) {
                            // The track URL reuses the original URL's encoded query and adds the
                            // result's sslg and aslg values. A system property can replace the
                            // default host.
                            Uri uri = Uri.parse(System.getProperty("hubbard.tunegenie.host", "http://api.tunegenie.com") + "/v1/music/track/")
                                    .buildUpon()
                                    .encodedQuery(Uri.parse(_audioStreamInfo.tuneGenieUrl).getEncodedQuery())
                                    .appendQueryParameter("sslg", result.getString("sslg"))
                                    .appendQueryParameter("aslg", result.getString("aslg"))
                                    .build();
                            _request = new JsonObjectRequest(Request.Method.GET, uri.toString(), null,
                                    this, this);
                            _requestQueue.add(_request);
                            // Returning here skips finish; the second response, or its error,
                            // finishes the song.
                            return;
                        }
                    }
                } else {
                    String artwork = response.getJSONObject("response").getString("artwork");
                    // Only an artwork value starting with http sets the image; otherwise the song
                    // keeps whatever image it had.
                    if (artwork.startsWith("http")) {
                        _song.setImageLink(artwork);
                    }
                }
            } catch (JSONException e) {
                LogInstrumentation.w(TAG, "JSONException parsing Tune Genie info response: " + e.getMessage(), e);
            }
            finish();
        }

        /**
         * Records and publishes the song, then clears the service's reference so later
         * cancellations no longer target this finished lookup.
         */
        private void finish() {
            _songManager.add(_song);
            updateMetadata(_song);
            _tuneGenieRequest = null;
        }
    }

    /**
     * Holds a partial wake lock and a Wi-Fi lock together while playback is requested, keeping the
     * CPU and Wi-Fi running with the screen off.
     */
    private class WakeLockManager {

        @NonNull private final PowerManager.WakeLock _powerLock;
        @NonNull private final WifiManager.WifiLock _wifiLock;

        @SuppressWarnings("ConstantConditions")
        WakeLockManager() {
            Context context = MediaService.this.getApplicationContext();

            _powerLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);

            _wifiLock = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
                    .createWifiLock(WifiManager.WIFI_MODE_FULL, TAG);
        }

        /**
         * Both locks are reference-counted by default. The isHeld checks keep at most one hold of
         * each, so repeated acquire calls are matched by a single release.
         */
        void acquire() {
            if(!_powerLock.isHeld()) {
                _powerLock.acquire();
            }
            if(!_wifiLock.isHeld()) {
                _wifiLock.acquire();
            }
        }

        void release() {
            if(_powerLock.isHeld()) {
                _powerLock.release();
            }
            if(_wifiLock.isHeld()) {
                _wifiLock.release();
            }
        }

    }

}
