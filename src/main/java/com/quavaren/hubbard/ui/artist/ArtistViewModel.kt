/*
 * Backs an artist screen. setArtistId stores the id, turns on a loading flag both here and on the
 * optional navigation view model, fetches the artist, and then fetches its played tracks on the IO
 * dispatcher. The artist and track like toggles first read the user repository's current state,
 * and if no user is signed in they send an event on a buffered channel that the screen collects as
 * showLogInRequired. Each track's like count is cached as LiveData and adjusted here before the
 * repository call. Back, login and external-link navigation only happen once navigationViewModel
 * has been assigned.
 */
package com.quavaren.hubbard.ui.artist

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtistViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val artistRepository: ArtistRepository,
    internal val userRepository: UserRepository,
    private val hllService: HllService
) : ViewModel() {

    /**
     * Every use is null-safe, so navigation and the shared loading indicator are skipped while
     * this is unset.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * This token is compared only by identity and is passed with every setLoading call, so these
     * calls stay apart from other users of the shared indicator.
     */
    private val loadingTag = Any()
    /**
     * Keyed by track id. The first Track seen for an id seeds the count from its likes, and later
     * Track objects with the same id reuse that entry.
     */
    private val trackLikes = mutableMapOf<String, MutableLiveData<Int>>()

    val highlightColor: LiveData<Int> =
        ArtistViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    val stationName: LiveData<String> =
        ArtistViewModelSpecialInlinedMapClosure2(appConfigRepository.appConfig).asLiveData()

    /**
     * An empty id means no artist is set yet, and the artist favorite click does nothing in that
     * state.
     */
    private val _artistIdState = MutableStateFlow("")

    // Follows the current artist id to its liked state
    val isFavorite: LiveData<Boolean> =
        _artistIdState.transformLatest(ArtistViewModelSpecialInlinedFlatMapLatestClosure(this)).asLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    private val _artist = MutableLiveData<Artist>()
    val artist: LiveData<Artist> get() = _artist
    private val _isBioExpanded = MutableLiveData<Boolean>()
    val isBioExpanded: LiveData<Boolean> get() = _isBioExpanded
    private val _isBioShown = MutableLiveData<Boolean>()
    val isBioShown: LiveData<Boolean> get() = _isBioShown
    private val _playedTracks = MutableLiveData<List<Track>>()
    val playedTracks: LiveData<List<Track>> get() = _playedTracks

    fun isSongFavorite(track: Track): LiveData<Boolean> = userRepository.isLikedTrack(track).asLiveData()

    /**
     * For example, a track with 5 likes gets LiveData(5) on the first call, and every later call
     * returns that same object.
     */
    private fun ensureTrackLikes(track: Track): MutableLiveData<Int> {
        return trackLikes[track.id] ?: MutableLiveData(track.likes).also {
            trackLikes[track.id] = it
        }
    }

    fun getTrackLikes(track: Track): LiveData<Int> {
        return ensureTrackLikes(track)
    }

    /**
     * A buffered send seldom suspends the click coroutine, and receiveAsFlow hands each event to a
     * single collector.
     */
    private val showLogInRequiredChannel = Channel<Boolean>(Channel.BUFFERED)
    val showLogInRequired: Flow<Boolean> = showLogInRequiredChannel.receiveAsFlow()

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    fun onFavoriteClick() {
        val artistId = _artistIdState.value
        if (artistId.isNotEmpty()) {
            viewModelScope.launch {
                // This reads the current state only once. A non-Success state or null data counts
                // as signed out.
                val user = (userRepository.userState.value as? Resource.Success<*>)?.data as User?
                if (user == null) {
                    showLogInRequiredChannel.send(true)
                } else {
                    // first() takes a single snapshot of the liked state, so the toggle picks the
                    // opposite action.
                    val isLiked = userRepository.isLikedArtist(artistId).first()
                    if (isLiked) {
                        userRepository.unlikeArtist(artistId)
                    } else {
                        userRepository.likeArtist(artistId)
                    }
                }
            }
        }
    }

    fun onFavoriteClick(track: Track) {
        viewModelScope.launch {
            val user = (userRepository.userState.value as? Resource.Success<*>)?.data as User?
            if (user == null) {
                showLogInRequiredChannel.send(true)
            } else {
                val isLiked = userRepository.isLikedTrack(track).first()
                if (isLiked) {
                    // The visible count drops before the repository call and never goes below
                    // zero: 3 becomes 2, and 0 stays 0.
                    val likes = ensureTrackLikes(track)
                    likes.value = maxOf((likes.value ?: 0) - 1, 0)
                    userRepository.unlikeTrack(track)
                } else {
                    val likes = ensureTrackLikes(track)
                    // For example, 3 becomes 4 right away, before the repository call.
                    likes.value = (likes.value ?: 0) + 1
                    userRepository.likeTrack(track)
                }
            }
        }
    }

    fun onSocialLinkClick(link: String?) {
        if (!link.isNullOrEmpty()) {
            navigationViewModel?.let { navigationViewModel ->
                val uri = Uri.parse(link).let { if (it.scheme.isNullOrEmpty()) Uri.parse("http://$link") else it }
                navigationViewModel.navigateTo(Destination.External(uri))
            }
        }
    }

    fun onBioExpandClick() {
        // A null value counts as collapsed, so the first click expands the bio.
        _isBioExpanded.value = !(_isBioExpanded.value ?: false)
    }

    fun onLogInClick() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun setArtistId(artistId: String) {
        _artistIdState.value = artistId
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val resource = artistRepository.getArtist(artistId)
            if (resource is Resource.Success) {
                val artist = resource.data
                _artist.value = artist
                // A null or empty bio hides the bio section.
                _isBioShown.value = !artist.bio.isNullOrEmpty()

                artist.tracks?.let { trackIds ->
                    if (trackIds.isNotEmpty()) {
                        // This call suspends in the same coroutine, so loading stays on until the
                        // tracks request finishes.
                        loadPlayedTracks(trackIds)
                    }
                }
            } else {
                // Any result other than Success leaves the screen.
                navigationViewModel?.goBack()
            }
            // Both branches reach this point, so both loading indicators are always cleared after
            // the fetch.
            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    override fun onCleared() {
        // This releases the shared indicator if the view model is destroyed while a load is still
        // running.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    private suspend fun loadPlayedTracks(trackIds: List<String>) {
        val response = withContext(Dispatchers.IO) {
            hllService.getTracks(HllService.GetIdsParameters(trackIds))
        }
        // Failures are only logged, and playedTracks keeps whatever value it had before.
        if (response is NetworkResponse.Success) {
            _playedTracks.value = response.data
        } else {
            LogInstrumentation.d(TAG, "Error loading played tracks: $response")
        }
    }

    companion object {
        private const val TAG = "ArtistViewModel"
    }
}
