/*
 * Runs a companion to a media service that supplies a metadata listener with now-playing text and
 * artwork, records podcast listening time, saves play positions and stops playback when the music
 * volume reaches zero. Once bound to the media service, it starts flow collectors on a main-thread
 * coroutine scope that follow player state, media source, stream, show, notification, user and
 * ad-playing values. Periodic work runs as self-rescheduling Runnables on one main-looper Handler:
 * position saves every 2 s, listen-record updates every 10 s while playing, and record uploads
 * every 60 s. The listen-record methods share lastPodcastListenRecord, lastPlayerState and
 * lastPodcastListenUpdate, so their call order matters. Unbinding or destruction cancels those
 * Runnables and clears the repository's last episode id.
 */
package com.quavaren.hubbard.media

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayStopType
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.Companion.isPodcastEpisodeIdSet
import com.quavaren.hubbard.manager.PlayerManager.MediaSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastListenRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.media.companion.MetadataListener
import com.quavaren.media.companion.MetadataProvider
import com.quavaren.media.service.MediaService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point that also acts as the MetadataProvider for the companion media service; the
 * injected fields are available by the time onCreate runs its body after super.onCreate.
 */
@AndroidEntryPoint
class HubbardMediaCompanionService : Hilt_HubbardMediaCompanionService(), MetadataProvider {
    /**
     * Main-dispatcher scope backed by a plain Job, so a failure in one collector cancels the
     * others; it is cancelled only in onDestroy.
     */
    internal val serviceScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * The single Handler for every delayed Runnable here and for the volume observer's callbacks;
     * all of them therefore run on the main thread.
     */
    internal val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Created in onCreate and unregistered in onDestroy; it must not be read before onCreate.
     */
    internal lateinit var volumeContentObserver: VolumeContentObserver
    @Inject
    @Named("mainActivityRunning")
    lateinit var mainActivityRunning: MutableStateFlow<Boolean>

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var nowPlayingRepository: NowPlayingRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var listeningStateRepository: ListeningStateRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var podcastListenRepository: PodcastListenRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var metadataListener: MetadataListener? = null
    /**
     * Together with duration, gates updatePosition: a position is saved for this link only while
     * it is non-null and duration is above zero.
     */
    internal var lastMediaLink: String? = null
    internal var duration: Long = 0
    /**
     * When false, metadata is pushed only for the live source, and schedulePing uses the
     * not-listening delay or posts nothing.
     */
    internal var isListening: Boolean = false
    /**
     * The state seen on the previous playerState emission; closePodcastListenRecord reads it to
     * decide whether to add elapsed playing time.
     */
    private var lastPlayerState: PlayerState = PlayerState.NONE
    private var lastPodcastListenRecord: PodcastListenRecord? = null
    /**
     * Wall-clock milliseconds of the last time endSeconds was brought up to date, used as the base
     * for the extra seconds added on close.
     */
    private var lastPodcastListenUpdate: Long = 0

