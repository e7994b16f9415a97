/*
 * Backs a screen showing one podcast episode: it loads the episode by numeric id or slug, exposes
 * its text, artwork, download progress and playback state as LiveData, and turns button presses
 * into player manager and podcast repository calls. Episode data is applied by updateEpisode,
 * which fills the LiveData fields and pushes the ids into the episodeId and podcastId state flows.
 * Player-derived values (buffering, playing, duration, position, seekability) combine those ids
 * with the player's current episode, so they only reflect the player while it holds this card's
 * episode. One-shot UI events go through buffered channels exposed as flows. While the seek bar is
 * dragged, isTrackingPosition switches the shown position from polling to the drag value.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.await
import com.quavaren.hubbard.widget.lifecycle.SingleSourceMediatorLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.util.Date

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

class PodcastCardViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    internal val podcastRepository: PodcastRepository,
    internal val mediaRepository: MediaRepository,
    private val playerManager: PlayerManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    /**
     * Must be assigned by the host; while it is null, every navigation and loading call below is
     * skipped by the safe call.
     */
    var navigationViewModel: NavigationViewModel? = null
    /**
     * The same object goes to every setLoading call, including the one in onCleared, so this view
     * model's on and off calls carry one tag.
     */
    private val loadingTag = Any()

    val highlightColor: LiveData<Int> =
        PodcastCardViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    val playerButtonColor: LiveData<Int?> =
        PodcastCardViewModelSpecialInlinedMapClosure2(appConfigRepository.apiSettingsFlow).asLiveData()

    var appName: String? = null
    /**
     * appName stays null until the awaited config arrives, and stays null for any response that is
     * not a success.
     */
    init { viewModelScope.launch { appName = ((appConfigRepository.appConfig.await() as? NetworkResponse.Success<*>)?.data as AppConfig?)?.stationName } }

    /**
     * The buffered channels let the send calls below return without waiting for a collector, and
     * receiveAsFlow hands each event to only one collector, so an event is shown once.
     */
    private val confirmRemoveChannel = Channel<Boolean>(Channel.BUFFERED)
    val confirmRemove = confirmRemoveChannel.receiveAsFlow()

    private val shareChannel = Channel<PodcastEpisode>(Channel.BUFFERED)
    val share = shareChannel.receiveAsFlow()

    private val showOfflineAlertChannel = Channel<Boolean>(Channel.BUFFERED)
    val showOfflineAlert = showOfflineAlertChannel.receiveAsFlow()

    private val showUnmuteToPlayChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToPlay = showUnmuteToPlayChannel.receiveAsFlow()

    private val _imageUrl = MutableStateFlow<String?>(null)
    val imageUrl = _imageUrl.asLiveData()

    /**
     * transformLatest cancels the work for the previous URL as soon as a new one is set.
     */
    val paletteExtract: LiveData<MediaRepository.PaletteExtract> =
        _imageUrl.transformLatest(PodcastCardViewModelSpecialInlinedFlatMapLatestClosure(this)).asLiveData()

    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    private val _episodeTitle = MutableLiveData<String>()
    val episodeTitle: LiveData<String> get() = _episodeTitle

    private val _episodeDate = MutableLiveData<Date>()
    val episodeDate: LiveData<Date> get() = _episodeDate

    private val _episodeDescription = MutableLiveData<String>()
    val episodeDescription: LiveData<String> get() = _episodeDescription

    private val _isDownloaded = SingleSourceMediatorLiveData<Boolean>()
    val isDownloaded: LiveData<Boolean> get() = _isDownloaded

    private val _progress = SingleSourceMediatorLiveData<Float>()
    val progress: LiveData<Float> get() = _progress

    /**
     * 0 means no episode is set; the skip, speed and seek handlers check for it before touching
     * the player.
     */
    private val episodeId = MutableStateFlow(0)
    private val podcastId = MutableStateFlow(0)

    val podcastTitle: LiveData<String?> =
        podcastId.transformLatest(PodcastCardViewModelSpecialInlinedFlatMapLatestClosure2(this)).asLiveData()

    /**
     * Feeds isBuffering, isPlaying, isSeekable and duration, so they follow the player only for
     * this card's episode.
     */
    private val isThisEpisode: Flow<Boolean> = combine(
        episodeId,
        playerManager.podcastEpisodeId,
        PodcastCardViewModelIsThisEpisodeClosure()
    )

    val isBuffering: LiveData<Boolean> = combine(
        isThisEpisode,
        playerManager.state,
        PodcastCardViewModelIsBufferingClosure()
    ).asLiveData()

    val isPlaying: LiveData<Boolean> = combine(
        isThisEpisode,
        playerManager.state,
        PodcastCardViewModelIsPlayingClosure()
    ).asLiveData()

    enum class PlayerSpeed { ONE, ONE_POINT_FIVE, TWO }

    val playerSpeed: LiveData<PlayerSpeed> =
        PodcastCardViewModelSpecialInlinedMapClosure3(playerManager.playbackSpeed).asLiveData()

    val isSeekable = isThisEpisode.asLiveData()

    /**
     * Reads the episode field at emission time, so a new value appears only when isThisEpisode or
     * the player's duration emits; with no episode loaded the value is 0.
     */
    val duration = combine(
        isThisEpisode,
        playerManager.duration
    ) { isThisEpisode, playerDuration -> if (isThisEpisode) playerDuration else episode?.duration ?: 0L }
        .asLiveData()

    /**
     * A plain field, not a flow: true from onTrackingStart until onTrackingStop, and read by both
     * positionFlow and the position combine.
     */
    private var isTrackingPosition = false

    private val seekPosition = MutableStateFlow(0L)

    // Polls the player position once a second; emits 0 while another episode is loaded.
    private val positionFlow = flow {
        while (true) {
            // While dragging, nothing is emitted, so polling cannot overwrite the slider.
            if (!isTrackingPosition) {
                if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
                    // When paused or buffering, nothing is emitted and the last position stays on
                    // screen.
                    if (playerManager.state.value == PlayerManager.PlayerState.PLAYING) {
                        emit(playerManager.position)
                    }
                } else {
                    emit(0L)
                }
            }
            // The loop runs only while the flow is collected, which asLiveData stops some time
            // after the last observer leaves.
            delay(1000)
        }
    }

    /**
     * seekPosition only changes during a drag, and the combine picks it only while tracking;
     * otherwise it passes the polled value.
     */
    val position = combine(
        positionFlow,
        seekPosition
    ) { pollingPosition, seekPosition ->
        if (isTrackingPosition) seekPosition else pollingPosition
    }.asLiveData()

    private var episode: PodcastEpisode? = null
    private var episodeList: List<PodcastEpisode>? = null
    /**
     * Set once the player reports this card's episode, so the init block only follows the player
     * after this episode was loaded into it.
     */
    private var wasPlayingEpisode = false

    init {
        // Follows the player to the next episode of the list once this one was playing.
        playerManager.podcastEpisodeId.onEach { metadata ->
            if (wasPlayingEpisode && episodeId.value != metadata.second) {
                // Example: the card shows episode 5, the player moves from 5 to 6, and 6 is in
                // episodeList, so the card switches to 6 without starting playback. If 6 is not in
                // the list, or the list is null, following stops until the player returns to this
                // card's episode.
                episodeList?.firstOrNull { it.id == metadata.second }?.let { newEpisode ->
                    updateEpisode(newEpisode, false, episodeList)
                } ?: run {
                    wasPlayingEpisode = false
                }
            } else if (episodeId.value == metadata.second) {
                wasPlayingEpisode = true
            }
        }.launchIn(viewModelScope)
    }

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    /**
     * Does nothing until an episode is loaded.
     */
    fun onShareClick() {
        episode?.let { episode ->
            viewModelScope.launch {
                shareChannel.send(episode)
            }
        }
    }

    fun onDownloadClick() {
        episode?.let { episode ->
            when {
                // Removal is not started here; the UI confirms first and then calls
                // onRemoveDownloadConfirmed.
                episode.isDownloaded -> {
                    viewModelScope.launch {
                        confirmRemoveChannel.send(true)
                    }
                }
                else -> {
                    // Maps download progress to a percentage: -1 for any non-Loading resource, 0
                    // while either count is not positive, else the ratio. Example: 512 of 2048
                    // gives 25f.
                    _progress.setSource(podcastRepository.download(episode)) { resource ->
                        _progress.value = (if (resource is Resource.Loading) resource.data else null)?.let { (prog, length) ->
                            if (prog > 0 && length > 0)
                                prog.toFloat() / length * 100
                            else
                                0f
                        } ?: -1f
                    }
                }
            }
        }
    }

    fun onRemoveDownloadConfirmed() {
        episode?.let { episode ->
            _progress.setValueSource(MutableLiveData(-1f))
            viewModelScope.launch {
                podcastRepository.removeDownload(episode)
            }
        }
    }

    fun onPodcastTitleClick() {
        // Podcast id 0 means none is loaded, so the click is ignored.
        podcastId.value.let { podcastId ->
            if (podcastId != 0) {
                navigationViewModel?.navigateTo(Destination.Episodes(podcastId))
            }
        }
    }

    fun onPlayPauseClick() {
        episode?.let { episode ->
            if (isPlaying.value == true) {
                playerManager.pause(PlayStopSource.EPISODE_PLAYER)
            } else if (playerManager.podcastEpisodeId.value.second == episode.id) {
                // With volume 0 the UI is asked to prompt for unmuting instead of playing
                // silently.
                if (playerManager.volume == 0) {
                    viewModelScope.launch {
                        showUnmuteToPlayChannel.send(true)
                    }
                } else {
                    playerManager.play(PlayStopSource.EPISODE_PLAYER)
                }
            } else {
                if (playerManager.volume == 0) {
                    viewModelScope.launch {
                        showUnmuteToPlayChannel.send(true)
                    }
                } else if (episode.localUri == null && !connectivityManager.isNetworkConnected) {
                    viewModelScope.launch {
                        showOfflineAlertChannel.send(true)
                    }
                } else {
                    // Passing episodeList gives the player the list whose later episodes the init
                    // observer can follow.
                    playerManager.playEpisode(episode, PlayStopSource.EPISODE_PLAYER, episodeList)
                }
            }
        }
    }

    fun onSkipBackClick() {
        // Skipping applies only while the player holds this episode and is playing, buffering,
        // stopped or paused.
        if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
            when(playerManager.state.value) {
                PlayerManager.PlayerState.PLAYING,
                PlayerManager.PlayerState.BUFFERING,
                PlayerManager.PlayerState.STOPPED,
                PlayerManager.PlayerState.PAUSED -> {
                    // Example: at 10,000 ms, 10,000 minus 15,000 is clamped to 0.
                    playerManager.seekTo(max(playerManager.position - SKIP_BACK_TIME, 0L))
                }
                else -> {}
            }
        }
    }

    fun onSkipForwardClick() {
        if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
            when(playerManager.state.value) {
                PlayerManager.PlayerState.PLAYING,
                PlayerManager.PlayerState.BUFFERING,
                PlayerManager.PlayerState.STOPPED,
                PlayerManager.PlayerState.PAUSED -> {
                    // Clamps to one second before the end. Example: at 3,590,000 of 3,600,000 ms,
                    // min(3,620,000, 3,599,000) seeks to 3,599,000.
                    playerManager.seekTo(
                        min(
                            playerManager.position + SKIP_FORWARD_TIME,
                            playerManager.duration.value - 1000
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun onSpeedClick() {
        if (episodeId.value != 0 && playerManager.podcastEpisodeId.value.second == episodeId.value) {
            // Cycles 1 to 1.5 to 2 and back to 1; ONE and null both go to 1.5.
            when (playerSpeed.value) {
                PlayerSpeed.ONE_POINT_FIVE -> playerManager.setPlaybackSpeed(2f)
                PlayerSpeed.TWO -> playerManager.setPlaybackSpeed(1f)
                else -> playerManager.setPlaybackSpeed(1.5f)
            }
        }
    }

    fun onTrackingStart() {
        isTrackingPosition = true
    }

    /**
     * pos is in the slider's units and is scaled to the player's duration. Example: pos 250 of a
     * slider duration of 1000 and a player duration of 3,600,000 gives 900,000.
     */
    fun onTrackingChange(pos: Long, playerDuration: Long) {
        if (isTrackingPosition && playerDuration > 0) {
            val duration = playerManager.duration.value
            if (duration > 0) {
                seekPosition.value = if (duration == playerDuration) pos else (pos.toFloat() / playerDuration * duration).toLong()
            }
        }
    }

    /**
     * Seeks only with valid durations; in every case the tracking flag is cleared, so polling
     * resumes.
     */
    fun onTrackingStop(pos: Long, playerDuration: Long) {
        if (isTrackingPosition && playerDuration > 0) {
            isTrackingPosition = false
            val duration = playerManager.duration.value
            if (duration > 0) {
                playerManager.seekTo(
                    if (duration == playerDuration) pos else (pos.toFloat() / playerDuration * duration).toLong()
                )
            }
        } else {
            isTrackingPosition = false
        }
    }

    /**
     * Id 0 is ignored without touching the loading flag. An error goes back; a success is applied
     * without playing and with no list. Loading is cleared after either outcome.
     */
    private fun setEpisodeId(episodeId: Int) {
        LogInstrumentation.d("PodcastCardVM", "setEpisodeId: $episodeId")
        if (episodeId != 0) {
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                val response = podcastRepository.getEpisodeSynchronous(episodeId)
                if (response is Resource.Error) {
                    navigationViewModel?.goBack()
                } else if (response is Resource.Success) {
                    setEpisode(response.data, false, null)
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * Numeric strings go to the Int overload (so "0" does nothing); anything else is fetched as a
     * slug with the same error and loading handling.
     */
    fun setEpisodeId(slugOrId: String) {
        LogInstrumentation.d("PodcastCardVM", "setEpisodeSlug: $slugOrId")
        try {
            setEpisodeId(slugOrId.toInt())
        } catch (e: NumberFormatException) {
            navigationViewModel?.setLoading(true, loadingTag)
            viewModelScope.launch {
                val response = podcastRepository.getEpisodeSynchronous(slugOrId)
                if (response is Resource.Error) {
                    navigationViewModel?.goBack()
                } else if (response is Resource.Success) {
                    setEpisode(response.data, false, null)
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    fun setEpisode(podcastEpisode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = PodcastCardViewModelSetEpisodeClosure(podcastEpisode, this, play, episodeList))
    }

    /**
     * Sets MutableLiveData values directly, so it must run on the main thread.
     */
    internal fun updateEpisode(podcastEpisode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        episode = podcastEpisode
        this.episodeList = episodeList
        episodeId.value = podcastEpisode.id
        _episodeTitle.value = podcastEpisode.title
        _episodeDate.value = podcastEpisode.date
        _episodeDescription.value = podcastEpisode.content
        _imageUrl.value = podcastEpisode.artworkUrl
        // A null episode from the repository counts as not downloaded.
        _isDownloaded.setSource(podcastRepository.getEpisode(podcastEpisode.id)) {
            _isDownloaded.value = it?.isDownloaded ?: false
        }
        // Progress is attached only when the repository returns a progress source for this
        // episode.
        podcastRepository.getDownloadProgress(podcastEpisode)?.let {
            _progress.setSource(it) { resource ->
                _progress.value = (if (resource is Resource.Loading) resource.data else null)?.let { (prog, length) ->
                    if (prog > 0 && length > 0)
                        prog.toFloat() / length * 100
                    else
                        0f
                } ?: -1f
            }
        }
        podcastId.value = podcastEpisode.podcastId
        // Unlike onPlayPauseClick, this shows no prompt: if the volume is 0, or the episode has no
        // local URI and there is no network, playback is simply not started.
        if (
            play &&
            playerManager.volume > 0 &&
            (podcastEpisode.localUri != null || connectivityManager.isNetworkConnected)
        ) {
            playerManager.playEpisode(podcastEpisode, PlayStopSource.EPISODE_PLAYER, episodeList)
        }
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * Clears the loading flag in case a load coroutine was cancelled before it reached its own
     * setLoading(false).
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    companion object {
        /**
         * Both skip times are in milliseconds, the unit of position and seekTo.
         */
        private const val SKIP_BACK_TIME = 15_000L
        private const val SKIP_FORWARD_TIME = 30_000L
    }

}
