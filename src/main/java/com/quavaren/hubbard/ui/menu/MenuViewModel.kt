/*
 * Serves a menu screen's state and click handling. Colors, background image, menu entries and
 * social links are derived from the app config's settings flow, and login state, user name and
 * profile image from the user state; each is exposed as LiveData. Click handlers log an analytics
 * event, then either navigate through the externally assigned navigation view model or send
 * one-shot events into buffered channels that the view collects as flows. The view must forward
 * its resume and pause callbacks so the player follows the screen's lifecycle.
 */
package com.quavaren.hubbard.ui.menu

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {
    /**
     * Each asLiveData property collects its flow only while the LiveData has active observers, so
     * settings and user changes reach the view only while it observes.
     */
    val backgroundColor: LiveData<Int> =
        MenuViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    val highlightColor: LiveData<Int> =
        MenuViewModelSpecialInlinedMapClosure2(appConfigRepository.apiSettingsFlow).asLiveData()

    val textColor: LiveData<Int> =
        MenuViewModelSpecialInlinedMapClosure3(appConfigRepository.apiSettingsFlow).asLiveData()

    val iconColor: LiveData<Int> =
        MenuViewModelSpecialInlinedMapClosure4(appConfigRepository.apiSettingsFlow).asLiveData()

    val backgroundImage: LiveData<String?> =
        MenuViewModelSpecialInlinedMapClosure5(appConfigRepository.apiSettingsFlow).asLiveData()

    val menuItems: LiveData<List<MenuItem>> =
        MenuViewModelSpecialInlinedMapClosure6(appConfigRepository.apiSettingsFlow).asLiveData()

    val socialLinks: LiveData<SocialLinks?> =
        MenuViewModelSpecialInlinedMapClosure7(appConfigRepository.apiSettingsFlow).asLiveData()

    val isLoggedIn: LiveData<Boolean> =
        MenuViewModelSpecialInlinedMapClosure8(userRepository.userState).asLiveData()

    val userName: LiveData<String?> =
        MenuViewModelSpecialInlinedMapClosure9(userRepository.userState).asLiveData()

    val profileImage: LiveData<String?> =
        MenuViewModelSpecialInlinedMapClosure10(userRepository.userState).asLiveData()

    /**
     * Percent of the next reward's hour goal already listened, choosing the stats window that
     * matches the reward type. No reward or an unlisted type yields 0, and the result is not
     * clamped, so exceeding the goal gives more than 100.
     */
    val rewardPercent: LiveData<Float> = combine(
        userRepository.nextReward,
        userRepository.listeningStats
    ) { reward, stats ->
        if (reward == null) return@combine 0f
        val amount = when (reward.type) {
            Reward.RewardType.DAILY -> stats.today
            Reward.RewardType.WEEKLY -> stats.week
            Reward.RewardType.MONTHLY -> stats.month
            Reward.RewardType.ALL_TIME -> stats.all
            else -> return@combine 0f
        }
        100f * (amount / reward.hours)
    }.asLiveData()

    /**
     * Buffered channels hold alert requests until the view collects them, and receiveAsFlow hands
     * each value to a single collector, so an alert is not replayed after it has been shown.
     */
    private val showOfflineAlertChannel = Channel<Boolean>(Channel.BUFFERED)
    val showOfflineAlert: Flow<Boolean> = showOfflineAlertChannel.receiveAsFlow()

    private val showUnmuteToListenChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToListen: Flow<Boolean> = showUnmuteToListenChannel.receiveAsFlow()

    /**
     * Assigned from outside; while it is null, every navigation call below is silently skipped,
     * although analytics are still logged.
     */
    var navigationViewModel: NavigationViewModel? = null

    fun onResume() {
        // Passing viewModelScope ties any player work started here to this ViewModel, so it is
        // cancelled when the ViewModel is cleared.
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onSettingsClick() {
        analyticsManager.logEvent(SingleEvent.SETTINGS)
        navigationViewModel?.navigateTo(Destination.Settings)
    }

    fun onProfileClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE)
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    fun onLogInClick() {
        // The user counts as logged in only when the state is a Success holding a User. Loading,
        // error and empty states all take the logged-out branch.
        if ((userRepository.userState.value as? Resource.Success)?.data as? User != null) {
            onProfileClick()
        } else {
            analyticsManager.logEvent(SingleEvent.LOG_IN)
            navigationViewModel?.navigateTo(Destination.Login())
        }
    }

    fun onLogOutClick() {
        // Doubles as a create-account button when nobody is logged in.
        if ((userRepository.userState.value as? Resource.Success)?.data as? User != null) {
            analyticsManager.logEvent(SingleEvent.LOG_OUT)
            viewModelScope.launch {
                userRepository.signOut()
                // Navigation waits for signOut to return, so if signOut throws, the screen stays
                // where it is.
                navigationViewModel?.navigateTo(Destination.Home)
            }
        } else {
            analyticsManager.logEvent(SingleEvent.CREATE_ACCOUNT)
            navigationViewModel?.navigateTo(Destination.Register())
        }
    }

    fun onMenuItemClick(menuItem: MenuItem) {
        // Logged for every click, including item types that are otherwise ignored.
        analyticsManager.logMenuOption(menuItem)
        when (menuItem.itemType) {
            MenuType.IN_APP -> {
                // An item with no screen, or one whose screen doesn't map to an AppScreen, does
                // nothing beyond the analytics log.
                val screen = (menuItem.screen ?: return).toAppScreen()
                if (screen == null) return
                when (screen) {
                    AppScreen.LISTEN_LIVE, AppScreen.LISTEN_LIVE_ALTERNATE -> when {
                        // A muted player is checked before connectivity, so a muted, offline
                        // device gets the unmute prompt rather than the offline alert.
                        playerManager.volume == 0 -> {
                            // ask the user to unmute
                            viewModelScope.launch {
                                showUnmuteToListenChannel.send(true)
                            }
                        }

                        connectivityManager.isNetworkConnected -> {
                            // start stream
                            viewModelScope.launch {
                                // Playback starts in a coroutine while navigation below runs
                                // immediately, so the screen may change before the stream begins.
                                playerManager.playListenLive(
                                    source = PlayStopSource.NAV_OR_MENU,
                                    streamId = menuItem.id
                                )
                            }

                            // navigate
                            navigationViewModel?.navigateTo(
                                if (screen != AppScreen.LISTEN_LIVE && menuItem.id != null) {
                                    // An alternate screen whose item has no id falls back to the
                                    // plain live destination.
                                    Destination.AlternateStream(menuItem.id)
                                } else {
                                    Destination.ListenLive
                                }
                            )
                        }

                        else -> viewModelScope.launch {
                            showOfflineAlertChannel.send(true)
                        }
                    }

                    else -> navigationViewModel?.navigateTo(Destination.fromAppScreen(screen))
                }
            }
            // URL items pass a null type, so no social analytics event is logged for them.
            MenuType.URL -> onSocialLinkClick(menuItem.url, null)
            else -> {}
        }
    }

    fun onSocialLinkClick(link: String?, type: String?) {
        if (type != null) {
            // The social event is logged even when the link is null and no navigation follows.
            analyticsManager.logMenuSocial(type)
        }
        link?.let {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(link)))
        }
    }
}
