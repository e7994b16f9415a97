/*
 * A play request records what is to play in the source, title, artwork and id flows, shows
 * BUFFERING through requestedState and increments request. It then sends the command through the
 * bound controller's transport controls, or without one through the context followed by bind. The
 * binding is counted by onResume and onPause, and is also kept while a play waits for the
 * controller. Once connected, the MediaServiceController's callbacks run updatePlaybackState and
 * updateMetadata on the main thread. Those publish the session's state, apply a pending seek, emit
 * new errors once and follow the queue to the next episode.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.ListeningStateRepository.ListeningState
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import com.quavaren.media.service.MediaServiceError
import com.quavaren.media.service.MediaSessionDelegate
import com.quavaren.media.service.QueueItem
import com.quavaren.media.service.isAdPlaying
import com.quavaren.media.service.playbackError
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's player: plays the live streams, podcast episodes and audio notifications through the
 * media library's [MediaService], which it binds to while any screen or service has it resumed
 * ([onResume]/[onPause]), and publishes what the media session reports as flows.
 */
@Singleton
class PlayerManager @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val appConfigRepository: AppConfigRepository,
    internal val nowPlayingRepository: NowPlayingRepository,
    private val listeningStateRepository: ListeningStateRepository,
    private val podcastRepository: PodcastRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("ApplicationScope") private val scope: CoroutineScope,
) {
    /**
     * Decides which path play uses to start over and which PlayStopType logPlayEvent reports.
     */
    enum class MediaSource { LISTEN_LIVE, NOTIFICATION, PODCAST }

    /**
     * Pairs each state with the PlaybackStateCompat constant it stands for.
     */
    enum class PlayerState(val playbackState: Int) {
        NONE(PlaybackStateCompat.STATE_NONE),
        BUFFERING(PlaybackStateCompat.STATE_BUFFERING),
        PLAYING(PlaybackStateCompat.STATE_PLAYING),
        PAUSED(PlaybackStateCompat.STATE_PAUSED),
        STOPPED(PlaybackStateCompat.STATE_STOPPED),
        ERROR(PlaybackStateCompat.STATE_ERROR),
        FAST_FORWARDING(PlaybackStateCompat.STATE_FAST_FORWARDING),
        REWINDING(PlaybackStateCompat.STATE_REWINDING)
    }

    /**
     * Written only by updatePlaybackState.
     */
    private val _playerState = MutableStateFlow(PlayerState.NONE)

    /** The state the media session reports. */
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    /**
     * Written only by requestedState's setter. updatePlaybackState always assigns requestedState
     * after a report, and that assignment is what copies the session's state here.
     */
    private val _state = MutableStateFlow(PlayerState.NONE)

    /** The state to show: [playerState], or BUFFERING while a play request is on its way. */
    val state: StateFlow<PlayerState> = _state.asStateFlow()

    // BUFFERING from a play request until the media session reports on it
    private var requestedState: PlayerState? = null
        set(value) {
            // A null request falls back to the session's state, so clearing it shows that state at
            // once.
            field = value
            _state.value = value ?: _playerState.value
        }

    /**
     * One spare buffer slot lets tryEmit hand an error to a subscriber without suspending; with no
     * subscriber the error is dropped, since nothing is replayed.
     */
    private val _playbackError = MutableSharedFlow<MediaServiceError>(extraBufferCapacity = 1)
    val playbackError: SharedFlow<MediaServiceError> = _playbackError.asSharedFlow()

    internal val _mediaSource = MutableStateFlow(MediaSource.LISTEN_LIVE)
    val mediaSource: StateFlow<MediaSource> = _mediaSource.asStateFlow()

    internal val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    internal val _artworkUrl = MutableStateFlow<String?>(null)
    val artworkUrl: StateFlow<String?> = _artworkUrl.asStateFlow()

    private val _streamId = MutableStateFlow<String?>(null)

    /** The additional stream playing live, or null for the station's main stream. */
    val streamId: StateFlow<String?> = _streamId.asStateFlow()

    private val _podcastEpisodeId = MutableStateFlow(EPISODE_ID_NOT_SET)

    /** (podcast id, episode id) of the episode loaded, (0, 0) when none is. */
    val podcastEpisodeId: StateFlow<Pair<Int, Int>> = _podcastEpisodeId.asStateFlow()

    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration.asStateFlow()

    private val _playbackSpeed = MutableStateFlow(1f)
    val playbackSpeed: StateFlow<Float> = _playbackSpeed.asStateFlow()

    private val _isAdPlaying = MutableStateFlow(false)
    val isAdPlaying: StateFlow<Boolean> = _isAdPlaying.asStateFlow()

    private val _mediaSessionToken = MutableStateFlow<MediaSessionCompat.Token?>(null)

    /** The media service's session token once bound, for the media browser service. */
    val mediaSessionToken: StateFlow<MediaSessionCompat.Token?> = _mediaSessionToken.asStateFlow()

    /**
     * Set by setEpisode; play uses it, with lastEpisodeList, to start the podcast over once
     * nothing is loaded.
     */
    var lastEpisodeItem: PodcastEpisode? = null
        private set
    var lastEpisodeList: List<PodcastEpisode>? = null
        private set
    /**
     * Kept so that play can replay the last notification; init rebuilds it from the saved
     * listening state.
     */
    private var lastNotification: Notification? = null

    internal var lastTimelineShow: Show? = null
    internal var lastTimelineItem: TimelineItem? = null
    /**
     * Set at the start of each playListenLive call, before any early return.
     */
    internal var lastPlaySource: PlayStopSource? = null
    internal var lastStreamId: String? = null

    /** The original (remote) address of what is loaded, the key of its saved play position. */
    val mediaUri: String? get() = controller.value?.originalUri

    val isStreaming: Boolean get() = controller.value?.isStreaming ?: false

    /** The play position in milliseconds, moved on from the session's last report while playing. */
    val position: Long get() {
        // Without a controller or a playback state the position is 0, and so is a negative
        // reported position.
        val playbackState = controller.value?.playbackState ?: return 0L
        if (playbackState.position < 0) return 0L
        // While playing, the elapsed time is scaled by the speed. Example: 10000 ms reported, 2000
        // ms ago, at speed 1.5 gives 10000 + 3000 = 13000.
        return if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            playbackState.position + ((SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime) *
                playbackState.playbackSpeed).toLong()
        } else {
            playbackState.position
        }
    }

    /** The music stream's volume; 0 when muted. */
    val volume: Int get() =
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0

    /** The view that pre-roll video ads play in (the main screen's), handed to the media service while bound. */
    var adView: StyledPlayerView? = null
        set(value) {
            // The previous view gives up the ad player first. When unbound, onServiceConnected
            // hands the view to the service later.
            field?.player = null
            field = value
            binder?.setAdView(value)
        }

    /**
     * Non-null from a successful onServiceConnected until disconnect; awaitController suspends
     * until it is set.
     */
    private val controller = MutableStateFlow<MediaServiceController?>(null)
    private var binder: MediaService.LocalBinder? = null
    /**
     * True once bindService succeeds, which can be before onServiceConnected runs.
     */
    private var isBound = false
    /**
     * Counts onResume calls not yet matched by onPause.
     */
    private var resumeCount = 0
    private var nowPlayingJob: Job? = null
    private var mediaSessionDelegate: MediaSessionDelegate? = null
    /**
     * Set when live play is asked for while unbound and without startService. onServiceConnected
     * clears it and launches the waiting work, and pause or stop clear it to drop that work.
     */
    private var pendingListenLive = false
    /**
     * The number of awaitController calls now suspended; while above 0, onPause doesn't unbind.
     */
    private var awaitingController = 0
    private var request = 0 // counts play and stop requests, so that a later one wins over a waiting one
    /**
     * An (address, position in ms) pair to seek to at the next PLAYING report for that address.
     */
    private var pendingSeek: Pair<String, Long>? = null
    /**
     * The text of the last emitted error, so an error repeated across several state reports is
     * emitted once.
     */
    private var lastError: String? = null

    /**
     * Registered with a main-looper Handler in onServiceConnected, so these run on the main
     * thread.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            updatePlaybackState(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            updateMetadata(metadata, false)
        }

        // When the session ends, the controller is dropped and a null state is reported, which
        // clears isAdPlaying.
        override fun onSessionDestroyed() {
            disconnect()
            updatePlaybackState(null)
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Any other binder type is ignored, and nothing gets connected.
            val binder = service as? MediaService.LocalBinder ?: return
            this@PlayerManager.binder = binder
            // A delegate given to onResume before the service was bound is handed over now.
            mediaSessionDelegate?.let { binder.setMediaSessionDelegate(it) }
            binder.setAdView(adView)
            // Without a session token no controller is made, but binder stays set, so adView and
            // delegate changes still reach the service.
            val token = binder.mediaToken ?: return
            // If the controller can't be created, the failure is logged and the connection stays
            // without a controller.
            val controller = try {
                MediaServiceController(context, token)
            } catch (e: RemoteException) {
                LogInstrumentation.w(TAG, "Unable to control the media session", e)
                return
            }
            controller.registerCallback(controllerCallback, Handler(Looper.getMainLooper()))
            this@PlayerManager.controller.value = controller
            _mediaSessionToken.value = token
            // isConnecting lets updateMetadata take the media source and stream id from what the
            // service is already playing.
            updateMetadata(controller.metadata, true)
            updatePlaybackState(controller.playbackState)
            // The flag is cleared before
            // PlayerManagerServiceConnectionOnServiceConnectedClosure1x2 is launched on the
            // application scope, so a later reconnection doesn't launch it again.
            if (pendingListenLive) {
                pendingListenLive = false
                scope.launch(block = PlayerManagerServiceConnectionOnServiceConnectedClosure1x2(this@PlayerManager))
            }
        }

        // isBound stays true: the binding remains registered, and Android calls onServiceConnected
        // again if the service comes back.
        override fun onServiceDisconnected(name: ComponentName?) {
            disconnect()
            updatePlaybackState(null)
        }
    }

    init {
        // Shows what was last listened to, to play it again.
        listeningStateRepository.getListeningState()?.let { listeningState ->
            val episode = listeningState.toPodcastEpisode()
            val audioUrl = listeningState.audioUrl
            // A saved episode wins over a saved notification. A notification needs its audio
            // address and gets an empty title when none was saved. With neither, the source stays
            // LISTEN_LIVE.
            if (episode != null) {
                _mediaSource.value = MediaSource.PODCAST
                setEpisode(episode)
            } else if (listeningState.isNotification && audioUrl != null) {
                _mediaSource.value = MediaSource.NOTIFICATION
                lastNotification = Notification.forAudioPushNotification("", null, listeningState.title.orEmpty(), audioUrl)
                _title.value = listeningState.title.orEmpty()
            }
        }
    }

    /** Binds to the media service and follows now playing, until as many [onPause] calls. */
    fun onResume(scope: CoroutineScope, mediaSessionDelegate: MediaSessionDelegate? = null) {
        // Each call must be matched by one onPause. A non-null delegate replaces the previous one,
        // also on a service that is already bound; a null one keeps it.
        resumeCount++
        if (mediaSessionDelegate != null) {
            this.mediaSessionDelegate = mediaSessionDelegate
            binder?.setMediaSessionDelegate(mediaSessionDelegate)
        }
        // One now-playing job runs at a time, in the scope of the caller that started it; later
        // callers' scopes go unused while it is active.
        if (nowPlayingJob?.isActive != true) {
            nowPlayingJob = createNowPlayingJob(scope)
        }
        bind()
    }

    fun onPause() {
        // Extra calls leave the count at 0 instead of going negative.
        if (resumeCount > 0) resumeCount--
        if (resumeCount == 0) {
            nowPlayingJob?.cancel()
            nowPlayingJob = null
            if (mediaSessionDelegate != null) {
                binder?.setMediaSessionDelegate(null)
                mediaSessionDelegate = null
            }
            // A deferred live play or a suspended awaitController keeps the binding, since both
            // need the controller.
            if (!pendingListenLive && awaitingController == 0) unbind()
        }
    }

    /** Plays a live stream, [streamId]'s or the main one, from the app config's addresses. */
    suspend fun playListenLive(source: PlayStopSource, startService: Boolean = false, streamId: String? = null) {
        lastPlaySource = source
        lastStreamId = streamId
        // The request token. Example: this call takes 5; if pause runs while the config is
        // awaited, request becomes 6, and the check after the wait returns without playing.
        val thisRequest = ++request
        val controller = controller.value
        // Unbound and not asked to start the service, the request is parked in pendingListenLive
        // and returns before reading the config, with BUFFERING shown meanwhile.
        if (controller == null && !startService) {
            // played once the service is bound
            pendingListenLive = true
            requestedState = PlayerState.BUFFERING
            bind()
            return
        }
        requestedState = PlayerState.BUFFERING
        // Waits up to CONFIG_TIMEOUT for the first config that PlayerManagerPlayListenLiveClosure3
        // accepts; a timeout gives null, which clears BUFFERING and plays nothing.
        val config = withTimeoutOrNull(CONFIG_TIMEOUT) {
            PlayerManagerPlayListenLiveInlinedMapClosure(appConfigRepository.appConfig)
                .first(PlayerManagerPlayListenLiveClosure3())
        }
        if (thisRequest != request) return
        if (config == null) {
            LogInstrumentation.w(TAG, "playListenLive: no app config")
            requestedState = null
            return
        }
        // A stream id that matches no additional stream falls back to the main stream, and
        // streamId is then published as null.
        val stream = streamId?.let { id -> config.additionalAudioStreams?.firstOrNull { it.apiId == id } }
        // The stream's AAC address is preferred, or the config's when the stream has none. If that
        // is empty, the plain address is used, the stream's before the config's.
        val url = (stream?.audioStreamAac ?: config.audioStreamAac).ifEmpty { stream?.audioStream ?: config.audioStream }
        if (url.isEmpty()) {
            LogInstrumentation.w(TAG, "playListenLive: no stream address for $streamId")
            requestedState = null
            return
        }
        val name = stream?.stationName ?: config.stationName
        _mediaSource.value = MediaSource.LISTEN_LIVE
        _streamId.value = stream?.apiId
        _podcastEpisodeId.value = EPISODE_ID_NOT_SET
        _title.value = name
        _artworkUrl.value = stream?.logo
        // Feeds the collectors used by the now-playing job with their latest value, so now playing
        // matches the chosen source at once. An additional stream with no item yet falls back to
        // the main station's item.
        if (nowPlayingRepository.isShowMode) {
            PlayerManagerCreateNowPlayingJobClosure1x1(this).emit(nowPlayingRepository.lastTimelineShow.value)
        } else {
            PlayerManagerCreateNowPlayingJobClosure1x3(this).emit(
                stream?.let { nowPlayingRepository.getAdditionalLastTimelineItem(it.apiId).value }
                    ?: nowPlayingRepository.lastTimelineItem.value
            )
        }
        // Live play saves a ListeningState built without an episode or a notification.
        listeningStateRepository.setListeningState(ListeningState())

        // The media id is MEDIA_ID_LIVE, or MEDIA_ID_LIVE plus "." and the stream's id.
        // updateMetadata splits it back on reconnecting: "wkrq.live.b" gives stream "b".
        val command = MediaServiceController.PlayCommandBuilder(Uri.parse(url), name)
            .streamType(MediaService.STREAM_TYPE_LIVE)
            .mediaId(if (stream != null) "$MEDIA_ID_LIVE.${stream.apiId}" else MEDIA_ID_LIVE)
            .apply { stream?.logo?.let { defaultImageUrl(it) } }
        val preRollUrl = config.preRollVideoUrl
        // An ad is only added when pre-roll is enabled, has an address and more than
        // PRE_ROLL_INTERVAL has passed since the saved time, which is updated here. Example: a
        // play 10 minutes after an ad gets none.
        if (config.isVideoPrerollEnabled && preRollUrl != null &&
            listeningStateRepository.getPreRollTimestamp() + PRE_ROLL_INTERVAL < System.currentTimeMillis()) {
            listeningStateRepository.setPreRollTimestamp(System.currentTimeMillis())
            command.adTagUri(preRollUrl)
        }
        // Read again because the service may have connected during the config wait. Without a
        // controller, the command goes through the context and bind is asked for, so the session's
        // reports arrive.
        val current = this.controller.value
        if (current != null) {
            MediaService.safeStart(context)
            command.execute(current.transportControls)
        } else {
            command.execute(context)
            bind()
        }
        // Logged after _mediaSource became LISTEN_LIVE, so the event's type is STREAM.
        logPlayEvent(true, source)
    }

    /** Plays [episode], then the episodes after it in [episodes] (or its podcast's stored episodes). */
    fun playEpisode(episode: PodcastEpisode, source: PlayStopSource, episodes: List<PodcastEpisode>?) {
        // a copy: the caller's list (the media browser service's) is refilled as its pages load, while the queue is made
        val episodeList = episodes?.toList()
        // The flows, the saved state and the pending seek are set at once; only the queue waits
        // for the episode list and the controller.
        _mediaSource.value = MediaSource.PODCAST
        _streamId.value = null
        setEpisode(episode)
        lastEpisodeList = episodeList
        requestedState = PlayerState.BUFFERING
        listeningStateRepository.setListeningState(ListeningState(episode))
        // A saved position above 0 becomes a pending seek, applied when the service reports
        // PLAYING for this address.
        pendingSeek = listeningStateRepository.getPlayPosition(episode.audioUrl)
            .takeIf { it > 0 }?.let { episode.audioUrl to it }
        logPlayEvent(true, source)
        // Taken after the synchronous part; a later play, pause or stop makes the coroutine return
        // before it touches the queue.
        val thisRequest = ++request
        scope.launch {
            // The given list, else the repository's; a list without this episode is replaced by a
            // queue of just that episode.
            val list = (episodeList ?: podcastRepository.getEpisodeList(episode))
                ?.takeIf { list -> list.any { it.id == episode.id } } ?: listOf(episode)
            // Only a list fetched here is kept, so that updateMetadata and play can use it.
            if (episodeList == null) lastEpisodeList = list
            // For the episode asked for, its own local file wins, else the saved copy's; other
            // entries use their own localUri.
            val queue = list.map { item ->
                val localUri = if (item.id == episode.id) (episode.localUri ?: podcastRepository.getSavedEpisode(item.id)?.localUri)
                    else item.localUri
                QueueItem(Uri.parse(item.audioUrl), localUri, item.title, item.artworkUrl, mediaIdForEpisode(item))
            }
            // The episode is always found, since the list was checked to hold it or is made of it
            // alone.
            val index = list.indexOfFirst { it.id == episode.id }
            // Binds if needed and suspends until connected; the token check after it drops a queue
            // that a later request has overtaken.
            val controller = awaitController()
            if (thisRequest != request) return@launch
            MediaService.safeStart(context)
            // The whole queue is set first, then playback jumps to the chosen index.
            controller.transportControls.setQueue(index, queue)
            controller.transportControls.skipToQueueItem(index.toLong())
        }
    }

    /** Plays the audio of a notification. */
    fun playNotification(notification: Notification) {
        // A notification without an audio address changes nothing.
        val audioUrl = notification.audioUrl ?: return
        _mediaSource.value = MediaSource.NOTIFICATION
        _streamId.value = null
        _podcastEpisodeId.value = EPISODE_ID_NOT_SET
        _title.value = notification.text
        _artworkUrl.value = null
        lastNotification = notification
        // Bumping request makes a live or episode play that is still waiting give up.
        request++
        requestedState = PlayerState.BUFFERING
        listeningStateRepository.setListeningState(ListeningState(notification))
        val command = MediaServiceController.PlayCommandBuilder(Uri.parse(audioUrl), notification.text)
            .streamType(MediaService.STREAM_TYPE_FILE)
            .mediaId("$MEDIA_ID_NOTIFICATION.${notification.id}")
        val controller = controller.value
        if (controller != null) {
            MediaService.safeStart(context)
            command.execute(controller.transportControls)
        } else {
            command.execute(context)
            bind()
        }
        logPlayEvent(true, PlayStopSource.UNKNOWN)
    }

    /** Plays again what is loaded, or what was last played. */
    fun play(source: PlayStopSource) {
        val controller = controller.value
        val mediaUri = controller?.originalUri
        // Resume path: a bound controller with a loaded address and a state other than NONE is
        // simply told to play.
        if (controller != null && mediaUri != null && _playerState.value != PlayerState.NONE) {
            // A podcast in any state but PAUSED gets its saved position, when above 0, as a
            // pending seek.
            if (_mediaSource.value == MediaSource.PODCAST && _playerState.value != PlayerState.PAUSED) {
                // the service plays a stopped episode from its start
                pendingSeek = listeningStateRepository.getPlayPosition(mediaUri).takeIf { it > 0 }?.let { mediaUri to it }
            }
            request++
            requestedState = PlayerState.BUFFERING
            MediaService.safeStart(context)
            controller.transportControls.play()
            logPlayEvent(true, source)
            return
        }
        // Otherwise the last media starts over; a podcast or notification with nothing saved does
        // nothing.
        when (_mediaSource.value) {
            // Launched on the application scope because playListenLive suspends; the last stream
            // id is kept.
            MediaSource.LISTEN_LIVE -> scope.launch { playListenLive(source, streamId = _streamId.value) }
            MediaSource.PODCAST -> lastEpisodeItem?.let { playEpisode(it, source, lastEpisodeList) }
            MediaSource.NOTIFICATION -> lastNotification?.let { playNotification(it) }
        }
    }

    fun pause(source: PlayStopSource) {
        logPlayEvent(false, source)
        // Bumping request makes a play still waiting for the config or the controller give up, and
        // clearing pendingListenLive stops connecting from starting live play.
        request++
        requestedState = null
        pendingListenLive = false
        controller.value?.transportControls?.pause()
        // Live and notification play forget the saved state on pause; an episode keeps it.
        if (_mediaSource.value != MediaSource.PODCAST) listeningStateRepository.setListeningState(null)
    }

    /** Stops playing; [clear] forgets an episode too, which is otherwise kept to play on. */
    fun stop(source: PlayStopSource, clear: Boolean = false) {
        logPlayEvent(false, source)
        request++
        requestedState = null
        pendingListenLive = false
        controller.value?.transportControls?.stop()
        // An episode's saved state survives stop unless clear is true.
        if (clear || _mediaSource.value != MediaSource.PODCAST) listeningStateRepository.setListeningState(null)
    }

    fun seekTo(position: Long) {
        // Does nothing while unbound; seeks meant for later go through pendingSeek.
        controller.value?.transportControls?.seekTo(position)
    }

    fun setPlaybackSpeed(speed: Float) {
        // Kept even while unbound; during podcast play, updatePlaybackState overwrites it with the
        // speed the session reports.
        _playbackSpeed.value = speed
        controller.value?.transportControls?.setPlaybackSpeed(speed)
    }

    /** Stops with an error message, shown by the media session's clients (Android Auto). */
    fun error(message: String) {
        controller.value?.transportControls?.error(message)
    }

    private fun createNowPlayingJob(scope: CoroutineScope): Job = scope.launch {
        // isShowMode is read once, when the job starts.
        if (nowPlayingRepository.isShowMode) {
            nowPlayingRepository.lastTimelineShow.collect(PlayerManagerCreateNowPlayingJobClosure1x1(this@PlayerManager))
        } else {
            // transformLatest cancels the work for the previous stream id when _streamId changes,
            // so only the current stream's items reach the collector.
            _streamId
                .transformLatest(PlayerManagerCreateNowPlayingJobInvokeSuspendInlinedFlatMapLatestClosure1x1(this@PlayerManager))
                .collect(PlayerManagerCreateNowPlayingJobClosure1x3(this@PlayerManager))
        }
    }

    private fun setEpisode(episode: PodcastEpisode) {
        lastEpisodeItem = episode
        _podcastEpisodeId.value = episode.podcastId to episode.id
        _title.value = episode.title
        _artworkUrl.value = episode.artworkUrl
        // An episode without a duration shows 0 until the metadata reports one.
        _duration.value = episode.duration ?: 0L
    }

    private suspend fun awaitController(): MediaServiceController {
        // Returns at once when already connected.
        controller.value?.let { return it }
        awaitingController++
        try {
            bind()
            // The finally block also runs on cancellation, so a cancelled wait doesn't keep the
            // binding held.
            return controller.filterNotNull().first()
        } finally {
            awaitingController--
        }
    }

    private fun MediaService.LocalBinder.setAdView(view: StyledPlayerView?) {
        // A null view clears the provider and attaches the ad player to nothing.
        setAdViewProvider(view)
        view?.player = adPlayer
    }

    private fun bind() {
        if (!isBound) {
            // If bindService returns false, isBound stays false, and the next bind tries again.
            isBound = context.bindService(Intent(context, MediaService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun unbind() {
        if (isBound) {
            // disconnect runs first because unbinding doesn't lead to onServiceDisconnected.
            disconnect()
            context.unbindService(serviceConnection)
            isBound = false
        }
    }

    private fun disconnect() {
        controller.value?.unregisterCallback(controllerCallback)
        controller.value = null
        binder = null
        _mediaSessionToken.value = null
        // Clearing requestedState makes the shown state fall back to the session's.
        requestedState = null
    }

    private fun updatePlaybackState(playbackState: PlaybackStateCompat?) {
        val state = playbackState.toPlayerState()
        _playerState.value = state
        _isAdPlaying.value = playbackState?.isAdPlaying ?: false
        // A requested BUFFERING stays shown until the session reports playing, buffering, paused
        // or an error. Example: a STOPPED report still shows BUFFERING.
        requestedState = requestedState.takeUnless {
            state == PlayerState.PLAYING || state == PlayerState.BUFFERING || state == PlayerState.PAUSED ||
                state == PlayerState.ERROR
        }
        // A null report, as after disconnecting, stops here.
        if (playbackState == null) return
        // While an ad plays, the pending seek and the episode's speed are left alone.
        if (state == PlayerState.PLAYING && !_isAdPlaying.value) {
            if (_mediaSource.value == MediaSource.PODCAST && playbackState.playbackSpeed > 0f) {
                _playbackSpeed.value = playbackState.playbackSpeed
            }
            pendingSeek?.let { (uri, position) ->
                if (uri == mediaUri) {
                    pendingSeek = null
                    seekTo(position)
                }
            }
        }
        val error = playbackState.playbackError
        // A clear report resets lastError, so the same error later is emitted again.
        if (error == null) {
            lastError = null
        } else if (error.toString() != lastError) {
            lastError = error.toString()
            _playbackError.tryEmit(error)
        }
    }

    // Follows the queue on to the next episode; on connecting, also picks up what the service plays.
    private fun updateMetadata(metadata: MediaMetadataCompat?, isConnecting: Boolean) {
        metadata ?: return
        val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val episodeId = mediaId?.let { episodeIdOf(it) }
        // The source and stream id are only taken from the media id on connecting. Example:
        // "wkrq.live.b" gives stream "b", and "wkrq.live" gives null.
        if (isConnecting && mediaId != null) {
            when {
                episodeId != null -> _mediaSource.value = MediaSource.PODCAST
                mediaId.startsWith(MEDIA_ID_NOTIFICATION) -> _mediaSource.value = MediaSource.NOTIFICATION
                mediaId.startsWith(MEDIA_ID_LIVE) -> {
                    _mediaSource.value = MediaSource.LISTEN_LIVE
                    _streamId.value = mediaId.removePrefix(MEDIA_ID_LIVE).removePrefix(".").ifEmpty { null }
                }
            }
        }
        // Beyond this point, only podcast episode ids matter.
        if (_mediaSource.value != MediaSource.PODCAST || episodeId == null) return
        if (episodeId != _podcastEpisodeId.value) {
            // An episode from the known list gives full details and is saved as the listening
            // state; otherwise the title and artwork come from the metadata.
            val episode = lastEpisodeList?.firstOrNull { it.id == episodeId.second }
            if (episode != null) {
                setEpisode(episode)
                listeningStateRepository.setListeningState(ListeningState(episode))
            } else {
                _podcastEpisodeId.value = episodeId
                metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)?.let { _title.value = it }
                metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)?.let { _artworkUrl.value = it }
            }
        }
        // A duration of 0 or less, as when the key is missing, keeps the previous value.
        metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).takeIf { it > 0 }?.let { _duration.value = it }
    }

    private fun logPlayEvent(isPlay: Boolean, source: PlayStopSource) {
        // The type comes from the current source, so a caller that switches source sets
        // _mediaSource before logging.
        val type = when (_mediaSource.value) {
            MediaSource.LISTEN_LIVE -> PlayStopType.STREAM
            MediaSource.PODCAST -> PlayStopType.PODCAST
            MediaSource.NOTIFICATION -> PlayStopType.NOTIFICATION
        }
        analyticsManager.logPlayEvent(isPlay, type, source, _streamId.value)
    }

    companion object {
        private const val TAG = "PlayerManager"
        private const val MEDIA_ID_LIVE = "wkrq.live"
        private const val MEDIA_ID_EPISODE = "wkrq.episode."
        private const val MEDIA_ID_PODCAST = "wkrq.podcast."
        private const val MEDIA_ID_NOTIFICATION = "wkrq.notification"
        /**
         * 30 seconds, playListenLive's wait for a config.
         */
        private const val CONFIG_TIMEOUT = 30_000L
        /**
         * 30 minutes in milliseconds between pre-roll ads.
         */
        private const val PRE_ROLL_INTERVAL = 30 * 60 * 1000L
        /**
         * (0, 0) means no episode is loaded.
         */
        private val EPISODE_ID_NOT_SET = Pair(0, 0)

        /**
         * Only the episode id is checked; for example, (7, 0) counts as not set.
         */
        fun isPodcastEpisodeIdSet(podcastEpisodeId: Pair<Int, Int>): Boolean = podcastEpisodeId.second != 0

        /** "wkrq.episode.<podcast id>.<episode id>", as the media browser service reads it back. */
        fun mediaIdForEpisode(episode: PodcastEpisode): String = "$MEDIA_ID_EPISODE${episode.podcastId}.${episode.id}"

        /**
         * MEDIA_ID_PODCAST followed by the podcast's id.
         */
        fun mediaIdForPodcast(podcast: PodcastItem): String = "$MEDIA_ID_PODCAST${podcast.id}"

        /**
         * Example: "wkrq.episode.12.345" gives (12, 345). "wkrq.episode.12" or a non-numeric part
         * gives null, and parts after the second are ignored, so "wkrq.episode.1.2.3" gives (1,
         * 2).
         */
        private fun episodeIdOf(mediaId: String): Pair<Int, Int>? {
            if (!mediaId.startsWith(MEDIA_ID_EPISODE)) return null
            val parts = mediaId.removePrefix(MEDIA_ID_EPISODE).split(".")
            val podcastId = parts.getOrNull(0)?.toIntOrNull() ?: return null
            val episodeId = parts.getOrNull(1)?.toIntOrNull() ?: return null
            return podcastId to episodeId
        }
    }
}
