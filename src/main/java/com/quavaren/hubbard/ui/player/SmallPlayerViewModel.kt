/*
 * Backs the mini player: PlayerManager and settings flows become LiveData for the view, and taps
 * and swipes become player commands or navigation through an optional NavigationViewModel.
 * onPlayClick reads isPlaying back to choose stop or play, and zero volume sends a one-shot unmute
 * prompt instead.
 */
package com.quavaren.hubbard.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SmallPlayerViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val playerManager: PlayerManager
) : ViewModel() {
    /**
     * Set by the owner; while null, every navigation call here is skipped, though onSwiped still
     * stops playback.
     */
    var navigationViewModel: NavigationViewModel? = null

    val artworkUrl = playerManager.artworkUrl.asLiveData()
    val title = playerManager.title.asLiveData()
    val playerButtonColor: LiveData<Int?> = PlayerButtonColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()
    val isPlaying: LiveData<Boolean> = IsPlayingFlow(playerManager.state).asLiveData()
    /**
     * Unlike isPlaying, this is true only for the exact PLAYING state.
     */
    val isStrictlyPlaying: LiveData<Boolean> = IsStrictlyPlayingFlow(playerManager.state).asLiveData()
    val isListenLive: LiveData<Boolean> = playerManager.mediaSource.map { it == PlayerManager.MediaSource.LISTEN_LIVE }.asLiveData()
    val isBuffering: LiveData<Boolean> = playerManager.state.map { it == PlayerManager.PlayerState.BUFFERING }.asLiveData()

    /**
     * Buffered so send seldom suspends; receiveAsFlow delivers each event once to one collector,
     * unlike LiveData, which replays its last value.
     */
    private val showUnmuteToPlayChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToPlay = showUnmuteToPlayChannel.receiveAsFlow()

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onPlayClick() {
        // LiveData only updates while observed, so an unobserved or not-yet-emitted isPlaying
        // reads null and falls to the play branch.
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.MINI_PLAYER)
        } else {
            // At zero volume playback would be silent, so the view is asked to prompt for unmute
            // and nothing starts.
            if (playerManager.volume == 0) {
                // Request to unmute
                viewModelScope.launch { showUnmuteToPlayChannel.send(true) }
            } else {
                playerManager.play(PlayStopSource.MINI_PLAYER)
            }
        }
    }

    fun onViewClick() {
        when (playerManager.mediaSource.value) {
            PlayerManager.MediaSource.LISTEN_LIVE -> {
                navigationViewModel?.navigateTo(
                    playerManager.streamId.value?.let { Destination.AlternateStream(it) } ?: Destination.ListenLive
                )
            }
            PlayerManager.MediaSource.PODCAST -> {
                // A cached episode opens directly with its list; if none is cached, the episode is
                // fetched by id.
                playerManager.lastEpisodeItem?.let {
                    navigationViewModel?.navigateTo(Destination.PodcastCard(it, episodeList = playerManager.lastEpisodeList))
                }
                    ?: loadAndShowEpisode()
            }
            else -> {}
        }
    }

    fun onSwiped() {
        playerManager.stop(PlayStopSource.MINI_PLAYER, true)
        navigationViewModel?.hidePlayer()
    }

    private fun loadAndShowEpisode() {
        // The id is the second element of the pair; 0 is treated as no episode and skips the
        // fetch.
        val episodeId = playerManager.podcastEpisodeId.value.second
        if (episodeId != 0) {
            // Only a Success result navigates; other results are dropped without feedback, and the
            // destination carries no episode list.
            viewModelScope.launch {
                (podcastRepository.getEpisodeSynchronous(episodeId) as? Resource.Success<PodcastEpisode>)?.let {
                    navigationViewModel?.navigateTo(
                        Destination.PodcastCard(
                            podcastEpisode = it.data
                        )
                    )
                }
            }
        }
    }
}
