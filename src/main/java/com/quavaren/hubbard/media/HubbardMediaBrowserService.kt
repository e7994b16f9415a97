/*
 * Serves the app's browsable media tree and voice-search playback to media clients such as Android
 * Auto, using PlayerManager and the podcast and app-config repositories. onCreate sets the session
 * token, starts building the live-stream menu and the podcast handler, and passes a
 * MediaSessionDelegate to playerManager so play requests come back through onPlayFromMediaId and
 * onPlayFromSearch. onLoadChildren answers a browse request from cached children when it can.
 * Otherwise it detaches the Result and stores it, and the handlers or buildListenLiveChildren send
 * it once data arrives. Media ids encode the target: ids under wkrq.live pick a stream,
 * wkrq.podcast.<id> a podcast, and wkrq.episode.<podcast>.<episode> an episode.
 */
package com.quavaren.hubbard.media

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.util.TypedValue

import androidx.collection.SparseArrayCompat
import androidx.collection.forEach
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.media.MediaBrowserServiceCompat
import androidx.paging.PagedList

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.Companion.mediaIdForEpisode
import com.quavaren.hubbard.manager.PlayerManager.Companion.mediaIdForPodcast
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.LiveStatus
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.media.service.MediaSessionDelegate
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implements LifecycleOwner through lifecycleDispatcher so that the LiveData observers registered
 * by PodcastHandler and EpisodeHandler are bound to this service's lifecycle. Hilt injects the
 * fields during super.onCreate, so they are usable only after that call.
 */
@AndroidEntryPoint
class HubbardMediaBrowserService : Hilt_HubbardMediaBrowserService(), LifecycleOwner {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var podcastRepository: PodcastRepository

    @Inject
    @Named("downloadsPodcast")
    lateinit var downloadsPodcast: PodcastItem

    /**
     * Handler for downloaded episodes; while it is null, onLoadChildren answers the downloads
     * podcast with an empty list and the searches skip downloads.
     */
    var downloadedEpisodesHandler: EpisodeHandler? = null

    /**
     * Built once in onCreate and sent unchanged whenever the root id is browsed.
     */
    private lateinit var rootChildren: List<MediaBrowserCompat.MediaItem>
    /**
     * Stays null until buildListenLiveChildren succeeds; onLoadChildren treats null as "not loaded
     * yet" and defers the request.
     */
    private var listenLiveChildren: List<MediaBrowserCompat.MediaItem>? = null

    /**
     * Pending [Result] for the listen live menu, sent once [buildListenLiveChildren] has built
     * the children.
     */
    private var listenLiveResult: Result<List<MediaBrowserCompat.MediaItem>>? = null

    /**
     * Created in onCreate, after injection, because its init block uses podcastRepository and
     * serviceScope.
     */
    private lateinit var podcastHandler: PodcastHandler

    /**
     * The [Job] associated with the service's [CoroutineScope].
     */
    private val serviceJob: CompletableJob = Job()

    /**
     * The [CoroutineScope] associated with the service.
     */
    val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * Each service callback must report to this dispatcher before calling super, or observers
     * bound to this lifecycle see events late or not at all.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    /**
     * Read lazily from resources on first use; entry 0 is the station name shown in "no matching
     * content" errors.
     */
    private val listenLiveNames: List<String> by lazy {
        resources.getStringArray(R.array.settings_auto_listen_live_names).toList()
    }

