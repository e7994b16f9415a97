/*
 * Tracks which screen is showing and routes navigation requests between the UI and the navigation
 * controller. Player-card destinations (ListenLive, PodcastCard, AlternateStream) never reach the
 * controller: they replace currentDestination directly, and the screen underneath is remembered so
 * that back or hide restores it. All other destinations are sent as one-shot events on buffered
 * channels for a collector to act on. The controller reports the screen it actually shows through
 * onNavDestinationChanged, which updates currentDestination and emits the splash-closed event.
 */
package com.quavaren.hubbard

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NavigationViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Loading stays true until every tag that raised it is cleared; after setLoading(true, a, b)
     * then setLoading(false, a), it stays true until b is removed.
     */
    private val loadingTags = mutableSetOf<Any>()

    /**
     * Holds the screen beneath the player card. It is recorded only when the current screen is not
     * already a card, so switching from one card to another keeps the original screen.
     */
    private var previousDestination: Destination? = null
    private val _currentDestination = MutableStateFlow<Destination>(Destination.None)
    val currentDestination: StateFlow<Destination> = _currentDestination.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector, and receiveAsFlow hands
     * each event to a single collector once.
     */
    private val navigationChannel = Channel<Destination>(Channel.BUFFERED)
    val navigationFlow: Flow<Destination> = navigationChannel.receiveAsFlow()

    private val splashScreenClosedChannel = Channel<Boolean>(Channel.BUFFERED)
    val splashScreenClosed: Flow<Boolean> = splashScreenClosedChannel.receiveAsFlow()

    private val overridePlayerVisibilityChannel = Channel<Boolean>(Channel.BUFFERED)
    val overridePlayerVisibility: Flow<Boolean> = overridePlayerVisibilityChannel.receiveAsFlow()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * When set, the next Home callback from the controller is dropped so that it does not
     * overwrite the card destination.
     */
    private var skipHomeDestination = false
    private var wasSplashScreen = false

    fun setLoading(isLoading: Boolean, vararg tag: Any) {
        if (isLoading) {
            loadingTags.addAll(tag)
            _isLoading.value = true
        } else {
            loadingTags.removeAll(tag.toSet())
            if (loadingTags.isEmpty()) _isLoading.value = false
        }
    }

    fun navigateTo(destination: Destination) {
        if (destination is Destination.ListenLive || destination is Destination.PodcastCard || destination is Destination.AlternateStream) {
            val current = currentDestination.value
            if (current !is Destination.ListenLive && current !is Destination.PodcastCard && current !is Destination.AlternateStream) {
                previousDestination = current
            }
            // The card is set at once, but Home is sent from a coroutine, so the controller's Home
            // callback arrives later and would replace the card without the skip flag.
            if (previousDestination is Destination.Menu) {
                // Leave the menu for home underneath the player card; the resulting home callback is ignored once
                previousDestination = Destination.Home
                skipHomeDestination = true
                viewModelScope.launch { navigationChannel.send(Destination.Home) }
            }
            _currentDestination.value = destination
        } else viewModelScope.launch {
            // A Profile request with no user data is redirected to Login.
            if (
                destination is Destination.Profile &&
                userRepository.userState.value.data == null
            ) navigationChannel.send(Destination.Login())
            else navigationChannel.send(destination)
        }
    }

    fun hidePlayer() {
        viewModelScope.launch {
            overridePlayerVisibilityChannel.send(false)
        }
    }

    fun onPlayerCardHidden() {
        if (
            currentDestination.value is Destination.ListenLive ||
            currentDestination.value is Destination.PodcastCard ||
            currentDestination.value is Destination.AlternateStream
        ) _currentDestination.value = previousDestination ?: Destination.None
    }

    fun goBack() {
        if (
            currentDestination.value is Destination.ListenLive ||
            currentDestination.value is Destination.PodcastCard ||
            currentDestination.value is Destination.AlternateStream
        ) _currentDestination.value = previousDestination ?: Destination.None
        else viewModelScope.launch { navigationChannel.send(Destination.GoBack) }
    }

    /**
     * Returns false when this call has consumed the back press by closing the card, and true when
     * the caller should handle back normally.
     */
    fun allowBackPressed(): Boolean =
        if (
            currentDestination.value is Destination.ListenLive ||
            currentDestination.value is Destination.PodcastCard ||
            currentDestination.value is Destination.AlternateStream
        ) {
            _currentDestination.value = previousDestination ?: Destination.None
            false
        } else true

    fun onNavDestinationChanged(navDestination: NavDestination, arguments: Bundle?) {
        // Drops exactly one Home callback, then clears the flag.
        if (navDestination.id == Destination.Home.navigationResId && skipHomeDestination) {
            skipHomeDestination = false
            return
        }
        _currentDestination.value = Destination.fromNavDestination(navDestination, arguments)
        // The first destination after a splash screen emits true once on splashScreenClosed.
        if (navDestination.id == R.id.dialog_splash_screen) wasSplashScreen = true
        else if (wasSplashScreen) {
            wasSplashScreen = false
            viewModelScope.launch {
                splashScreenClosedChannel.send(true)
            }
        }
    }
}
