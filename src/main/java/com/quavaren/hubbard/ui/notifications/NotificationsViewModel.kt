/*
 * Drives the notifications screen. Repository flows for the list, the loading state and paging
 * availability are exposed as LiveData, and user actions launch repository calls in coroutines.
 * Construction triggers the first reload. Taps on an item's button go to reward navigation, audio
 * playback or an external link, and navigation needs navigationViewModel to be set by the caller.
 * Marking items seen on dismissal runs in the application scope.
 */
package com.quavaren.hubbard.ui.notifications

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val notificationsRepository: NotificationRepository,
    private val analyticsManager: AnalyticsManager,
    private val playerManager: PlayerManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : ViewModel() {
    /**
     * Any non-Success settings response, or a missing or unparsable highlight color, yields
     * Color.BLACK.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val isLoading: LiveData<Boolean> = notificationsRepository.status.map { it is Status.Loading }.asLiveData()

    val isLoadMoreAvailable: LiveData<Boolean> = notificationsRepository.isLoadMoreAvailable.asLiveData()

    val notifications: LiveData<List<Notification>> = notificationsRepository.notifications.asLiveData()

    /**
     * Must be assigned by the owner; while it is null, reward and link taps do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    init {
        onRefresh()
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onRefresh() {
        viewModelScope.launch {
            notificationsRepository.reloadNotifications()
        }
    }

    fun onMarkAllReadClick() {
        analyticsManager.logEvent(SingleEvent.MARK_ALL_READ)
        viewModelScope.launch {
            // Marks the current snapshot of the list as seen before marking everything read,
            // within one coroutine so the two calls run in that order.
            val notificationList = notificationsRepository.notifications.value
            notificationsRepository.markSeen(notificationList)
            notificationsRepository.markAllAsRead()
        }
    }

    fun onLoadMoreClick() {
        analyticsManager.logEvent(SingleEvent.LOAD_MORE_NOTIFICATIONS)
        viewModelScope.launch {
            notificationsRepository.loadMoreNotifications()
        }
    }

    fun onMoreButtonClick(item: Notification?) {
        item ?: return
        // Branches are checked in order, so a reward notification that also has audio or a URL
        // still navigates to the reward; an item matching none of them is ignored.
        when {
            item.isReward -> navigationViewModel?.navigateTo(Destination.Reward(item.typeId.toInt()))
            item.isAudioIncluded -> playerManager.playNotification(item)
            !item.url.isNullOrEmpty() -> navigationViewModel?.let { vm ->
                item.url?.run {
                    var uri = Uri.parse(this)
                    if (uri.scheme.isNullOrEmpty()) {
                        uri = Uri.parse("http://$this")
                    }
                    vm.navigateTo(Destination.External(uri))
                }
            }
        }
    }

    fun onNotificationSelected(item: Notification) {
        viewModelScope.launch {
            notificationsRepository.markClicked(item)
            notificationsRepository.markViewed(item)
        }
    }

    fun onScreenDismissed() {
        // Uses the application scope because viewModelScope is cancelled once the ViewModel is
        // cleared, which would drop this write when the screen closes.
        applicationScope.launch {
            val listOfNotifications = notificationsRepository.notifications.value
            notificationsRepository.markSeen(listOfNotifications)
        }
    }

    fun onNotificationPermissionDenied() {
        analyticsManager.logEvent(SingleEvent.NOTIFICATION_PERMISSION_DENIED)
    }
}