    override fun onCreate() {
        super.onCreate()
        // Registers with descendants enabled, so any system setting change, not only volume,
        // triggers a check that compares the actual music volume.
        volumeContentObserver = VolumeContentObserver(handler).also {
            applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                it,
            )
        }
        // Hands the repository this service's scope; onDestroy sets it back to null after
        // cancelling the scope.
        nowPlayingRepository.serviceScope = serviceScope
    }

    override fun onDestroy() {
        super.onDestroy()
        applicationContext.contentResolver.unregisterContentObserver(volumeContentObserver)
        serviceScope.cancel()
        nowPlayingRepository.serviceScope = null
        // Resets the repository's companion-playing flag so it does not stay true after the
        // service is gone.
        if (nowPlayingRepository.isMediaCompanionPlaying) {
            nowPlayingRepository.isMediaCompanionPlaying = false
        }
        cancelPositionUpdate()
        stopPing()
        handler.removeCallbacks(savePodcastListenRecordsRunnable)
        // Runs after the Runnables are removed, so no pending save or update can reach the
        // repository after this point.
        podcastListenRepository.clearLastEpisodeId()
    }

    /**
     * Starts every collector on each bind; observePlayer is started before playerManager.onResume
     * receives the service scope.
     */
    override fun onBoundToMediaService(mediaService: MediaService?) {
        observePlayer()
        playerManager.onResume(serviceScope)
        observeMainActivityRunning()
        observeNowPlaying()
        observeNotifications()
        observeUser()
        observeAdPlaying()
    }

    override fun onMediaServiceDestroyed(mediaService: MediaService?) {
        playerManager.onPause()
        cancelPositionUpdate()
        stopPing()
        handler.removeCallbacks(savePodcastListenRecordsRunnable)
        // Closing an open record launches its final update, which posts a new save after the
        // removeCallbacks call above, so one more save still follows.
        closePodcastListenRecord()
        podcastListenRepository.clearLastEpisodeId()
    }

    /**
     * Pushes the current metadata right away so a newly attached listener gets data without
     * waiting for the next flow emission.
     */
    override fun setMetadataListener(metadataListener: MetadataListener?) {
        this.metadataListener = metadataListener
        updateMetadata()
    }

    private fun observeMainActivityRunning() {
        serviceScope.launch {
            mainActivityRunning.collect(
                HubbardMediaCompanionServiceObserveMainActivityRunningClosure1x1(this@HubbardMediaCompanionService)
            )
        }
    }

    private fun observePlayer() {
        serviceScope.launch {
            playerManager.state.combine(
                playerManager.mediaSource,
                HubbardMediaCompanionServiceObservePlayerClosure1x1(),
            ).collect(HubbardMediaCompanionServiceObservePlayerClosure1x2(this@HubbardMediaCompanionService))
        }
        // Drives the listen-record logic from playerState emissions only; the episode id and ad
        // flag are read as current snapshots, so their own changes do not trigger a call.
        playerManager.playerState.onEach { playerState ->
            updatePodcastListenRecord(
                playerState,
                playerManager.podcastEpisodeId.value,
                playerManager.isAdPlaying.value
            )
        }.launchIn(serviceScope)
    }

    /**
     * isShowMode is read once when the coroutine starts, choosing either the stream-id based flow
     * or the timeline show flow for the scope's lifetime.
     */
    private fun observeNowPlaying() {
        serviceScope.launch {
            if (!nowPlayingRepository.isShowMode) {
                playerManager.streamId
                    .transformLatest(
                        HubbardMediaCompanionServiceObserveNowPlayingInvokeSuspendInlinedFlatMapLatestClosure1x1(this@HubbardMediaCompanionService)
                    )
                    .collect(HubbardMediaCompanionServiceObserveNowPlayingClosure1x3(this@HubbardMediaCompanionService))
            } else {
                nowPlayingRepository.lastTimelineShow.collect(
                    HubbardMediaCompanionServiceObserveNowPlayingClosure1x1(this@HubbardMediaCompanionService)
                )
            }
        }
    }

    private fun observeNotifications() {
        serviceScope.launch {
            notificationRepository.status.collect(
                HubbardMediaCompanionServiceObserveNotificationsClosure1x1(this@HubbardMediaCompanionService)
            )
        }
    }

    private fun observeUser() {
        serviceScope.launch {
            userRepository.userState.collect(
                HubbardMediaCompanionServiceObserveUserClosure1x1(this@HubbardMediaCompanionService)
            )
        }
    }

    private fun observeAdPlaying() {
        serviceScope.launch {
            playerManager.isAdPlaying.collect(
                HubbardMediaCompanionServiceObserveAdPlayingClosure1x1(this@HubbardMediaCompanionService)
            )
        }
    }

    /**
     * Passing null makes each variant fall back to the repository's last known value.
     */
    internal fun updateMetadata() {
        if (nowPlayingRepository.isShowMode) {
            updateMetadataShow(null)
        } else {
            updateMetadataSong(null)
        }
    }

    internal fun updateMetadataSong(
        newTimelineItem: TimelineItem?,
    ) {
        // The early return leaves the whole function, since let is inline; nothing is sent without
        // a listener or when neither listening nor on the live source.
        metadataListener?.let { metadataListener ->
            if (!isListening && playerManager.mediaSource.value != MediaSource.LISTEN_LIVE) return
            val streamId = playerManager.streamId.value
            // Picks the item: an explicit argument wins; otherwise a null stream id uses the
            // general last timeline item, and a set one uses that stream's additional item. If the
            // result is null, no metadata is sent.
            val timelineItem = newTimelineItem ?:
                if (streamId == null) nowPlayingRepository.lastTimelineItem.value
                else nowPlayingRepository.getAdditionalLastTimelineItem(streamId).value
            timelineItem?.also { item ->
                metadataListener.onNewMetadata(
                    title = item.title,
                    subtitle = item.artist,
                    artworkUrl = item.artworkUrl,
                )
            }
        }
    }

    internal fun updateMetadataShow(newShow: Show?) {
        metadataListener?.let { metadataListener ->
            if (!isListening && playerManager.mediaSource.value != MediaSource.LISTEN_LIVE) return
            val show = newShow ?: nowPlayingRepository.lastTimelineShow.value
            show?.also { item ->
                metadataListener.onNewMetadata(
                    title = getString(R.string.show_title_format, item.name, item.shortEndTime ?: ""),
                    subtitle = null,
                    artworkUrl = item.photo,
                )
            }
        }
    }

    internal val pingRunnable: Runnable = HubbardMediaCompanionServicePingRunnableClosure(this)

    /**
     * Removes any pending ping first, so only one is ever queued. Delays: listening with a
     * successful user load that has data gives 60000 ms, listening without it gives 300000 ms, not
     * listening with the main activity running gives 120000 ms, and otherwise 0, which posts
     * nothing.
     */
    internal fun schedulePing() {
        handler.removeCallbacks(pingRunnable)
        val delay = if (isListening) {
            if ((userRepository.userState.value as? Resource.Success<User>)?.data != null)
                PING_DELAY_LISTENING_LOGGED_IN
            else
                PING_DELAY_LISTENING_LOGGED_OUT
        } else if (mainActivityRunning.value) {
            PING_DELAY_NOT_LISTENING
        } else 0L
        LogInstrumentation.d(TAG, "schedulePing: $delay")
        if (delay > 0) {
            handler.postDelayed(pingRunnable, delay)
        }
    }

    internal fun stopPing() {
        handler.removeCallbacks(pingRunnable)
    }

    /**
     * Removes its own pending copies before running, so the 2 s chain that updatePosition restarts
     * stays a single instance.
     */
    private val updatePositionRunnable: Runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            updatePosition()
        }
    }

    /**
     * Saves only when the position is at least 5000 ms. With duration 180000: position 3000 saves
     * nothing, 100000 saves 100000, and 176000 saves 0 because 176000 + 5000 exceeds the duration.
     * It always reschedules itself, whatever it saved.
     */
    internal fun updatePosition() {
        val mediaLink = lastMediaLink
        if (mediaLink != null && duration > 0) {
            val position = playerManager.position
            if (position >= POSITION_START_FINISH_BUFFER) {
                listeningStateRepository.setPlayPosition(mediaLink, if (position + POSITION_START_FINISH_BUFFER > duration) 0L else position)
            }
        }
        schedulePositionUpdate()
    }

    private fun schedulePositionUpdate() {
        handler.postDelayed(updatePositionRunnable, POSITION_UPDATE_DELAY)
    }

    internal fun cancelPositionUpdate() {
        handler.removeCallbacks(updatePositionRunnable)
    }

    /**
     * Runs every 10 s; the chain continues only while the record refresh finds the player PLAYING,
     * because only that path reschedules.
     */
    private val updatePodcastListenRunnable = object: Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            updatePodcastListenRecord()
        }
    }

    /**
     * Uploads stored listen records unless offline, then reposts itself every 60 s even if the
     * save was skipped.
     */
    private val savePodcastListenRecordsRunnable = object: Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            if (!connectivityManager.isOffline.value) {
                LogInstrumentation.d(TAG, "saving listen records")
                podcastListenRepository.saveListenRecords()
            } else {
                LogInstrumentation.d(TAG, "saving listen records skipped while offline")
            }
            handler.postDelayed(this, SAVE_PODCAST_LISTENS_DELAY)
        }
    }

    private fun updatePodcastListenRecord(
        playerState: PlayerState,
        podcastEpisodeId: Pair<Int, Int>,
        isAdPlaying: Boolean
    ) {
        podcastListenRepository.lastEpisodeId = podcastEpisodeId
        // && binds tighter than ||. A new episode is detected when there is no record and the id
        // is set, or when a record exists for a different id.
        if (lastPodcastListenRecord == null && isPodcastEpisodeIdSet(podcastEpisodeId) ||
            lastPodcastListenRecord?.idEquals(podcastEpisodeId) == false) {
            cancelPodcastListenUpdate()
            // Closes the record for the old episode before lastPlayerState is overwritten, so
            // close still sees whether the old episode was playing.
            closePodcastListenRecord()
            // A record is started on an episode change only for non-ad PLAYING with a set id;
            // otherwise a later transition to PLAYING starts it through the PLAYING branch below.
            if (!isAdPlaying && isPodcastEpisodeIdSet(podcastEpisodeId) && playerState == PlayerState.PLAYING) {
                newPodcastListenRecord(podcastEpisodeId)
            }
            lastPlayerState = playerState
            return
        }
        // From here on the episode is unchanged, and only real state transitions are acted on.
        if (playerState != lastPlayerState) {
            when (playerState) {
                PlayerState.PLAYING -> {
                    // resume playing the same episode
                    if (lastPodcastListenRecord != null) {
                        updatePodcastListenRecord()
                    } else if (isPodcastEpisodeIdSet(podcastEpisodeId)) {
                        newPodcastListenRecord(podcastEpisodeId)
                    }
                }
                PlayerState.BUFFERING -> {
                    // just BUFFERING, don't cancel the listen record
                    cancelPodcastListenUpdate()
                }
                // Any stop-like state ends the current record; close runs while lastPlayerState
                // still holds the previous state, so time is added only if it was PLAYING.
                PlayerState.ERROR,
                PlayerState.FAST_FORWARDING,
                PlayerState.NONE,
                PlayerState.PAUSED,
                PlayerState.REWINDING,
                PlayerState.STOPPED -> {
                    cancelPodcastListenUpdate()
                    closePodcastListenRecord()
                }
                else -> {}
            }
        }
        lastPlayerState = playerState
    }

    /**
     * Closes any open record, then sets lastPodcastListenRecord only after newListenRecord returns
     * inside the coroutine, so the field stays null until then. The start second is the position
     * in whole seconds, for example 65432 ms gives 65.
     */
    private fun newPodcastListenRecord(podcastEpisodeId: Pair<Int, Int>) {
        LogInstrumentation.d(TAG, "newPodcastListenRecord: $podcastEpisodeId")
        closePodcastListenRecord()
        serviceScope.launch {
            lastPodcastListenRecord = podcastListenRepository.newListenRecord(
                podcastEpisodeId.first,
                podcastEpisodeId.second,
                playerManager.isStreaming,
                (playerManager.position / 1000).toInt()
            )
            lastPodcastListenUpdate = System.currentTimeMillis()
            schedulePodcastListenUpdate()
        }
    }

    /**
     * Sets endSeconds from the player position, stamps the update time, stores the record and,
     * only after that completes, schedules the next refresh 10 s later. When not PLAYING it does
     * nothing, which ends the chain.
     */
    private fun updatePodcastListenRecord() {
        val lastPodcastListenRecord = this.lastPodcastListenRecord
        if (lastPodcastListenRecord != null) {
            if (playerManager.state.value == PlayerState.PLAYING) {
                lastPodcastListenRecord.endSeconds = (playerManager.position / 1000).toInt()
                LogInstrumentation.d(TAG, "updatePodcastListenRecord: $lastPodcastListenRecord")
                lastPodcastListenUpdate = System.currentTimeMillis()
                serviceScope.launch {
                    podcastListenRepository.updateListenRecord(lastPodcastListenRecord)
                    schedulePodcastListenUpdate()
                }
            } else {
                LogInstrumentation.d(TAG, "updatePodcastListenRecord while not playing")
            }
        }
    }

    /**
     * Clears the field first, so a repeated call is a no-op. If the player was PLAYING, it adds
     * whole seconds since the last update to endSeconds; 7900 ms elapsed adds 7, as integer
     * division truncates.
     */
    private fun closePodcastListenRecord() {
        lastPodcastListenRecord?.let { lastPodcastListenRecord ->
            this.lastPodcastListenRecord = null
            if (lastPlayerState == PlayerState.PLAYING) {
                lastPodcastListenRecord.endSeconds +=
                    ((System.currentTimeMillis() - lastPodcastListenUpdate) / 1000).toInt().also {
                        LogInstrumentation.d(TAG, "closePodcastListenRecord time: $it")
                    }
            }
            lastPodcastListenRecord.close()
            LogInstrumentation.d(TAG, "closePodcastListenRecord: $lastPodcastListenRecord")
            serviceScope.launch {
                podcastListenRepository.updateListenRecord(lastPodcastListenRecord)
                // Schedules an upload 500 ms after the final update is stored, in addition to the
                // regular 60 s cycle.
                handler.postDelayed(savePodcastListenRecordsRunnable, 500L)
            }
        }
    }

    private fun schedulePodcastListenUpdate() {
        handler.postDelayed(updatePodcastListenRunnable, PODCAST_LISTEN_UPDATE_DELAY)
    }

    private fun cancelPodcastListenUpdate() {
        handler.removeCallbacks(updatePodcastListenRunnable)
    }

    /**
     * Inner class so it can read the service's playerManager and analyticsManager; it is
     * constructed with the main-looper handler, so onChange runs on the main thread.
     */
    inner class VolumeContentObserver(handler: Handler) : ContentObserver(handler) {
        private val systemAudioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        /**
         * Initial music volume, taken when the observer is created; 0 if no AudioManager is
         * available. Only onChange changes it.
         */
        var currentVolume = systemAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            private set

        override fun onChange(selfChange: Boolean) {
            onChange()
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            onChange()
        }

        override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
            onChange()
        }

        override fun onChange(selfChange: Boolean, uris: MutableCollection<Uri>, flags: Int) {
            onChange()
        }

        /**
         * Every onChange overload lands here. Only a real change in music volume counts, so
         * unrelated setting changes are ignored; a drop to 0 outside an ad logs a stop type by
         * media source, with any other source logged as PODCAST, and then stops the player.
         */
        fun onChange() {
            val volume = systemAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            if (volume != currentVolume) {
                currentVolume = volume
                if (volume == 0 && !playerManager.isAdPlaying.value) {
                    analyticsManager.logStopForVolume(
                        when (playerManager.mediaSource.value) {
                            MediaSource.LISTEN_LIVE -> PlayStopType.STREAM
                            MediaSource.PODCAST -> PlayStopType.PODCAST
                            MediaSource.NOTIFICATION -> PlayStopType.NOTIFICATION
                            else -> PlayStopType.PODCAST
                        }
                    )
                    playerManager.stop(PlayStopSource.UNKNOWN)
                }
            }
        }
    }

    companion object {
        private const val TAG = "MediaCompanion"
        /**
         * Ping delays in milliseconds: 120000 when not listening, 60000 when listening and logged
         * in, and 300000 when listening and logged out.
         */
        private const val PING_DELAY_NOT_LISTENING = 2L * 60 * 1000

        private const val PING_DELAY_LISTENING_LOGGED_IN = 1L * 60 * 1000

        private const val PING_DELAY_LISTENING_LOGGED_OUT = 5L * 60 * 1000

        private const val POSITION_UPDATE_DELAY = 2L * 1000

        /**
         * 5000 ms: positions below this are not saved, and positions within this much of the end
         * are saved as 0.
         */
        private const val POSITION_START_FINISH_BUFFER = 5L * 1000

        private const val PODCAST_LISTEN_UPDATE_DELAY = 10L * 1000
        private const val SAVE_PODCAST_LISTENS_DELAY = 60L * 1000
    }
}
