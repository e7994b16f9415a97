/*
 * Backs a profile screen by exposing the signed-in user, listening stats, level values and
 * progress toward the next reward, each built from repository flows. Click handlers log an
 * analytics event and then navigate through navigationViewModel, which does nothing until that
 * field is assigned. Liked tracks and artists are loaded in pages. Each change to the repository's
 * liked id list clears the loaded list and fetches the first page, and each "load more" click
 * fetches the next slice. The size of the already-loaded list is the offset into the id list.
 */
package com.quavaren.hubbard.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.EpisodeListeningState
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.LikedItem
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@HiltViewModel
class ProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val hllService: HllService,
    private val analyticsManager: AnalyticsManager
): ViewModel() {

    companion object {
        private const val TAG = "ProfileViewModel"
        /**
         * Page size shared by the track and artist loaders: each request asks for at most this
         * many ids.
         */
        private const val LOAD_COUNT = 12
    }

    val highlightColor = ProfileViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * Set by the screen; click handlers use a safe call, so clicks before assignment only log
     * analytics.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value

            // Only a non-null assignment with no user data redirects to login; clearing the field
            // never navigates.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    val user = ProfileViewModelSpecialInlinedMapClosure2(userRepository.userState).asLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    val listeningStats = userRepository.listeningStats.asLiveData()

    val isRankShown = ProfileViewModelSpecialInlinedMapClosure3(userRepository.listeningStats).asLiveData()

    val weekListeningLevel = combine(
        userRepository.listeningStats, appConfigRepository.appConfig, ProfileViewModelWeekListeningLevelClosure()
    ).asLiveData()

    val allListeningLevel = combine(
        userRepository.listeningStats, appConfigRepository.appConfig, ProfileViewModelAllListeningLevelClosure()
    ).asLiveData()

    private val _nextReward = MutableLiveData<Reward?>()
    val nextReward: LiveData<Reward?> get() = _nextReward

    // progress toward the next reward, in thousandths of the reward's hours
    val rewardProgress = combine(
        userRepository.nextReward, userRepository.listeningStats
    ) { reward, listeningStats ->
        LogInstrumentation.d(TAG, "observed listening stats $listeningStats")
        // Side effect inside the combine: _nextReward, which onNextRewardClick reads, is only
        // filled while rewardProgress is being collected, and asLiveData collects only while it
        // has active observers.
        _nextReward.value = reward
        // No reward yields 0, as do unlisted reward types through the else branch.
        if (reward != null) {
            when(reward.type) {
                // Nothing clamps the ratio, so stats past the reward's hours give values above
                // 1000, and toInt truncates the fraction.
                Reward.RewardType.DAILY -> (listeningStats.today / reward.hours * 1000f).toInt()
                Reward.RewardType.WEEKLY -> (listeningStats.week / reward.hours * 1000f).toInt()
                Reward.RewardType.MONTHLY -> (listeningStats.month / reward.hours * 1000f).toInt()
                Reward.RewardType.ALL_TIME -> (listeningStats.all / reward.hours * 1000f).toInt()
                else -> 0
            }
        } else {
            0
        }
    }.asLiveData()

    private val _lastPodcastListen = MutableLiveData<EpisodeListeningState>()
    val lastPodcastListen: LiveData<EpisodeListeningState> get() = _lastPodcastListen

    internal val _isLikedTracksShown = MutableLiveData(false)
    val isLikedTracksShown: LiveData<Boolean> get() = _isLikedTracksShown

    private val _likedTracks = MutableStateFlow<List<Track>>(listOf())
    val likedTracks: StateFlow<List<Track>> = _likedTracks.asStateFlow()

    private val _isMoreTracksAvailable = MutableLiveData<Boolean>()
    val isMoreTracksAvailable: LiveData<Boolean> get() = _isMoreTracksAvailable

    internal val _isLikedArtistsShown = MutableLiveData(false)
    val isLikedArtistsShown: LiveData<Boolean> get() = _isLikedArtistsShown

    private val _likedArtists = MutableStateFlow<List<Artist>>(listOf())
    val likedArtists: StateFlow<List<Artist>> = _likedArtists.asStateFlow()

    private val _isMoreArtistsAvailable = MutableLiveData<Boolean>()
    val isMoreArtistsAvailable: LiveData<Boolean> get() = _isMoreArtistsAvailable

    /**
     * Two independent collectors, one per liked list, so a change to one list never reloads the
     * other.
     */
    init {
        viewModelScope.launch {
            userRepository.likedTracks.collect { likedTrackIds ->
                _isLikedTracksShown.value = likedTrackIds.isNotEmpty()
                // The list must be emptied before loading, because loadMoreTracks takes its offset
                // from the current list size; without the reset the first page would start
                // mid-list.
                _likedTracks.value = listOf()
                loadMoreTracks(likedTrackIds.toList())
            }
        }
        viewModelScope.launch {
            userRepository.likedArtists.collect { likedArtistIds ->
                _isLikedArtistsShown.value = likedArtistIds.isNotEmpty()
                _likedArtists.value = listOf()
                loadMoreArtists(likedArtistIds.toList())
            }
        }
    }

    fun onEditProfileClick() {
        analyticsManager.logEvent(SingleEvent.EDIT_PROFILE)
        navigationViewModel?.navigateTo(
            Destination.EditProfile()
        )
    }

    fun onNextRewardClick() {
        _nextReward.value?.let {
            analyticsManager.logEvent(SingleEvent.PROFILE_NEXT_REWARD)
            navigationViewModel?.navigateTo(
                Destination.Reward(it)
            )
        }
    }

    fun onMoreRewardsClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE_MORE_REWARDS)
        navigationViewModel?.navigateTo(
            Destination.Rewards
        )
    }

    fun onResumeListeningClick() {
        _lastPodcastListen.value?.episode?.let {
            analyticsManager.logEvent(SingleEvent.PROFILE_RESUME_LISTENING)
            navigationViewModel?.navigateTo(
                Destination.PodcastCard(it)
            )
        }
    }

    /**
     * Re-reads the repository's current ids so the next slice matches the list the collector last
     * loaded from.
     */
    fun onLoadMoreTracksClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE_MORE_SONGS)
        viewModelScope.launch {
            loadMoreTracks(userRepository.likedTracks.value.toList())
        }
    }

    fun onLoadMoreArtistsClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE_MORE_ARTISTS)
        viewModelScope.launch {
            loadMoreArtists(userRepository.likedArtists.value.toList())
        }
    }

    /**
     * A track navigates to its first artist and an artist to itself. A track with no artist ids
     * still logs its event but does not navigate, and the else branch covers other LikedItem
     * kinds.
     */
    fun onLikedItemSelected(likedItem: LikedItem) {
        when(likedItem) {
            is Track -> {
                analyticsManager.logEvent(SingleEvent.PROFILE_SONG)
                likedItem.artistIds.firstOrNull()
            }
            is Artist -> {
                analyticsManager.logEvent(SingleEvent.PROFILE_ARTIST)
                likedItem.id
            }
            else -> null
        }?.let {
            navigationViewModel?.navigateTo(
                Destination.Artist(it)
            )
        }
    }

    /**
     * Appends the next slice of likedTrackIds to _likedTracks. For example, with 30 ids and 12
     * loaded, 18 remain, so more is flagged and ids 12 to 23 are requested. With 20 ids and 12
     * loaded, 8 remain, so nothing more is flagged and ids 12 to 19 are requested.
     */
    internal suspend fun loadMoreTracks(likedTrackIds: List<String>) {
        LogInstrumentation.d(TAG, "loadMoreTracks at ${_likedTracks.value.size} / ${likedTrackIds.size}")
        val tracksRemaining = likedTrackIds.size - _likedTracks.value.size
        _isMoreTracksAvailable.value = tracksRemaining > LOAD_COUNT

        val trackCount = minOf(tracksRemaining, LOAD_COUNT)
        // Returns before touching _isLoading, so an empty or fully loaded list never shows a
        // loading state.
        if (trackCount <= 0) return

        // _isLoading is shared with loadMoreArtists, so whichever loader finishes first clears it.
        _isLoading.value = true
        // The slice is computed inside the IO block from the list size at that moment, and the
        // request runs off the main thread while the result is applied back on the caller's
        // context.
        val response = withContext(Dispatchers.IO) {
            val tracksParams = HllService.GetIdsParameters(
                likedTrackIds.subList(_likedTracks.value.size, _likedTracks.value.size + trackCount)
            )
            hllService.getTracks(tracksParams)
        }

        // Only success appends. Every error leaves the list unchanged, so the next click requests
        // the same slice again.
        when (response) {
            is NetworkResponse.Success -> _likedTracks.value = _likedTracks.value + response.data
            is NetworkResponse.ApiError -> LogInstrumentation.d(TAG, "getTracks ApiError $response")
            is NetworkResponse.NetworkError -> LogInstrumentation.d(TAG, "getTracks NetworkError $response", response.error)
            is NetworkResponse.UnknownError -> LogInstrumentation.d(TAG, "getTracks UnknownError $response", response.error)
        }
        // Reached on every response type, so loading is cleared after failures too.
        _isLoading.value = false
    }

    /**
     * Mirrors loadMoreTracks for artists with the same offset and page rules. For example, with 5
     * ids and none loaded, 5 are requested and nothing more is flagged.
     */
    internal suspend fun loadMoreArtists(likedArtistIds: List<String>) {
        LogInstrumentation.d(TAG, "loadMoreArtists at ${_likedArtists.value.size} / ${likedArtistIds.size}")
        val artistsRemaining = likedArtistIds.size - _likedArtists.value.size
        _isMoreArtistsAvailable.value = artistsRemaining > LOAD_COUNT

        val artistCount = minOf(artistsRemaining, LOAD_COUNT)
        if (artistCount <= 0) return

        // Shares the loading flag with the track loader.
        _isLoading.value = true
        val response = withContext(Dispatchers.IO) {
            val artistsParams = HllService.GetIdsParameters(
                likedArtistIds.subList(_likedArtists.value.size, _likedArtists.value.size + artistCount)
            )
            hllService.getArtists(artistsParams)
        }

        when (response) {
            is NetworkResponse.Success -> {
                // The new page is appended after the existing artists, so the order of
                // likedArtistIds is kept across pages.
                _likedArtists.value = _likedArtists.value + response.data
            }
            is NetworkResponse.ApiError -> LogInstrumentation.d(TAG, "getTracks ApiError $response")
            is NetworkResponse.NetworkError -> LogInstrumentation.d(TAG, "getTracks NetworkError $response", response.error)
            is NetworkResponse.UnknownError -> LogInstrumentation.d(TAG, "getTracks UnknownError $response", response.error)
        }
        // Cleared whatever the response was, as in the track loader.
        _isLoading.value = false
    }
}
