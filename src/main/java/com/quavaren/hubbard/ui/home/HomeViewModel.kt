/*
 * Drives the home screen by turning repository and player flows into LiveData for the UI and
 * turning taps into navigation requests on the NavigationViewModel. That view model is assigned
 * after construction, and every navigation and loading call does nothing while it is null. One-off
 * UI events, such as alerts and track-check results, go through a buffered channel exposed as
 * homeAction. Connectivity monitoring starts in init and stops in onCleared, and going back online
 * reloads the home drawers. Play taps pass ordered checks (already playing, offline, muted, popup
 * gate) before playback starts.
 */
package com.quavaren.hubbard.ui.home

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.api.SliderItem
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    internal val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    podcastRepository: PodcastRepository,
    internal val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager,
    @Named("samsungDismissRunnable")
    private val samsungDismissRunnable: MutableStateFlow<Runnable?>
) : ViewModel() {
    /**
     * Identity token passed to setLoading so this view model's loading request can be told apart
     * from others; the same token turns loading on and off, including in onCleared.
     */
    private val loadingTag: Any = Any()
    /**
     * Every use goes through ?., so taps that navigate or show loading silently do nothing until
     * the owner assigns this.
     */
    var navigationViewModel: NavigationViewModel? = null
    /**
     * Reward ids earned by the last successful track check; reset at the start of each check so
     * onViewRewardsClick never uses results of an earlier one.
     */
    private var smackRewards: List<Int>? = null

    init {
        // Balanced by connectivityManager.onStop() in onCleared.
        connectivityManager.onStart()
        // drop(1) skips the first emitted value, so the state at startup triggers no reload; only
        // later emissions of false (online) call loadHomeDrawers.
        connectivityManager.isOffline
            .drop(1)
            .onEach {
                if (!it) {
                    appConfigRepository.loadHomeDrawers()
                }
            }
            .launchIn(viewModelScope)
    }

    val homeDrawers: LiveData<List<Drawer>>
    val isLoading: LiveData<Boolean>

    val lastTimelineInfo: LiveData<NowPlayingInfo?>
    val lastTimelinePaletteExtract: LiveData<MediaRepository.PaletteExtract?>
    /**
     * Starts as PaletteExtract.DEFAULT; being an internal var, other code in the module can
     * replace it.
     */
    internal var defaultPaletteExtract: MediaRepository.PaletteExtract = MediaRepository.PaletteExtract.DEFAULT
    val isPlaying: LiveData<Boolean>

    val smackTheTrackParameters: LiveData<HllService.SmackTheTrackParameters?>

    /**
     * receiveAsFlow hands each action to only one collector and does not replay it, unlike
     * LiveData; actions sent while nothing collects wait in the buffer.
     */
    private val homeActionChannel = Channel<HomeAction>(Channel.BUFFERED)
    val homeAction: Flow<HomeAction> = homeActionChannel.receiveAsFlow()

    val isOffline: LiveData<Boolean>
    val isDownloadsAvailable: LiveData<Boolean>

    val highlightColor: LiveData<Int>

    /**
     * Eagerly collects from construction with null as the first value, so appConfigState.value can
     * be read synchronously; until the config arrives the stream lookups below return null or an
     * empty list.
     */
    private val appConfigState = appConfigRepository.appConfig.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        isOffline = connectivityManager.isOffline.asLiveData()
        isDownloadsAvailable = podcastRepository.isDownloadsAvailable()
        // isShowMode is read once here, so show-based versus item-based sources stay fixed for
        // this view model's life.
        lastTimelineInfo = if (nowPlayingRepository.isShowMode) {
            HomeViewModelSpecialInlinedMapClosure(nowPlayingRepository.lastTimelineShow).asLiveData()
        } else {
            HomeViewModelSpecialInlinedMapClosure2(nowPlayingRepository.lastTimelineItem).asLiveData()
        }
        // transformLatest cancels the block still running for the previous timeline value when a
        // new one arrives, so an older palette result cannot land after a newer one.
        lastTimelinePaletteExtract = if (nowPlayingRepository.isShowMode) {
            nowPlayingRepository.lastTimelineShow
                .transformLatest(HomeViewModelSpecialInlinedFlatMapLatestClosure(this)).asLiveData()
        } else {
            nowPlayingRepository.lastTimelineItem
                .transformLatest(HomeViewModelSpecialInlinedFlatMapLatestClosure2(this)).asLiveData()
        }
        // combine emits only after each of the three player flows has emitted once, then again on
        // any change.
        isPlaying = combine(
            playerManager.streamId,
            playerManager.state,
            playerManager.mediaSource,
            HomeViewModelIsPlayingClosure()
        ).asLiveData()

        // In show mode this is a fixed LiveData holding null, so the track check has no parameters
        // to send.
        smackTheTrackParameters = if (nowPlayingRepository.isShowMode) {
            // show mode has no smack the track parameters
            MutableLiveData(null)
        } else {
            combine(
                nowPlayingRepository.lastTimelineItem,
                rewardRepository.smackTheTrackIds,
                HomeViewModelSmackTheTrackParametersClosure()
            ).asLiveData()
        }
        isLoading = HomeViewModelSpecialInlinedMapClosure3(appConfigRepository.homeDrawerState).asLiveData()
        homeDrawers = appConfigRepository.homeDrawers.asLiveData()
        highlightColor = HomeViewModelSpecialInlinedMapClosure4(appConfigRepository.apiSettingsFlow, this).asLiveData()
    }

    /**
     * Each call builds a new flow-backed LiveData for the given stream id; separate calls do not
     * share one upstream.
     */
    fun getAlternateTimelineInfo(id: String): LiveData<NowPlayingInfo?> {
        return HomeViewModelGetAlternateTimelineInfoInlinedMapClosure(
            nowPlayingRepository.getAdditionalLastTimelineItem(id)
        ).asLiveData()
    }

    /**
     * Kept here because the view model outlives the screen's views across configuration changes.
     */
    var layoutState: Parcelable? = null

    /**
     * Hands the repository viewModelScope, so coroutines it launches in that scope are cancelled
     * when the view model is cleared.
     */
    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    /**
     * Argument order differs from isPlaying (streamId, mediaSource, state), and the closure
     * receives the values in this order.
     */
    fun isPlayingAlternate(id: String): LiveData<Boolean> {
        return combine(
            playerManager.streamId,
            playerManager.mediaSource,
            playerManager.state,
            HomeViewModelIsPlayingAlternateClosure(id)
        ).asLiveData()
    }

    fun loadHomeDrawers() {
        // Runs in viewModelScope, so a load still running is cancelled with the view model.
        viewModelScope.launch {
            appConfigRepository.loadHomeDrawers()
        }
    }

    override fun onCleared() {
        // Clears this view model's loading flag in case a track check was cancelled before it
        // reached its own setLoading(false).
        navigationViewModel?.setLoading(false, loadingTag)
        connectivityManager.onStop()
    }

    fun onResume() {
        // The player gets viewModelScope for work tied to this screen's lifetime.
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    // region Rewards
    fun getRewards(rewardsDrawer: Drawer.Rewards): LiveData<List<Reward>> =
        HomeViewModelGetRewardsInlinedMapClosure(
            rewardRepository.filterRewards(
                rewardsDrawer.data.showFeaturedOnly,
                rewardsDrawer.data.rewardTypes
            )
        ).asLiveData()

    fun getFeaturedMediaUrl(id: Int): LiveData<String?> =
        mediaRepository.getFeaturedMedia(id).map(HomeViewModelGetFeaturedMediaUrlClosure)

    /**
     * Null parameters mean there is nothing to check, so the tap is ignored without resetting
     * smackRewards.
     */
    fun onSmackTheTrackClicked(smackTheTrackParameters: HllService.SmackTheTrackParameters?) {
        if (smackTheTrackParameters == null) return
        smackRewards = null
        viewModelScope.launch {
            // Reads the cached user state without waiting; only a Success holding a User counts as
            // logged in, and loading, error or null all lead to SMACK_NOT_LOGGED_IN before any
            // network call.
            val user = (userRepository.userState.value as? Resource.Success)?.data as? User
            if (user == null) {
                homeActionChannel.send(HomeAction.SMACK_NOT_LOGGED_IN)
                return@launch
            }
            // The loading indicator covers only the network call, not the login check.
            navigationViewModel?.setLoading(true, loadingTag)
            when (val response = rewardRepository.checkSmackTheTrack(smackTheTrackParameters)) {
                is NetworkResponse.Success -> {
                    // Stored and rewards reloaded before SMACK_SUCCESS is sent, so a handler that
                    // calls onViewRewardsClick sees this result.
                    smackRewards = response.data.rewardsAchieved
                    rewardRepository.reloadRewards()
                    homeActionChannel.send(HomeAction.SMACK_SUCCESS)
                }
                is NetworkResponse.ApiError -> {
                    // The message test runs before the busy-code test, so an error matching both
                    // becomes SMACK_ALREADY_ENTERED; an error with a busy code and any other
                    // message becomes SMACK_BUSY, and everything else SMACK_NOT_VALID.
                    val action = if (response.message?.contains("already been entered") == true) {
                        HomeAction.SMACK_ALREADY_ENTERED
                    } else if (RewardRepository.BUSY_ERROR_CODES.contains(response.code)) {
                        HomeAction.SMACK_BUSY
                    } else {
                        HomeAction.SMACK_NOT_VALID
                    }
                    homeActionChannel.send(action)
                }
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> {
                    homeActionChannel.send(HomeAction.SMACK_ERROR)
                }
                else -> {
                }
            }
            // Reached for every response type, including those that send no action.
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onLogInClick() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun onViewRewardsClick() {
        // One earned reward opens its own page; null, an empty list or several ids open the list.
        // For example [42] goes to Reward(42), while [3, 7] goes to Rewards.
        smackRewards?.let {
            if (it.size == 1) {
                navigationViewModel?.navigateTo(Destination.Reward(it[0]))
                return
            }
        }
        navigationViewModel?.navigateTo(Destination.Rewards)
    }
    // endregion

    // region Now Playing
    fun onNowPlayingPlayClicked() {
        // isPlaying.value is null until the LiveData has an active observer, and null counts as
        // not playing here, so the tap falls through to the start checks.
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.DRAWER)
        } else if (!connectivityManager.isNetworkConnected) {
            viewModelScope.launch { homeActionChannel.send(HomeAction.OFFLINE_ALERT) }
        } else if (playerManager.volume == 0) {
            viewModelScope.launch { homeActionChannel.send(HomeAction.UNMUTE_TO_PLAY) }
        } else if (appConfigRepository.isSamShow) {
            showSamsungPopup()
        } else {
            // Playback start is launched without waiting, so ListenLive opens before playback has
            // begun.
            viewModelScope.launch {
                playerManager.playListenLive(PlayStopSource.DRAWER)
            }
            navigationViewModel?.navigateTo(Destination.ListenLive)
        }
    }

    fun onNowPlayingClicked() {
        navigationViewModel?.navigateTo(Destination.ListenLive)
    }
    // endregion

    // region Alt Streams
    fun onAlternateStreamClicked(id: String?) {
        if (id != null) {
            analyticsManager.logAdditionalStreamClick(id)
            navigationViewModel?.navigateTo(Destination.AlternateStream(id))
        }
    }

    fun getAlternateStreamBackupBackground(streamId: String?): String? {
        streamId ?: return null
        // Returns null when the id is null, the config is not yet a Success, or no stream matches
        // apiId; otherwise the matching stream's logo.
        val config = (appConfigState.value as? NetworkResponse.Success)?.data
                as? AppConfig ?: return null
        return config.additionalAudioStreams?.firstOrNull { it.apiId == streamId }?.logo
    }

    fun onAlternateStreamPlayClicked(id: String?) {
        if (id != null) {
            // Stops only when this same id is the live stream and is playing or buffering; tapping
            // another stream while one plays takes the start path with streamId = id.
            if (playerManager.streamId.value == id &&
                playerManager.mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE &&
                (playerManager.state.value == PlayerManager.PlayerState.PLAYING ||
                        playerManager.state.value == PlayerManager.PlayerState.BUFFERING)
            ) {
                playerManager.stop(PlayStopSource.DRAWER)
            } else if (!connectivityManager.isNetworkConnected) {
                viewModelScope.launch { homeActionChannel.send(HomeAction.OFFLINE_ALERT) }
            } else if (playerManager.volume == 0) {
                viewModelScope.launch { homeActionChannel.send(HomeAction.UNMUTE_TO_PLAY) }
            } else if (appConfigRepository.isSamShow) {
                showSamsungPopup()
            } else {
                viewModelScope.launch {
                    playerManager.playListenLive(PlayStopSource.DRAWER, streamId = id)
                }
                navigationViewModel?.navigateTo(Destination.AlternateStream(id))
            }
        }
    }

    fun getAllAlternateStreams(): List<AppConfig.AdditionalAudioStream> {
        // Empty until the config has loaded as a Success or when it lists no extra streams.
        val data =
            (appConfigState.value as? NetworkResponse.Success)?.data as? AppConfig
        return data?.additionalAudioStreams ?: emptyList()
    }

    fun showAlternateStreams(title: String) {
        navigationViewModel?.navigateTo(Destination.AllAlternateStreams(title))
    }
    // endregion

    // region Podcasts
    fun onEpisodeArtworkClicked(episodeItem: EpisodeItem) {
        episodeItem.podcastId?.let {
            analyticsManager.logIdEvent(IdEvent.PODCAST, it)
            navigationViewModel?.navigateTo(Destination.Episodes(it))
        }
    }

    fun onEpisodePlayClicked(episodeItem: EpisodeItem, items: List<*>) {
        // Only EpisodeItem entries become the queue: items [post, episode A, episode B] give [A,
        // B], and a list with no episodes passes null.
        val episodes = items.filterIsInstance<EpisodeItem>().map { PodcastEpisode(it) }
        navigationViewModel?.run {
            navigateTo(
                Destination.PodcastCard(
                    PodcastEpisode(episodeItem),
            true,
            episodes.ifEmpty { null })
            )
        }
    }

    fun onPodcastClicked(podcastItem: PodcastItem) {
        // Logged before navigating, the same as showPodcast.
        analyticsManager.logIdEvent(IdEvent.PODCAST, podcastItem.id)
        navigationViewModel?.navigateTo(Destination.Episodes(podcastItem.id))
    }

    fun showPodcasts() {
        navigationViewModel?.navigateTo(Destination.Podcasts)
    }

    fun showPodcast(podcastId: Int) {
        analyticsManager.logIdEvent(IdEvent.PODCAST, podcastId)
        navigationViewModel?.navigateTo(Destination.Episodes(podcastId))
    }

    fun onViewDownloadsClicked() {
        // Downloads reuse the Episodes destination with the reserved DOWNLOAD_PODCAST_ID.
        navigationViewModel?.navigateTo(Destination.Episodes(PodcastItem.DOWNLOAD_PODCAST_ID))
    }
    // endregion

    // region Videos
    fun onVideoClicked(videoItem: VideoItem) {
        navigationViewModel?.navigateTo(Destination.VideoPlayer(videoItem.youtubeId))
    }

    fun showVideos(title: String?, sourceId: String?) {
        navigationViewModel?.navigateTo(Destination.Videos(title, sourceId))
    }
    // endregion

    // region Posts
    fun onPostItemClicked(postItem: PostItem) {
        // Pre-caching starts before navigation, so the Post screen can use it when it opens.
        mediaRepository.preCachePost(postItem)
        navigationViewModel?.navigateTo(Destination.Post(postItem))
    }

    fun onSliderItemClicked(sliderItem: SliderItem) {
        // Uri.parse does no validation; the link goes to the External destination as given.
        navigationViewModel?.navigateTo(Destination.External(Uri.parse(sliderItem.link)))
    }

    fun showPosts(title: String?, categoryIds: String?) {
        navigationViewModel?.navigateTo(Destination.Posts(title, categoryIds))
    }
    // endregion

    // region Rewards
    fun onRewardClicked(reward: Reward) {
        analyticsManager.logIdEvent(IdEvent.REWARD, reward.id)
        navigationViewModel?.navigateTo(Destination.Reward(reward))
    }

    fun showRewards() {
        navigationViewModel?.navigateTo(Destination.Rewards)
    }
    // endregion

    private fun showSamsungPopup() {
        // Running the stored runnable first clears the stored value so the same runnable is not
        // offered again, then launches one coroutine with this view model and, if a navigation
        // view model is set at that moment, one with it.
        samsungDismissRunnable.value = Runnable {
            samsungDismissRunnable.value = null
            viewModelScope.launch(block = HomeViewModelShowSamsungPopupClosure1x1(this))
            navigationViewModel?.let {
                viewModelScope.launch(block = HomeViewModelShowSamsungPopupClosure1x2x1(it))
            }
        }
        navigationViewModel?.navigateTo(Destination.SamsungPopup)
    }

    /**
     * Sent once through homeActionChannel and read via homeAction; each value is produced only by
     * the track check or the play-tap checks above.
     */
    enum class HomeAction {
        SMACK_NOT_LOGGED_IN,
        SMACK_ALREADY_ENTERED,
        SMACK_NOT_VALID,
        SMACK_ERROR,
        SMACK_BUSY,
        SMACK_SUCCESS,
        OFFLINE_ALERT,
        UNMUTE_TO_PLAY,
    }

    /**
     * One shape for both timeline items and shows; isShow records which constructor built it.
     */
    data class NowPlayingInfo(
        val isShow: Boolean,
        val title: String,
        val subtitle: String?,
        val artworkUrl: String?
    ) {
        constructor(timelineItem: TimelineItem) : this(
            isShow = false,
            title = timelineItem.title,
            subtitle = timelineItem.artist,
            artworkUrl = timelineItem.artworkUrl
        )

        /**
         * Shows put fullTime in the subtitle slot that items fill with the artist, and photo in
         * the artwork slot.
         */
        constructor(show: Show) : this(
            isShow = true,
            title = show.name,
            subtitle = show.fullTime,
            artworkUrl = show.photo
        )
    }
}