    /**
     * Receives play requests from the media session through playerManager and routes them by media
     * id prefix.
     */
    private val mediaSessionDelegate: MediaSessionDelegate = object : MediaSessionDelegate() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?): Boolean {
            LogInstrumentation.d(TAG, "onPlayFromMediaId: $mediaId")
            if (mediaId != null) {
                // Example: "wkrq.live.42" gives id "42", while plain "wkrq.live" is only 9
                // characters long and gives null, meaning the main station stream.
                if (mediaId.startsWith("wkrq.live")) {
                    // Skips "wkrq.live." to get the stream id, if any
                    val id = if (mediaId.length > 10)
                        mediaId.substring(10)
                    else null
                    // The stream id is handed to a coroutine in serviceScope, so the playback work
                    // runs on the main dispatcher after this call returns.
                    serviceScope.launch(
                        block = HubbardMediaBrowserServiceMediaSessionDelegateOnPlayFromMediaIdClosure1x1(
                            this@HubbardMediaBrowserService, id
                        )
                    )
                } else if (mediaId.startsWith("wkrq.episode.")) {
                    playPodcastEpisode(mediaId)
                } else {
                    // Any other id, including a podcast id, shows an error that names the first
                    // listen-live station.
                    playerManager.error(
                        getString(
                            R.string.auto_no_matching_content_format,
                            listenLiveNames[0]
                        )
                    )
                }
            }
            // Returns true in every case, including a null or unrecognised mediaId, so the request
            // always counts as handled.
            return true
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?): Boolean {
            // A null query becomes an empty string and null extras become Bundle.EMPTY, so
            // VoiceSearchParams never receives null.
            playFromSearch(query ?: "", extras ?: Bundle.EMPTY)
            return true
        }
    }

    /**
     * Every client gets this same root, with id "wkrq.root" and no extras, whatever its package or
     * uid.
     */
    private val browserRoot = BrowserRoot("wkrq.root", null)
    /**
     * Keyed by podcast id; onLoadChildren, playPodcastEpisode and searchForTitle look up handlers
     * here with ids parsed from media ids.
     */
    val episodeHandlerMap = SparseArrayCompat<EpisodeHandler>()
    /**
     * Podcast id whose first episode should start once its episodes load, set by searchForTitle; 0
     * is the cleared value.
     */
    private var playFirstEpisodeOnLoad = 0

    override fun onCreate() {
        // The dispatcher is notified before super.onCreate, which also runs Hilt injection.
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        // Takes the first token from playerManager that passes the closure's check and installs it
        // as this browser service's session token.
        serviceScope.launch {
            playerManager.mediaSessionToken
                .firstOrNull(HubbardMediaBrowserServiceOnCreateClosure1x1())
                ?.let { sessionToken = it }
        }

        // Builds the live menu in the background; a browse request for it that arrives earlier is
        // parked in listenLiveResult.
        serviceScope.launch {
            buildListenLiveChildren()
        }
        // The playable content-style hint with value 2 asks the client to lay out this node's
        // playable children as a grid.
        val listenLive = MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId(MEDIA_ID_LISTEN_LIVE)
                .setTitle(getString(R.string.title_listen_live))
                .setExtras(bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2))
                .build(),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
        )
        val podcasts = MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder()
                .setMediaId("wkrq.podcasts")
                .setTitle(getString(R.string.title_podcasts))
                .setExtras(bundleOf("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT" to 2))
                .build(),
            MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
        )
        // The root holds two entries: listen live first, then podcasts.
        rootChildren = listOf(listenLive, podcasts)
        podcastHandler = PodcastHandler()

        // Hands playerManager the scope and the delegate, so session callbacks reach this service;
        // onDestroy undoes this with onPause.
        playerManager.onResume(serviceScope, mediaSessionDelegate)
    }

    override fun onBind(intent: Intent?): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleDispatcher.onServicePreSuperOnStart()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
        // Cancelling the job stops every coroutine launched in serviceScope, including pending
        // config and token collection.
        serviceJob.cancel()
        playerManager.onPause()
    }

    override val lifecycle: Lifecycle
        get() {
        return lifecycleDispatcher.lifecycle
    }

    /**
     * Returns the same BrowserRoot instance for every caller.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot = browserRoot

    /**
     * Every branch either sends a result now or detaches it for a later send, as
     * MediaBrowserServiceCompat requires before the method returns.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        LogInstrumentation.d(TAG, "onLoadChildren: $parentId")
        when {
            parentId == "wkrq.root" -> result.sendResult(rootChildren)
            parentId == MEDIA_ID_LISTEN_LIVE -> {
                // If already loaded
                val children = listenLiveChildren
                if (children != null) {
                    result.sendResult(children)
                } else {
                    // Only one pending listen-live result is kept, so a second early request
                    // replaces the first.
                    listenLiveResult = result
                    result.detach()
                }
            }
            parentId == "wkrq.podcasts" -> {
                podcastHandler.load(result)
            }
            parentId.startsWith("wkrq.podcast.") -> {
                try {
                    // "wkrq.podcast." is 13 characters long, so "wkrq.podcast.57" parses to 57;
                    // DOWNLOAD_PODCAST_ID selects the downloads handler instead of the map.
                    val handler = parentId.substring(13)
                        .toInt().let {
                            if (it == PodcastItem.DOWNLOAD_PODCAST_ID) {
                                analyticsManager.logIdEvent(
                                    IdEvent.ANDROID_AUTO_PODCAST,
                                    "Downloads"
                                )
                                downloadedEpisodesHandler
                            } else {
                                analyticsManager.logIdEvent(IdEvent.ANDROID_AUTO_PODCAST, it)
                                episodeHandlerMap[it]
                            }
                        }

                    if (handler != null) {
                        handler.load(result)
                    } else {
                        LogInstrumentation.w(TAG, "No matching episode handler for $parentId")
                        // Sends an empty list for an unknown podcast id, so the client gets an
                        // answer instead of waiting.
                        result.sendResult(mutableListOf())
                    }
                } catch (e: NumberFormatException) {
                    LogInstrumentation.w(TAG, "Error getting podcast ID from $parentId")
                    // Non-numeric ids such as "wkrq.podcast.abc" also get an empty list rather
                    // than an exception.
                    result.sendResult(mutableListOf())
                }
            }
            else -> {
                LogInstrumentation.w(TAG, "Unrecognized media ID: $parentId")
                result.sendResult(mutableListOf())
            }
        }
    }

    /**
     * Parses "wkrq.episode.<podcast>.<episode>" after its 13-character prefix, e.g.
     * "wkrq.episode.12.345" gives (12, 345), while "wkrq.episode.12" fails the two-part check and
     * is only logged.
     */
    private fun playPodcastEpisode(mediaId: String) {
        val ids = mediaId.substring(13)
            .split(".")
            .let { parts ->
                if (parts.size != 2) {
                    LogInstrumentation.w(
                        TAG,
                        "Invalid number of parts getting podcast and episode id from $mediaId"
                    )
                    null
                } else {
                    try {
                        Pair(parts[0].toInt(), parts[1].toInt())
                    } catch (exception: NumberFormatException) {
                        LogInstrumentation.w(TAG, "Error getting podcast and episode id from $mediaId")
                        null
                    }
                }
            }

        // Nothing plays if the handler is missing, its items are not loaded, or no episode has
        // that id.
        ids?.let { (podcastId, episodeId) ->
            val handler = if (podcastId == PodcastItem.DOWNLOAD_PODCAST_ID)
                downloadedEpisodesHandler
            else
                episodeHandlerMap[podcastId]
            handler?.items?.let { items ->
                items.find { it.id == episodeId }?.let { episode ->
                    if (playerManager.podcastEpisodeId.value.second == episode.id) {
                        when (playerManager.state.value) {
                            PlayerManager.PlayerState.PLAYING,
                            PlayerManager.PlayerState.BUFFERING -> {
                            }
                            else -> playerManager.play(PlayStopSource.ANDROID_AUTO)
                        }
                    } else {
                        // A different episode starts with the handler's full item list passed
                        // along with it.
                        playerManager.playEpisode(episode, PlayStopSource.ANDROID_AUTO, items)
                    }
                }
            }
        }
    }

    /**
     * Keeps the podcast list for the "wkrq.podcasts" node and holds one pending Result until the
     * list or download entry changes.
     */
    inner class PodcastHandler {
        var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
        var downloadItem: MediaBrowserCompat.MediaItem? = null
        private var result: Result<List<MediaBrowserCompat.MediaItem>>? = null

        init {
            // Starts a coroutine in serviceScope that receives both the service and this handler.
            serviceScope.launch(
                block = HubbardMediaBrowserServicePodcastHandlerClosure(this@HubbardMediaBrowserService, this)
            )
            // Observes download availability for the service's lifecycle, so the observer stops
            // when the service is destroyed.
            podcastRepository.isDownloadsAvailable().observe(
                this@HubbardMediaBrowserService,
                HubbardMediaBrowserServiceSamAndroidxLifecycleObserverClosure0(
                    HubbardMediaBrowserServicePodcastHandlerClosure2(this, this@HubbardMediaBrowserService)
                )
            )
        }

        /**
         * The download entry, if any, is always appended after the podcasts, e.g. three podcasts
         * plus downloads give four items.
         */
        fun load(result: Result<List<MediaBrowserCompat.MediaItem>>) {
            val items = mediaItems
            if (items != null) {
                val list = items.toMutableList()
                downloadItem?.let { list.add(it) }
                result.sendResult(list)
            } else {
                result.detach()
                this@PodcastHandler.result = result
            }
        }

        /**
         * Sends the pending result once and clears it, since a Result may be sent only once; with
         * no mediaItems yet it sends just the download entry or an empty list.
         */
        fun update() {
            result?.let { result ->
                val list = mediaItems?.toMutableList() ?: mutableListOf()
                downloadItem?.let { list.add(it) }
                result.sendResult(list)
                this.result = null
            }
        }
    }

    /**
     * Turns one podcast's LiveStatus of paged episodes into media items, deferring the Result
     * until the status and data allow sending.
     */
    inner class EpisodeHandler(
        private val podcastId: Int, val title: String, liveStatus: LiveStatus<PagedList<PodcastEpisode>>
    ) {
        var status: Status? = null
        /**
         * Mutable backing list that the observers fill; items exposes it as read-only to callers
         * here.
         */
        val _items: MutableList<PodcastEpisode> = mutableListOf()
        val items: List<PodcastEpisode>
            get() = _items
        var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
        var result: Result<List<MediaBrowserCompat.MediaItem>>? = null

        /**
         * Fields used by the observer closures to decide when an empty episode list may finally be
         * sent.
         */
        var emptyJob: Job? = null
        var emptyOnce: Boolean = false

        init {
            liveStatus.status.observe(
                this@HubbardMediaBrowserService,
                HubbardMediaBrowserServiceSamAndroidxLifecycleObserverClosure0(
                    HubbardMediaBrowserServiceEpisodeHandlerClosure(this)
                )
            )
            liveStatus.data.observe(
                this@HubbardMediaBrowserService,
                HubbardMediaBrowserServiceSamAndroidxLifecycleObserverClosure0(
                    HubbardMediaBrowserServiceEpisodeHandlerClosure2(this, this@HubbardMediaBrowserService)
                )
            )
        }

        /**
         * Sends a copy of the cached items, or detaches and parks the Result until update sends
         * it.
         */
        fun load(result: Result<List<MediaBrowserCompat.MediaItem>>) {
            val items = mediaItems
            if (items != null) {
                result.sendResult(items.toMutableList())
            } else {
                result.detach()
                this.result = result
            }
        }

        /**
         * Sends nothing until status is Success, and holds back an empty list until emptyOnce is
         * true, so the client does not see an empty podcast while loading.
         */
        fun update() {
            when {
                status != Status.Success -> return
                // An empty list is only sent once emptyOnce has been set
                _items.isEmpty() && !emptyOnce -> return
                else -> {
                    mediaItems = _items.map { episode ->
                        mediaItemForEpisode(episode)
                    }
                    // mediaItems was assigned just above, so the non-null assertion holds; the
                    // pending result is then cleared so it is not sent twice.
                    result?.sendResult(mediaItems!!.toMutableList())
                    result = null
                    // Completes a voice search that returned MEDIA_ID_LOADING: once this podcast
                    // loads, its first episode plays and the marker is reset to 0.
                    if (playFirstEpisodeOnLoad == podcastId) {
                        playFirstEpisodeOnLoad = 0
                        _items.firstOrNull()?.let { episode ->
                            playerManager.playEpisode(episode, PlayStopSource.ANDROID_AUTO, _items)
                        }
                    }
                }
            }
        }
    }

    /**
     * Waits for the first app config that passes the closure's check; on a non-success response or
     * null data no children are built.
     */
    private suspend fun buildListenLiveChildren() {
        val response = appConfigRepository.appConfig
            .firstOrNull(HubbardMediaBrowserServiceBuildListenLiveChildrenClosure2())
        if (response is NetworkResponse.Success) {
            response.data?.let { appConfig ->
                val iconId = getMainActivitySplashDrawableResourceId(this)
                    ?: R.drawable.ic_launcher
                val appIconUri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(iconId))
                    .appendPath(resources.getResourceTypeName(iconId))
                    .appendPath(resources.getResourceEntryName(iconId))
                    .build()
                val children = mutableListOf(
                    MediaBrowserCompat.MediaItem(
                        MediaDescriptionCompat.Builder()
                            .setMediaId("wkrq.live")
                            .setTitle(appConfig.stationName)
                            .setIconUri(appIconUri)
                            .build(),
                        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                    )
                )
                // Each extra stream gets the id "wkrq.live.<apiId>", which onPlayFromMediaId
                // splits back into the stream id.
                appConfig.additionalAudioStreams?.let { streams ->
                    children.addAll(streams.map { stream ->
                        MediaBrowserCompat.MediaItem(
                            MediaDescriptionCompat.Builder()
                                .setMediaId("wkrq.live." + stream.apiId)
                                .setTitle(stream.stationName)
                                .setIconUri(Uri.parse(stream.logo))
                                .build(),
                            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    })
                }

                listenLiveChildren = children
                // Answers a browse request that was detached while the menu was still being built.
                listenLiveResult?.let { result ->
                    result.sendResult(children)
                    listenLiveResult = null
                }
            }
        }
    }

    /**
     * An "any" request plays the main live stream; otherwise the query is matched by title, and a
     * null match shows the no-content error.
     */
    private fun playFromSearch(queryStr: String, searchExtras: Bundle) {
        val params = VoiceSearchParams(queryStr, searchExtras)
        LogInstrumentation.d(TAG, "playFromSearch: $params")
        val mediaId = if (params.isAny) {
            "wkrq.live"
        } else {
            searchForTitle(params.query)
        }
        mediaId?.let {
            // MEDIA_ID_LOADING means playback is deferred to EpisodeHandler.update, so nothing
            // plays now and no error is shown.
            if (it != MEDIA_ID_LOADING) mediaSessionDelegate.onPlayFromMediaId(it, null)
        } ?: run {
            playerManager.error(
                getString(
                    R.string.auto_no_matching_content_format,
                    listenLiveNames[0]
                )
            )
        }
    }

    /**
     * Looks for a matching live stream, Podcast or Episode with a title that either matches
     * directly ([String.contains]) or is fully contained by [title]. Direct matches are returned
     * immediately; otherwise the first contained match is returned.
     *
     * If [title] matches an [EpisodeHandler.title] whose episodes have not been loaded yet, it
     * returns [MEDIA_ID_LOADING] and marks that Podcast's first episode to be played once loaded.
     */
    private fun searchForTitle(title: String): String? {
        var fuzzyMatch: String? = null
        // Clears any marker from an earlier search so that only this search can set a podcast to
        // autoplay.
        playFirstEpisodeOnLoad = 0
        // Station names are checked first: "wkrq" being named in the query counts as fuzzy, while
        // the query fitting inside a name returns the live id at once.
        listenLiveNames.forEach { name ->
            if (name.contains(title, true)) return "wkrq.live"
            else if (title.contains(name, true)) fuzzyMatch = "wkrq.live"
        }
        // Only the first contained title among the live children becomes fuzzyMatch, because later
        // ones are skipped once it is set.
        listenLiveChildren?.forEach { item ->
            item.description.title?.let {
                if (it.contains(title, true)) {
                    item.description.mediaId?.let { id -> return id }
                }
            }
            if (fuzzyMatch == null) {
                item.description.title?.let {
                    if (title.contains(it, true)) {
                        item.description.mediaId?.let { id -> fuzzyMatch = id }
                    }
                }
            }
        }
        // A podcast title containing the query returns its first episode, or MEDIA_ID_LOADING when
        // no episodes are loaded; e.g. "morning show" matches "The Morning Show".
        episodeHandlerMap.forEach { key, handler ->
            if (handler.title.contains(title, true)) {
                handler.items.firstOrNull()?.let { episode ->
                    mediaIdForEpisode(episode)?.let { return it }
                } ?: run {
                    playFirstEpisodeOnLoad = key
                    return MEDIA_ID_LOADING
                }
            } else if (fuzzyMatch == null && title.contains(handler.title, true)) {
                handler.items.firstOrNull()?.let { episode ->
                    fuzzyMatch = mediaIdForEpisode(episode)
                }
            }
        }

        // The downloads handler gets the same title test, but with no loaded episodes it falls
        // through instead of returning the loading id.
        downloadedEpisodesHandler?.let { handler ->
            if (handler.title.contains(title, true)) {
                handler.items.firstOrNull()?.let { episode ->
                    return mediaIdForEpisode(episode)
                }
            } else if (fuzzyMatch == null && title.contains(handler.title, true)) {
                handler.items.firstOrNull()?.let { episode ->
                    fuzzyMatch = mediaIdForEpisode(episode)
                }
            }
        }

        // Episode titles are searched last, across every podcast handler and then downloads, so
        // podcast and station matches take priority.
        episodeHandlerMap.forEach { _, handler ->
            handler.items.forEach { episode ->
                if (episode.title.contains(title, true)) {
                    return mediaIdForEpisode(episode)
                } else if (fuzzyMatch == null && title.contains(episode.title, true)) {
                    fuzzyMatch = mediaIdForEpisode(episode)
                }
            }
        }
        downloadedEpisodesHandler?.items?.forEach { episode ->
            if (episode.title.contains(title, true)) {
                return mediaIdForEpisode(episode)
            } else if (fuzzyMatch == null && title.contains(episode.title, true)) {
                fuzzyMatch = mediaIdForEpisode(episode)
            }
        }
        // Null when no direct or contained match was found, which playFromSearch reports as an
        // error.
        return fuzzyMatch
    }

    companion object {
        private const val TAG = "MediaBrowserService"
        private const val MEDIA_ID_LISTEN_LIVE = "wkrq.live.MENU"
        private const val MEDIA_ID_LOADING = "hubbard.internal.loading"

        /**
         * Timeout, in millis, for empty episode lists.
         */
        private const val EMPTY_TIMEOUT = 5000L

        // Resolves the animated splash screen icon from the main activity's theme.
        private fun getMainActivitySplashDrawableResourceId(context: Context): Int? {
            // A missing activity is only logged, and the method then returns null.
            try {
                // API 33 and later use the ComponentInfoFlags overload; older versions use the
                // int-flags form with flags 0.
                val activity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getActivityInfo(
                        ComponentName(context, "com.quavaren.hubbard.MainActivity"),
                        PackageManager.ComponentInfoFlags.of(0L)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getActivityInfo(
                        ComponentName(context, "com.quavaren.hubbard.MainActivity"), 0
                    )
                }
                // A theme of 0 means the activity declares no theme, so null is returned.
                if (activity.theme != 0) {
                    val mainTheme = context.resources.newTheme()
                    mainTheme.applyStyle(activity.theme, true)
                    val typedValue = TypedValue()
                    // With resolveRefs set to true, the attribute is followed to the final
                    // drawable resource id.
                    return if (mainTheme.resolveAttribute(
                            R.attr.windowSplashScreenAnimatedIcon, typedValue, true
                        )
                    ) {
                        typedValue.resourceId
                    } else {
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                LogInstrumentation.w(TAG, "Unable to get main theme value.", e)
            }
            return null
        }

        /**
         * The download status extra is 2 (downloaded) or 0 (not downloaded), matching the
         * MediaDescriptionCompat status values.
         */
        private fun mediaItemForEpisode(episode: PodcastEpisode): MediaBrowserCompat.MediaItem =
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(mediaIdForEpisode(episode))
                    .setTitle(episode.title)
                    .setSubtitle(episode.content)
                    .setIconUri(Uri.parse(episode.artworkUrl))
                    .setExtras(
                        bundleOf(
                            "android.media.extra.DOWNLOAD_STATUS" to
                                    if (episode.isDownloaded) 2L
                                    else 0L
                        )
                    )
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
            )

        /**
         * Builds a browsable item whose id is opened through onLoadChildren's "wkrq.podcast."
         * branch.
         */
        fun mediaItemForPodcast(podcast: PodcastItem): MediaBrowserCompat.MediaItem =
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(mediaIdForPodcast(podcast))
                    .setTitle(podcast.title.toString())
                    .setIconUri(Uri.parse(podcast.meta.artworkUrl))
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            )
    }
}
