/*
 * Keeps the now-playing timeline (songs, the current item and scheduled shows) for the main stream
 * and for additional audio streams, exposed as StateFlows. It works in one of two modes: with a
 * Pusher client it reacts to pushed "cue" events and reloads songs over HllService, and without
 * one (show mode) it polls the show schedule every minute. Both modes run only while the attached
 * lifecycle is started or the media companion is playing, and both restart when connectivity
 * returns. Each cue or initial load starts an event timer, so only one timer per stream is pending
 * at a time.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineAd
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelinePlaceholder
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class NowPlayingRepository @Inject constructor(
    internal val hllService: HllService,
    moshi: Moshi,
    appConfigRepository: AppConfigRepository,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : DefaultLifecycleObserver, ConnectionEventListener, SubscriptionEventListener {

    // The system property hubbard.pusher.host (like http://127.0.0.1:8080) points the client at another Pusher server:
    // its host and port, without TLS
    private val pusherHost: URI? = System.getProperty("hubbard.pusher.host")?.let(::URI)
    /**
     * Built only when the key literal is non-empty; when hubbard.pusher.host is set, the client
     * uses that URI's host and port over plain WebSocket, otherwise the library defaults. A null
     * client switches the whole repository into show mode.
     */
    internal val pusher: Pusher? = "YOUR_PUSHER_APP_KEY".let {
        if (it.isNotEmpty()) pusherHost?.let { host -> Pusher(it, PusherOptions().setHost(host.host).setWsPort(host.port).setUseTLS(false)) } ?: Pusher(it) else null
    }
    val isShowMode: Boolean = pusher == null
    private val pusherEventDataJsonAdapter = moshi.adapter(PusherEventData::class.java)
    /**
     * These switches and placeholders are set from outside; while adEventsEnabled is false, ad
     * cues are only logged, and while customEventsEnabled is false, no event timer is started by a
     * cue.
     */
    internal var adEventsEnabled: Boolean = false
    internal var customEventsEnabled: Boolean = false
    internal var eventPlaceholder: TimelinePlaceholder? = null
    internal var adPlaceholder: TimelinePlaceholder? = null
    private var eventTimerJob: Job? = null
    private var lastShowChecksum: String? = null
    private var showJob: Job? = null

    /**
     * Per-stream flows keyed by the additional stream's apiId, created lazily by getOrPut so a
     * caller can collect a flow before any handler has loaded data for it.
     */
    internal val additionalTimelineSongsMap = ConcurrentHashMap<String, MutableStateFlow<List<TimelineSong>>>()
    internal val additionalLastTimelineItemMap = ConcurrentHashMap<String, MutableStateFlow<TimelineItem?>>()
    internal val timelineHandlers = ArrayMap<String, TimelineHandler>()

    /**
     * Either this flag or a started lifecycle keeps the feed alive, so every change re-evaluates
     * connection or polling for the current mode.
     */
    var isMediaCompanionPlaying = false
        set(value) {
            field = value
            if (pusher != null) updatePusherStatus() else updateShowJob()
        }
    private var isLifecycleActive = false
        set(value) {
            field = value
            if (pusher != null) updatePusherStatus() else updateShowJob()
        }

    /**
     * Millisecond durations: cueDelayTime postpones applying a cue, adMax caps an ad timer,
     * eventTimingBuffer pads a song's length, and eventFallbackTimer replaces a song length of 0.
     */
    internal var cueDelayTime: Long = 3000L
    internal var adMax: Int = 60_000
    internal var eventTimingBuffer: Int = 5_000
    internal var eventFallbackTimer: Int = 360_000

    init {
        // Background setup is launched only when a Pusher client exists.
        if (!isShowMode) {
            applicationScope.launch(block = NowPlayingRepositoryClosure(appConfigRepository, this))
        }
        // Skip the current connectivity state and react only when going back online
        connectivityManager.isOffline.drop(1).onEach {
            if (!it) {
                if (pusher != null) updatePusherStatus() else updateShowJob()
            }
        }.launchIn(applicationScope)
    }

    /**
     * Shared by song and show loads, so a show load in progress also stops the getters from
     * starting a song load.
     */
    private val timelineStatus = MutableStateFlow<Status>(Status.Success)

    private val _timelineSongs = MutableStateFlow<List<TimelineSong>>(emptyList())
    /**
     * Reading this property has a side effect: an empty list triggers a load unless one is already
     * marked as loading.
     */
    val timelineSongs: StateFlow<List<TimelineSong>>
        get() {
            if (_timelineSongs.value.isEmpty() && timelineStatus.value != Status.Loading) {
                loadTimelineSongs()
            }
            return _timelineSongs
        }

    private val _lastTimelineItem = MutableStateFlow<TimelineItem?>(null)
    val lastTimelineItem = _lastTimelineItem.asStateFlow()

    private val _timelineShows = MutableStateFlow<List<Show>>(emptyList())
    private val _lastTimelineShow = MutableStateFlow<Show?>(null)
    val lastTimelineShow = _lastTimelineShow.asStateFlow()

    /**
     * The previous owner's observer is removed before the new one is added, so at most one
     * lifecycle drives this repository; clearing the owner also marks the lifecycle inactive,
     * which disconnects or stops polling.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(this)
            field = value
            field?.lifecycle?.addObserver(this)
            if (value == null) {
                isLifecycleActive = false
            }
        }

    var serviceScope: CoroutineScope? = null

    override fun onStart(owner: LifecycleOwner) {
        isLifecycleActive = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isLifecycleActive = false
    }


    /**
     * Connects only from DISCONNECTED or DISCONNECTING, leaving a connecting or connected client
     * alone, and reloads songs on every active call so the timeline catches up with cues missed
     * while disconnected.
     */
    private fun updatePusherStatus() {
        Log.d(TAG, "updatePusherStatus $isLifecycleActive, $isMediaCompanionPlaying")
        if (isLifecycleActive || isMediaCompanionPlaying) {
            when (pusher?.connection?.state) {
                ConnectionState.DISCONNECTED, ConnectionState.DISCONNECTING -> {
                    pusher?.connect(this, ConnectionState.ALL)
                }
                else -> {}
            }
            loadTimelineSongs()
        } else {
            pusher?.disconnect()
        }
    }

    /**
     * The null check keeps a single polling loop; on deactivation the job is cancelled and cleared
     * so the next activation starts a fresh loop that loads shows immediately and then every
     * SHOW_DELAY (60 s).
     */
    private fun updateShowJob() {
        Log.d(TAG, "updateShowJob $isLifecycleActive, $isMediaCompanionPlaying")
        if (isLifecycleActive || isMediaCompanionPlaying) {
            if (showJob == null) {
                showJob = applicationScope.launch {
                    while (isActive) {
                        Log.d(TAG, "showJob loadTimelineShows")
                        loadTimelineShows()
                        delay(SHOW_DELAY)
                    }
                }
            }
        } else {
            showJob?.cancel()
            showJob = null
        }
    }

    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        change?.let { Log.d(TAG, "Pusher onConnectionStateChange: ${it.previousState} -> ${it.currentState}") }
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        Log.d(TAG, "Pusher onConnectionError: $message ($code)", e)
    }

    /**
     * Cues are applied in a lifecycle or service scope after cueDelayTime; when neither scope
     * exists the decoded event is dropped, and malformed JSON is only logged.
     */
    override fun onEvent(event: PusherEvent?) {
        event?.let {
            Log.d(TAG, "Pusher main onEvent: ${it.eventName} - ${it.channelName} - ${it.data}")
            try {
                pusherEventDataJsonAdapter.fromJson(it.data)?.let { data ->
                    when (data) {
                        is TimelineSong -> {
                            val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
                            scope?.launch {
                                delay(cueDelayTime)
                                _lastTimelineItem.value = data
                                // A song is prepended only to a non-empty list whose head differs,
                                // so a repeated cue adds no duplicate and an empty list is left
                                // for loadTimelineSongs to fill.
                                _timelineSongs.value.let { list ->
                                    if (list.isNotEmpty() && list[0] != data) {
                                        _timelineSongs.value = list.toMutableList().apply { add(0, data) }
                                    }
                                }
                                if (customEventsEnabled) {
                                    // Example: a song with time 180000 starts a 185000 ms timer
                                    // (plus the 5000 ms buffer); a time of 0 uses
                                    // eventFallbackTimer, 360000 ms by default.
                                    runEventTimer((if (data.time == 0) eventFallbackTimer else data.time + eventTimingBuffer).toLong())
                                }
                            }
                        }
                        is TimelineAd -> {
                            Log.d(TAG, "Pusher Ad Event main: ${data.time}")
                            if (adEventsEnabled) {
                                // Without an adPlaceholder the ad cue changes nothing.
                                adPlaceholder?.let { placeholder ->
                                    val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
                                    scope?.launch {
                                        delay(cueDelayTime)
                                        _lastTimelineItem.value = placeholder
                                        if (customEventsEnabled) {
                                            // The ad timer is the ad length plus one second,
                                            // capped at adMax: 30000 gives 31000 ms, while 90000
                                            // gives 60000 ms.
                                            runEventTimer(min(data.time + 1_000, adMax).toLong())
                                        }
                                    }
                                }
                            }
                        }
                        else -> Log.d(TAG, "Unknown Pusher Event Data Type main: ${it.data}")
                    }
                }
            } catch (e: IOException) {
                Log.d(TAG, "Pusher failed to convert data", e)
            } catch (e: JsonDataException) {
                Log.d(TAG, "Pusher failed to convert data", e)
            }
        }
    }

    /**
     * Cancelling the previous job first means a new cue or load replaces the pending timer rather
     * than adding a second one.
     */
    private fun runEventTimer(time: Long) {
        Log.d(TAG, "runEventTimer: $time, existing job: ${if (eventTimerJob != null) "yes" else "no"}")
        eventTimerJob?.cancel()
        eventTimerJob = applicationScope.launch(block = NowPlayingRepositoryRunEventTimerClosure2(time, this))
    }

    // Shows the placeholder of the show currently on air, loading the shows first if none is found
    internal suspend fun setEventFallback() {
        // A reload happens only when no cached show matches the current time; if the reload finds
        // none either, eventPlaceholder (possibly null) is shown.
        val show = findShowForNow(_timelineShows.value) ?: run {
            loadTimelineShowsInternal()
            findShowForNow(_timelineShows.value)
        }
        _lastTimelineItem.value = show?.run {
            TimelinePlaceholder(name, photo, additionalInfo ?: "")
        } ?: eventPlaceholder
    }

    /**
     * A show qualifies only with both dates set and start <= now < end; among overlapping matches
     * the one with the latest createdDate wins.
     */
    private fun findShowForNow(shows: List<Show>): Show? {
        val currentTimeMillis = System.currentTimeMillis()
        return shows.filter {
            val startTimeMillis = it.startDate?.time ?: return@filter false
            if (currentTimeMillis < startTimeMillis) return@filter false
            val endTimeMillis = it.endDate?.time ?: return@filter false

            currentTimeMillis < endTimeMillis
        }.maxByOrNull { it.createdDate }
    }

    /**
     * Pages backwards from the given song's id on the IO dispatcher; id optionally selects the
     * stream.
     */
    suspend fun loadMoreSongs(oldestTimelineSong: TimelineSong, id: String? = null): NetworkResponse<List<TimelineSong>> = withContext(Dispatchers.IO) {
        hllService.getMoreSongs(HllService.MoreSongsParameters(oldestTimelineSong.id), id).map(NowPlayingRepositoryLoadMoreSongsClosure2x1)
    }

    fun loadTimelineSongs() {
        val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
        scope?.launch {
            timelineStatus.value = Status.Loading
            // On success the remaining length of the newest song decides between showing it with a
            // timer and falling back to the show placeholder.
            when (val response = withContext(Dispatchers.IO, NowPlayingRepositoryLoadTimelineSongsResponseClosure1x1(this@NowPlayingRepository))) {
                is NetworkResponse.Success -> {
                    response.data.let {
                        _timelineSongs.value = it
                        if (it.isNotEmpty() && it[0] != _lastTimelineItem.value) {
                            val lastSong = it[0]
                            // timestamp is in seconds and the lengths in milliseconds. Example:
                            // time 180000, started 60 s ago, buffer 5000 gives 180000 - 60000 +
                            // 5000 = 125000 ms left; a song that started 200 s ago gives -15000,
                            // which selects the fallback.
                            val time = lastSong.time.let { time ->
                                if (time == 0) {
                                    Log.d("TIMELINE", "Got time == 0 for $lastSong")
                                    eventFallbackTimer
                                } else {
                                    time
                                }
                            } - (System.currentTimeMillis() - (lastSong.timestamp * 1000L)) + eventTimingBuffer
                            if (time < 0L) {
                                Log.d(TAG, "loadTimelineSongs with ended song")
                                setEventFallback()
                            } else {
                                Log.d(TAG, "loadTimelineSongs with playing song")
                                _lastTimelineItem.value = lastSong
                                runEventTimer(time)
                            }
                        }
                    }
                    timelineStatus.value = Status.Success
                }
                is NetworkResponse.ApiError -> {
                    timelineStatus.value = Status.Error(response.message)
                }
                is NetworkResponse.NetworkError -> {
                    timelineStatus.value = Status.Error()
                }
                is NetworkResponse.UnknownError -> {
                    timelineStatus.value = Status.Error()
                }
            }
        }
        // Runs right away, outside the launched block, and forces every additional stream to
        // reload whether or not a scope was available.
        timelineHandlers.forEach { it.value.loadSongs(true) }
    }

    /**
     * Asks the handler for this id, if one exists, to load its songs, then returns that stream's
     * flow, creating an empty one when absent.
     */
    fun getAdditionalTimelineSongs(id: String): StateFlow<List<TimelineSong>> {
        timelineHandlers[id]?.loadSongs()
        return additionalTimelineSongsMap.getOrPut(id) { MutableStateFlow(emptyList()) }
    }

    fun getAdditionalLastTimelineItem(id: String): StateFlow<TimelineItem?> =
        additionalLastTimelineItemMap.getOrPut(id) { MutableStateFlow(null) }

    /**
     * Pages the schedule after the given show on the IO dispatcher.
     */
    suspend fun loadMoreShows(lastShow: Show): NetworkResponse<List<Show>> = withContext(Dispatchers.IO) {
        hllService.getMoreShows(HllService.GetMoreShowsRequest(lastShow)).map(NowPlayingRepositoryLoadMoreShowsClosure2x1)
    }

    fun getTimelineShows(): StateFlow<List<Show>> {
        if (_timelineShows.value.isEmpty() && timelineStatus.value != Status.Loading) loadTimelineShows()
        return _timelineShows.asStateFlow()
    }

    fun loadTimelineShows() {
        // The service scope is used only when there is no lifecycle owner, since launch returns a
        // non-null Job.
        lifecycleOwner?.lifecycleScope?.launch {
            loadTimelineShowsInternal()
        } ?: serviceScope?.launch {
            loadTimelineShowsInternal()
        }
    }

    private suspend fun loadTimelineShowsInternal() {
        timelineStatus.value = Status.Loading
        val response = withContext(Dispatchers.IO) {
            hllService.getTimelineShows()
        }
        if (response is NetworkResponse.Success) {
            with(response.data) {
                // The cached list is replaced only when the checksum changes or nothing is cached
                // yet, keeping entries that are not shows out of both flows; the first remaining
                // show becomes lastTimelineShow.
                if (this.checksum != lastShowChecksum || _timelineShows.value.isEmpty()) {
                    lastShowChecksum = this.checksum
                    val allShows = this.response.filter { show -> show.isShow }
                    _timelineShows.value = allShows
                    _lastTimelineShow.value = allShows.firstOrNull()
                }
            }
            timelineStatus.value = Status.Success
        } else if (response is NetworkResponse.ApiError) {
            timelineStatus.value = Status.Error(response.message)
        } else if (response is NetworkResponse.NetworkError) {
            timelineStatus.value = Status.Error()
        } else if (response is NetworkResponse.UnknownError) {
            timelineStatus.value = Status.Error()
        }
    }

    /**
     * One per additional audio stream: it owns that stream's placeholders, loading status and
     * event timer, and shares the outer repository's client, scopes and per-stream maps.
     */
    internal inner class TimelineHandler(
        internal val additionalAudioStream: AppConfig.AdditionalAudioStream
    ) : SubscriptionEventListener {

        private var additionalTimerJob: Job? = null
        internal val _status = MutableStateFlow<Status>(Status.Success)
        internal val adPlaceholder = TimelinePlaceholder(
            additionalAudioStream.adTitle,
            additionalAudioStream.adImage,
            additionalAudioStream.adSubtitle ?: ""
        )
        internal val eventPlaceholder = TimelinePlaceholder(
            additionalAudioStream.customTimelineText,
            additionalAudioStream.eventLivePlaceholder,
            additionalAudioStream.customTimelineSubtext ?: ""
        )

        /**
         * Subscribes to the stream's channel for "cue" events only when the stream names a channel
         * and a client exists, then starts the first song load.
         */
        init {
            additionalAudioStream.pusherChannel?.let { channelName ->
                pusher?.subscribe(channelName)?.bind(PUSHER_EVENT, this)
            }
            loadSongs()
        }

        /**
         * Without force, nothing happens while songs are cached or a load is running; the getOrPut
         * also ensures the stream's flow exists before any load.
         */
        fun loadSongs(force: Boolean = false) {
            if (!force) {
                val songs = additionalTimelineSongsMap.getOrPut(additionalAudioStream.apiId) { MutableStateFlow(emptyList()) }
                if (songs.value.isNotEmpty() || _status.value == Status.Loading) {
                    return
                }
            }
            val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
            scope?.launch(block = NowPlayingRepositoryTimelineHandlerLoadSongsClosure2(this, this@NowPlayingRepository))
        }

        /**
         * Mirrors the main handler, but decoded events are handed to blocks bound to this handler
         * so they affect only this stream; ad cues are ignored while adEventsEnabled is false.
         */
        override fun onEvent(event: PusherEvent?) {
            event?.let {
                Log.d(TAG, "Pusher additional onEvent: ${it.eventName} - ${it.channelName} - ${it.data}")
                try {
                    pusherEventDataJsonAdapter.fromJson(it.data)?.let { data ->
                        when (data) {
                            is TimelineSong -> {
                                val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
                                scope?.launch(
                                    block = NowPlayingRepositoryTimelineHandlerOnEventClosure1x1x1(
                                        this@NowPlayingRepository, this@TimelineHandler, data
                                    )
                                )
                            }
                            is TimelineAd -> {
                                Log.d(TAG, "Pusher Ad Event additional: ${data.time}")
                                if (adEventsEnabled) {
                                    val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
                                    scope?.launch(
                                        block = NowPlayingRepositoryTimelineHandlerOnEventClosure1x1x2(
                                            this@NowPlayingRepository, this@TimelineHandler, data
                                        )
                                    )
                                }
                            }
                            else -> Log.d(TAG, "Unknown Pusher Event Data Type additional: ${it.data}")
                        }
                    }
                } catch (e: IOException) {
                    Log.d(TAG, "Pusher failed to convert data", e)
                } catch (e: JsonDataException) {
                    Log.d(TAG, "Pusher failed to convert data", e)
                }
            }
        }

        /**
         * Like runEventTimer, keeps at most one pending timer, here per additional stream.
         */
        internal fun runAdditionalEventTimer(time: Long) {
            additionalTimerJob?.cancel()
            additionalTimerJob = applicationScope.launch(
                block = NowPlayingRepositoryTimelineHandlerRunAdditionalEventTimerClosure(time, this@NowPlayingRepository, this)
            )
        }
    }

    companion object {
        /**
         * Event name bound on each additional stream's channel.
         */
        private const val PUSHER_EVENT = "cue"
        private const val SHOW_DELAY = 60000L
        private const val TAG = "NowPlayingRepository"
    }
}
