/*
 * Backs the timeline screen by turning the alternate stream id, app config, player state and
 * now-playing repository flows into LiveData the UI observes, and by turning clicks into player
 * calls, repository requests, navigation and one-shot TimelineAction events. The private
 * alternateStreamFlow is the hub: setting alternateStreamId pushes into it, and the card title,
 * song lists, smack parameters and play state all follow it. isShowMode is read once at
 * construction and decides, field by field, whether the header follows the repository's last show
 * or the last timeline item. navigationViewModel must be assigned by the owner after construction,
 * because every navigation, loading and popup call goes through a null-safe call on it.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TimelineViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    internal val rewardRepository: RewardRepository,
    internal val nowPlayingRepository: NowPlayingRepository,
    internal val userRepository: UserRepository,
    internal val mediaRepository: MediaRepository,
    internal val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    internal val connectivityManager: ConnectivityManager,
    @Named("playerCardTitle") playerCardTitle: String,
    @Named("samsungDismissRunnable") private val samsungDismissRunnable: MutableStateFlow<Runnable?>
) : ViewModel() {
    /**
     * Set from outside after construction; while it is null, the close, info, login, reward and
     * popup actions do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    // Alternate stream
    var alternateStreamId: String? = null
        set(value) {
            LogInstrumentation.d(TAG, "alternateStreamId set: $field => $value")
            // Pages loaded by onLoadMoreClick belong to the previous stream, so they are dropped
            // only when the id really changes; setting the same id again keeps them.
            if (field != value) {
                additionalPlayedSongs.value = emptyList()
            }
            field = value
            // Written on every set, but MutableStateFlow ignores an equal value, so downstream
            // flows restart only on a real change.
            alternateStreamFlow.value = value
        }
    private val alternateStreamFlow = MutableStateFlow<String?>(null)
    val isAlternateStream: LiveData<Boolean> = TimelineViewModelSpecialInlinedMapClosure(alternateStreamFlow).asLiveData()

    // Main Title
    val cardTitle: LiveData<String> = alternateStreamFlow.combine(
        appConfigRepository.appConfig,
        TimelineViewModelCardTitleClosure(playerCardTitle)
    ).asLiveData()

    internal var defaultPaletteExtract: MediaRepository.PaletteExtract = MediaRepository.PaletteExtract.DEFAULT

    // Highlight colors
    val isShowMode = nowPlayingRepository.isShowMode
    val highlightColor: LiveData<Int> = TimelineViewModelSpecialInlinedMapClosure2(appConfigRepository.apiSettingsFlow, this).asLiveData()
    val playerButtonColor: LiveData<Int?> = TimelineViewModelSpecialInlinedMapClosure3(appConfigRepository.apiSettingsFlow).asLiveData()

    // SmackTheTrack
    val smackTheTrackParameters: LiveData<HllService.SmackTheTrackParameters?> = if (isShowMode) {
        // isShowMode is a plain value read once, so in show mode this never emits anything but
        // null.
        MutableLiveData(null)
    } else {
        // transformLatest cancels the work for a previous stream id as soon as a new id arrives.
        alternateStreamFlow.transformLatest(TimelineViewModelSpecialInlinedFlatMapLatestClosure(this)).asLiveData()
    }
    /**
     * Reward ids from the last successful smack; cleared at the start of each attempt and read by
     * onViewRewardsClick.
     */
    private var smackRewards: List<Int>? = null
    /**
     * Last entry of the upcoming list as last computed; onLoadMoreClick pages after it, and while
     * it is null it reloads the first page instead.
     */
    private var lastShow: Show? = null

    // Timeline Action
    enum class TimelineAction {
        SMACK_NOT_LOGGED_IN, SMACK_ALREADY_ENTERED, SMACK_NOT_VALID, SMACK_ERROR, SMACK_BUSY, SMACK_SUCCESS,
        OFFLINE_ALERT, UNMUTE_TO_PLAY, REQUIRE_LOG_IN
    }
    /**
     * BUFFERED lets send usually return without waiting for a collector, and receiveAsFlow hands
     * each action to only one collector, once, so an action is not replayed when the screen
     * subscribes again.
     */
    internal val timelineActionChannel = Channel<TimelineAction>(Channel.BUFFERED)
    val timelineAction = timelineActionChannel.receiveAsFlow()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * A unique object passed with every setLoading call, so each loading request is tagged as
     * coming from this instance.
     */
    private val loadingTag = Any()

    /**
     * A cold flow, so each asLiveData collector below and the init collector run their own
     * transformLatest on it.
     */
    private val lastTimelineItem: Flow<TimelineItem?> = alternateStreamFlow.transformLatest(TimelineViewModelSpecialInlinedFlatMapLatestClosure3(this))

    // Header
    val title: LiveData<String?> =
        when (isShowMode) {
            // In show mode, the header fields follow the repository's last show rather than the
            // last timeline item.
            true -> TimelineViewModelSpecialInlinedMapClosure4(nowPlayingRepository.lastTimelineShow).asLiveData()
            false -> TimelineViewModelSpecialInlinedMapClosure5(lastTimelineItem).asLiveData()
        }

    val artists: LiveData<List<TimelineArtist>?> =
        when (isShowMode) {
            true -> TimelineViewModelSpecialInlinedMapClosure6(nowPlayingRepository.lastTimelineShow).asLiveData()
            false -> TimelineViewModelSpecialInlinedMapClosure7(lastTimelineItem).asLiveData()
        }

    val artworkUrl: LiveData<String?> =
        when (isShowMode) {
            true -> TimelineViewModelSpecialInlinedMapClosure8(nowPlayingRepository.lastTimelineShow).asLiveData()
            false -> TimelineViewModelSpecialInlinedMapClosure9(lastTimelineItem).asLiveData()
        }
    fun getPaletteTransformation(url: String): BitmapTransformation = mediaRepository.getPaletteTransformation(url, viewModelScope)

    val paletteExtract: LiveData<MediaRepository.PaletteExtract?>
        = when (isShowMode) {
            true -> nowPlayingRepository.lastTimelineShow
                .transformLatest(TimelineViewModelSpecialInlinedFlatMapLatestClosure4(this)).asLiveData()
            false -> lastTimelineItem
                .transformLatest(TimelineViewModelSpecialInlinedFlatMapLatestClosure5(this)).asLiveData()
        }

    /**
     * Clickable only for a song on the main stream outside show mode; a show item, an alternate
     * stream or a null item all give false, matching the guard in onInfoClick.
     */
    val isNowPlayingClickable: LiveData<Boolean> = alternateStreamFlow.combine(lastTimelineItem) { alternateStream, lastTimelineItem ->
        !isShowMode && alternateStream == null && lastTimelineItem is TimelineSong
    }.asLiveData()

    // Player
    val isPlaying: LiveData<Boolean> = combine(
        alternateStreamFlow,
        playerManager.streamId,
        playerManager.mediaSource,
        playerManager.state,
        TimelineViewModelIsPlayingClosure()).asLiveData()
    val isBuffering: LiveData<Boolean> = combine(
        alternateStreamFlow,
        playerManager.streamId,
        playerManager.mediaSource,
        playerManager.state,
        TimelineViewModelIsBufferingClosure()).asLiveData()

    // Favorites
    val isFavorite: LiveData<Boolean> = lastTimelineItem.transformLatest(TimelineViewModelSpecialInlinedFlatMapLatestClosure6(this)).asLiveData()
    /**
     * Like counters per track, keyed by trackId and created lazily, kept for the view model's
     * lifetime so local changes survive row rebinding.
     */
    private val trackLikes = mutableMapOf<String, MutableLiveData<Int>>()
    fun isSongFavorite(timelineSong: TimelineSong) = userRepository.isLikedTrack(timelineSong).asLiveData()

    /**
     * Like count for the current track, changed locally by the no-argument onFavoriteClick before
     * the repository call.
     */
    internal val _likes = MutableLiveData<Int>()
    val likes: LiveData<Int> get() = _likes

    // Recently Played
    private val timelineSongs: Flow<List<TimelineSong>> = alternateStreamFlow.transformLatest(TimelineViewModelSpecialInlinedFlatMapLatestClosure2(this))
    /**
     * Pages appended by onLoadMoreClick; reset by the alternateStreamId setter when the stream
     * changes.
     */
    private val additionalPlayedSongs = MutableStateFlow<List<TimelineSong>>(emptyList())
    val recentlyPlayedSongs: LiveData<List<TimelineSong>> = combine(lastTimelineItem, timelineSongs, additionalPlayedSongs, TimelineViewModelRecentlyPlayedSongsClosure()).asLiveData()

    // Upcoming Shows
    private val additionalShows = MutableStateFlow(mutableListOf<Show>())
    val upcomingShows: LiveData<List<Show>> =
        nowPlayingRepository.getTimelineShows().combine(additionalShows) { shows, additionalShows ->
            // Skip the current show and put the remaining ones ahead of the additionally loaded shows
            val upcoming = if (shows.size > 1) {
                // The first show is skipped; for example, shows [A, B, C] with additional [C, D]
                // gives next [B, C], drops C from additional and yields [B, C, D].
                val nextShows = shows.subList(1, shows.size)
                // removeAll mutates the list held by additionalShows in place, so the duplicate is
                // gone for good without a new StateFlow emission.
                additionalShows.removeAll(nextShows)
                nextShows + additionalShows
            } else additionalShows
            // Records the paging anchor for onLoadMoreClick; an empty list sets it to null, so the
            // next load-more fetches the first page again.
            lastShow = upcoming.lastOrNull()
            upcoming
        }.asLiveData()

    /**
     * Collected eagerly so the value is ready when backupBackgroundArtwork is read synchronously;
     * it is null until the first config emission.
     */
    private val appConfigState = appConfigRepository.appConfig.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val backupBackgroundArtwork : String?
        get() {
            // Returns the logo of the additional audio stream whose apiId equals
            // alternateStreamId; null on the main stream, when config is not a Success, or when no
            // stream matches.
            alternateStreamId?.let { streamId ->
                val audioStreams = (appConfigState.value as? NetworkResponse.Success)?.data?.additionalAudioStreams
                audioStreams?.let { streams ->
                    return streams.find { stream ->
                        stream.apiId == streamId
                    }?.logo
                }
            }
            return null
        }

    init {
        // Only song mode collects the last item here; the collection ends when viewModelScope is
        // cancelled.
        if (!isShowMode) {
            viewModelScope.launch {
                lastTimelineItem.collect(TimelineViewModelClosure1x1(this@TimelineViewModel))
            }
        }
    }

    fun getTrackLikes(timelineSong: TimelineSong): LiveData<Int> =
        ensureTrackLikes(timelineSong)

    private fun ensureTrackLikes(timelineSong: TimelineSong) =
        trackLikes.getOrPut(timelineSong.trackId) { MutableLiveData(timelineSong.likes) }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    fun onPlayPauseClick() {
        // Reads the LiveData's current value, which stays null until isPlaying has had an active
        // observer, so a tap then always takes the play branch.
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.TIMELINE)
        } else {
            viewModelScope.launch {
                // Order of checks: the popup flag wins, then a zero volume asks the user to
                // unmute, then connectivity; only when all pass does playback start on
                // alternateStreamId, which is null on the main stream.
                if (appConfigRepository.isSamShow) {
                    showSamsungPopup()
                } else {
                    if (playerManager.volume == 0) {
                        timelineActionChannel.send(TimelineAction.UNMUTE_TO_PLAY)
                    } else if (connectivityManager.isNetworkConnected) {
                        playerManager.playListenLive(
                            PlayStopSource.TIMELINE,
                            streamId = alternateStreamId
                        )
                    } else {
                        timelineActionChannel.send(TimelineAction.OFFLINE_ALERT)
                    }
                }
            }
        }
    }

    fun onInfoClick() {
        if (!isShowMode && alternateStreamId == null) {
            // Reads the repository's item directly; only the first artist is used, and a missing
            // artist id means no navigation.
            val timelineItem = nowPlayingRepository.lastTimelineItem.value
            val artistId = timelineItem?.artists?.firstOrNull()?.id
            if (artistId != null) {
                navigationViewModel?.navigateTo(Destination.Artist(artistId))
            }
        }
    }

    fun onFavoriteClick() {
        (nowPlayingRepository.lastTimelineItem.value as? TimelineSong)?.let { track ->
            viewModelScope.launch {
                // userState is read when the coroutine runs; anything other than a Success with
                // data counts as logged out.
                val user = (userRepository.userState.value as? Resource.Success)?.data

                if (user == null) {
                    timelineActionChannel.send(TimelineAction.REQUIRE_LOG_IN)
                } else {
                    // The choice rests on isFavorite's last LiveData value, so with no observer it
                    // reads as not favourite and likes the track.
                    if (isFavorite.value == true) {
                        // Decrements but never below zero: 3 becomes 2, while 0 or null becomes 0;
                        // the increment below treats null as 0, so null becomes 1.
                        _likes.value = _likes.value?.takeIf { it > 0 }?.let { it - 1 } ?: 0
                        userRepository.unlikeTrack(track)
                    } else {
                        _likes.value = _likes.value?.let { it + 1 } ?: 1
                        userRepository.likeTrack(track)
                    }
                }
            }
        }
    }

    fun onFavoriteClick(timelineSong: TimelineSong) {
        viewModelScope.launch {
            val user = (userRepository.userState.value as? Resource.Success)?.data

            if (user == null) {
                timelineActionChannel.send(TimelineAction.REQUIRE_LOG_IN)
            } else {
                // Unlike the no-argument overload, this asks the repository for the current liked
                // state with first() instead of reading a LiveData, so it works for list rows
                // without an observer.
                if (userRepository.isLikedTrack(timelineSong).first()) {
                    val likes = ensureTrackLikes(timelineSong)
                    likes.value = likes.value?.takeIf { it > 0 }?.let { it - 1 } ?: 0
                    userRepository.unlikeTrack(timelineSong)
                } else {
                    val likes = ensureTrackLikes(timelineSong)
                    likes.value = likes.value?.let { it + 1 } ?: 1
                    userRepository.likeTrack(timelineSong)
                }
            }
        }
    }

    fun onRecentlyPlayedClick(timelineSong: TimelineSong?) {
        if (alternateStreamId == null) {
            val artistId = timelineSong?.artists?.firstOrNull()?.id
            if (artistId != null) {
                navigationViewModel?.navigateTo(Destination.Artist(artistId))
            }
        }
    }

    fun onLoadMoreClick() {
        analyticsManager.logEvent(SingleEvent.LOAD_MORE_SONGS)
        if (isShowMode) {
            // Show mode pages after lastShow; with no anchor it asks the repository for the first
            // page and leaves isLoading untouched.
            lastShow?.let { lastShow ->
                _isLoading.value = true
                viewModelScope.launch {
                    val result = nowPlayingRepository.loadMoreShows(lastShow)
                    if (result is NetworkResponse.Success) {
                        // union keeps first-seen order and drops shows already present, for
                        // example [A, B] union [B, C] gives [A, B, C]; assigning a new list makes
                        // the StateFlow emit.
                        additionalShows.value = additionalShows.value.union(result.data).toMutableList()
                    } else {
                        LogInstrumentation.d(TAG, "Error loading more shows: $result")
                    }
                    _isLoading.value = false
                }
            } ?: run {
                nowPlayingRepository.loadTimelineShows()
            }
        } else {
            // The anchor is the last song currently shown, read from LiveData, so with no observer
            // or an empty list it falls back to loading the first page.
            recentlyPlayedSongs.value?.lastOrNull()?.let { lastSong ->
                _isLoading.value = true
                viewModelScope.launch {
                    val result = nowPlayingRepository.loadMoreSongs(lastSong, alternateStreamId)
                    if (result is NetworkResponse.Success) {
                        // Appends the new page after the earlier ones; duplicates are not removed
                        // here.
                        additionalPlayedSongs.update { additionalPlayedSongs ->
                            additionalPlayedSongs + result.data
                        }
                    } else {
                        LogInstrumentation.d(TAG, "Error loading more songs: $result")
                    }
                    _isLoading.value = false
                }
            } ?: run {
                nowPlayingRepository.loadTimelineSongs()
            }
        }
    }

    fun onSmackTheTrackClicked(smackTheTrackParameters: HllService.SmackTheTrackParameters?) {
        smackTheTrackParameters?.let {
            // Cleared before the attempt, so a failed attempt cannot leave rewards from an earlier
            // success for onViewRewardsClick.
            smackRewards = null
            viewModelScope.launch {
                val user = (userRepository.userState.value as? Resource.Success)?.data

                if (user == null) {
                    timelineActionChannel.send(TimelineAction.SMACK_NOT_LOGGED_IN)
                } else {
                    // Turned on only for a logged-in user and turned off after the checks whatever
                    // the outcome; a logged-out user still gets the off call.
                    navigationViewModel?.setLoading(true, loadingTag)
                    val checkResponse = rewardRepository.checkSmackTheTrack(smackTheTrackParameters)
                    if (checkResponse is NetworkResponse.Success<SmackTheTrackResponse>) {
                        smackRewards = checkResponse.data.rewardsAchieved
                        rewardRepository.reloadRewards()
                        timelineActionChannel.send(TimelineAction.SMACK_SUCCESS)
                    } else if (checkResponse is NetworkResponse.ApiError) {
                        val action = when {
                            // Classification order: the message text wins, then a code in
                            // BUSY_ERROR_CODES, and any other API error counts as not valid.
                            checkResponse.message?.contains("already been entered") == true -> TimelineAction.SMACK_ALREADY_ENTERED
                            RewardRepository.BUSY_ERROR_CODES.contains(checkResponse.code) -> TimelineAction.SMACK_BUSY
                            else -> TimelineAction.SMACK_NOT_VALID
                        }
                        timelineActionChannel.send(action)
                    } else if (checkResponse is NetworkResponse.NetworkError || checkResponse is NetworkResponse.UnknownError) {
                        timelineActionChannel.send(TimelineAction.SMACK_ERROR)
                    }
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    fun onLogInClicked() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun onViewRewardsClick() {
        // Exactly one reward opens that reward directly; zero, several or null open the list, so
        // [42] goes to reward 42 and [1, 2] to the list.
        val rewardId = smackRewards?.takeIf { it.size == 1 }?.get(0)
        if (rewardId != null) {
            navigationViewModel?.navigateTo(Destination.Reward(rewardId))
        } else {
            navigationViewModel?.navigateTo(Destination.Rewards)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // If the view model is cleared during a smack check, the coroutine is cancelled before its
        // own setLoading(false) runs, so the loading state is released here.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    fun onCommand(command: String?) {
        // Only "play" is handled and any other or null command is ignored; unlike
        // onPlayPauseClick, it skips the volume, connectivity and popup checks and passes no
        // stream id.
        when (command) {
            "play" -> {
                viewModelScope.launch {
                    playerManager.playListenLive(PlayStopSource.TIMELINE)
                }
            }
        }
    }

    private fun showSamsungPopup() {
        // Captured before the popup navigation, so the dismiss runnable hands on the destination
        // that was showing when the popup opened.
        val currentDestination = navigationViewModel?.currentDestination?.value
        // Published through the injected shared flow for other code to run; it clears that flow
        // first so it is held for a single dismissal, then starts its follow-up coroutines on
        // viewModelScope.
        samsungDismissRunnable.value = Runnable {
            samsungDismissRunnable.value = null
            viewModelScope.launch(block = TimelineViewModelShowSamsungPopupClosure1x1(this@TimelineViewModel))
            currentDestination?.let {
                navigationViewModel?.let { navModel ->
                    viewModelScope.launch(block = TimelineViewModelShowSamsungPopupClosure1x2x1x1(navModel, currentDestination))
                }
            }
        }
        navigationViewModel?.navigateTo(Destination.SamsungPopup)
    }

    companion object {
        private const val TAG = "TimelineViewModel"
    }
}
