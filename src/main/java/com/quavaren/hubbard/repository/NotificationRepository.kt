/*
 * Keeps the app's notification list in memory, publishes it through state flows and sends
 * read-state changes to the HLL service. Loading works in pages from a page counter, and a ping
 * merges notifications from the server into the same list. When the user is logged in, each seen,
 * viewed, clicked or deleted change is posted to the server. When no user is logged in, seen and
 * viewed flags are stored on the device by NotificationTracker and applied again whenever
 * notifications arrive. Push notifications that were clicked are remembered by typeId until a
 * notification with that typeId is in the list.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.core.content.edit
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.iterable.replace
import com.quavaren.hubbard.widget.iterable.replaceAll
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton holder of notification state; the ping response and listening stats flows are injected
 * by name, so other components can read what each successful ping writes into them.
 */
@Singleton
class NotificationRepository @Inject constructor(
    @ApplicationContext context: Context,
    internal val hllService: HllService,
    private val userRepository: UserRepository,
    @param:Named("pingResponse") private val pingResponseStateFlow: MutableStateFlow<PingResponse?>,
    @param:Named("listeningStatsUpdate") private val listeningStatsUpdate: MutableStateFlow<ListeningStats?>,
) {

    companion object {
        /**
         * Used both as the request size and as the threshold for whether another page may exist.
         */
        private const val PAGE_LIMIT = 10
        private const val TAG = "NotificationRepository"
        /**
         * Name of the private SharedPreferences file that holds logged-out seen/viewed flags.
         */
        private const val TRACKER_PREFS_NAME = "notification_status"
    }

    /**
     * The device's ANDROID_ID, sent with every push-clicked request.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver,
        Settings.Secure.ANDROID_ID)

    /**
     * Count of pages loaded so far; the next request asks for page + 1, and 0 means the next load
     * replaces the list.
     */
    private var page = 0

    /**
     * typeIds of clicked push notifications waiting for a matching entry in the list; an entry is
     * removed once it matches.
     */
    private val seenPushNotifications = mutableListOf<String>()

    /**
     * The running ping, kept so a new ping can cancel it and only the latest response updates
     * state.
     */
    private var pingJob: Job? = null
    /**
     * Lazy, so the preferences file is opened only when tracker flags are first read or written.
     */
    private val notificationTracker: NotificationTracker by lazy(
        NotificationRepositoryNotificationTrackerClosure2(context)
    )

    /**
     * Goes to Loading during a request and then to Success or Error when it ends.
     */
    private val _status = MutableStateFlow<Status>(Status.Success)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Working list that gets changed in place; every change is published as a toList() copy, so
     * collectors get a snapshot that later edits leave unchanged.
     */
    private var notificationList = mutableListOf<Notification>()
    private val _notifications = MutableStateFlow<List<Notification>>(notificationList)
    val notifications: StateFlow<List<Notification>> = _notifications.asStateFlow()


    /**
     * Number of entries with isSeen false, recomputed by updateUnseenCount after each change to
     * seen state or to list membership.
     */
    private val _unseenCount = MutableStateFlow(0)
    val unseenCount: StateFlow<Int> = _unseenCount.asStateFlow()

    private val _isLoadMoreAvailable = MutableStateFlow(true)
    val isLoadMoreAvailable: StateFlow<Boolean> = _isLoadMoreAvailable.asStateFlow()

    /**
     * Mark the provided [notification] as clicked.
     */
    suspend fun markClicked(notification: Notification) {
        // Already-clicked notifications return at once, with no state change and no request.
        if (!notification.isClicked) {
            val updated = notification.withStatus(clicked = true)
            // The local list and flow change before the network call, so the UI shows the click
            // even if the request fails; this overload posts to the server whether or not a user
            // is logged in.
            notificationList.replace(notification, updated)
            _notifications.value = notificationList.toList()

            withContext(Dispatchers.IO) {
                val params = HllService.NotificationParameters(listOf(notification.idInt))
                val response = hllService.markNotificationsClicked(params)
                LogInstrumentation.d(TAG, "markClicked $response")
            }
        }
    }

    /**
     * Mark the provided [notifications] as clicked.
     */
    internal suspend fun markClicked(notifications: List<Notification>) {
        // Only entries not yet clicked are paired as (old, updated); old is the key used to find
        // each entry in notificationList.
        val updated = notifications.filter { !it.isClicked }.map {
            val updated = it.withStatus(clicked = true)
            it to updated
        }

        if (updated.isNotEmpty()) {
            notificationList.replaceAll(updated)
            _notifications.value = notificationList.toList()

            withContext(Dispatchers.IO) {
                val oldNotifications = updated.map { it.second.idInt }
                val params = HllService.NotificationParameters(oldNotifications)
                val response = hllService.markNotificationsClicked(params)
                LogInstrumentation.d(TAG, "markClicked $response")
            }
        }
    }

    suspend fun markViewed(notification: Notification) {
        // Same order as markClicked: update locally first, then send to the server or store the
        // flag on the device.
        if (!notification.isViewed) {
            val updated = notification.withStatus(viewed = true)
            notificationList.replace(notification, updated)
            _notifications.value = notificationList.toList()

            // A user counts as logged in only when userState holds Resource.Success with non-null
            // data.
            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user != null) {
                withContext(Dispatchers.IO) {
                    val params = HllService.NotificationParameters(listOf(notification.idInt))
                    val response = hllService.markNotificationsViewed(params)
                    LogInstrumentation.d(TAG, "markViewed $response")
                }
            } else {
                // Logged out, the viewed flag is stored locally so later loads and pings can set
                // it again on fresh server data.
                notificationTracker.setViewed(listOf(notification.idInt))
            }
        }
    }

    suspend fun markSeen(notifications: List<Notification>) {
        // For example, 5 notifications with 2 already seen give 3 pairs, and only those 3 ids are
        // sent or stored.
        val updated = notifications.filter { !it.isSeen }.map {
            val updated = it.withStatus(seen = true)
            it to updated
        }

        if (updated.isNotEmpty()) {
            notificationList.replaceAll(updated)
            _notifications.value = notificationList.toList()
            // Called after the list changes so the badge count matches the new seen flags.
            updateUnseenCount()

            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user != null) {
                withContext(Dispatchers.IO) {
                    val idList = updated.map { it.first.idInt }
                    val params = HllService.NotificationParameters(idList)
                    val response = hllService.markNotificationsSeen(params)
                    LogInstrumentation.d(TAG, "markSeen $response")
                }
            } else {
                notificationTracker.setSeen(updated.map { it.first.idInt })
            }
        }
    }

    /**
     * Mark all notifications as read (seen & viewed).
     */
    suspend fun markAllAsRead() {
        // A notification is changed if it lacks either flag, so one that is seen but not viewed
        // still gets both set.
        val updated = notificationList.filter { !(it.isSeen && it.isViewed) }.map {
            val updated = it.withStatus(seen = true, viewed = true)
            it to updated
        }

        if (updated.isNotEmpty()) {
            notificationList.replaceAll(updated)
            _notifications.value = notificationList.toList()
            updateUnseenCount()
        }

        // Logged in, the server call is made even when nothing changed locally, and the following
        // reload replaces the list with the server's state.
        val user = (userRepository.userState.value as? Resource.Success)?.data
        if (user != null) {
            _status.value = Status.Loading
            val response = hllService.markAllNotificationsAsRead()
            LogInstrumentation.d(TAG, "markAllAsRead $response")

            // Reload the notifications
            reloadNotifications()
        } else if (updated.isNotEmpty()) {
            notificationTracker.setSeenAndViewed(updated.map { it.first.idInt })
        }
    }

    suspend fun markDeleted(notifications: List<Notification>) {
        // removeAll uses Notification equality, so only entries equal to ones in the list are
        // removed; if none match, nothing is published and no request is sent.
        if (notificationList.removeAll(notifications)) {
            _notifications.value = notificationList.toList()
            updateUnseenCount()

            val user = (userRepository.userState.value as? Resource.Success)?.data
            // Deletions are sent to the server only when logged in; a logged-out deletion stays
            // local and is not kept on the device.
            if (user != null) {
                withContext(Dispatchers.IO) {
                    val idList = notifications.map { it.idInt }
                    val params = HllService.NotificationParameters(idList)
                    val response = hllService.markNotificationsDeleted(params)
                    LogInstrumentation.d(TAG, "markDeleted $response")
                }
            }
        }
    }

    /**
     * Mark the push notification as clicked.
     */
    suspend fun markPushNotificationClicked(type: String, typeId: String) {
        // The response is only logged; the typeId below is cached whether the request succeeded or
        // failed.
        val response = withContext(Dispatchers.IO) {
            val request = HllService.MarkPushNotificationClickedRequest(deviceId, type, typeId)
            hllService.markPushNotificationClicked(request)
        }

        if (response is NetworkResponse.Success) {
            LogInstrumentation.d(TAG, "markPushNotificationClicked success: ${response.data}")
        } else {
            LogInstrumentation.d(TAG, "markPushNotificationClicked failed: $response")
        }

        // Cache the push notification, so we can mark the implicit notification as seen and clicked
        seenPushNotifications.add(typeId)

        // If the matching notification is already in the list it is marked now; if not, it stays
        // cached until a later ping runs this check again.
        checkSeenPushNotifications()
    }

    suspend fun reloadNotifications() {
        // Resetting to 0 makes the next load request page 1 and replace the list instead of
        // appending to it.
        page = 0
        loadMoreNotifications()
    }

    suspend fun loadMoreNotifications() {
        _status.value = Status.Loading

        val response = withContext(Dispatchers.IO) {
            hllService.getNotifications(
                limit = PAGE_LIMIT,
                page = page + 1
            )
        }

        if (response is NetworkResponse.Success) {
            val data = response.data
            val user = (userRepository.userState.value as? Resource.Success)?.data

            // Logged out, each server notification gets the device's flags: a stored flag is
            // passed as true, an unstored one as null.
            val notifications = if (user != null) {
                data.toMutableList()
            } else {
                data.toMutableList().apply {
                    for (index in indices) {
                        val notification = get(index)
                        val isViewed = if (notificationTracker.isViewed(notification.idInt)) true else null
                        val isSeen = if (notificationTracker.isSeen(notification.idInt)) true else null
                        if (isViewed != null || isSeen != null) {
                            val updatedNotification = notification.withStatus(
                                seen = isSeen,
                                viewed = isViewed
                            )
                            set(index, updatedNotification)
                        }
                    }
                }
            }

            LogInstrumentation.d(TAG, "notifications page $page loaded ${notifications.size}")

            // Page 0 replaces the list with the new data; later pages are appended and sorted by
            // Notification's own ordering. For example, after a reload page is 1, so the next call
            // requests page 2.
            if (page == 0) {
                notificationList = notifications
                page++
            } else {
                notificationList.addAll(notifications)
                notificationList.sort()
                page++
            }

            updateUnseenCount()

            // A full page of 10 leaves load-more on; 7 results turn it off, and 0 results turn it
            // off too.
            _isLoadMoreAvailable.value = notifications.size >= PAGE_LIMIT

            _notifications.value = notificationList.toList()
            _status.value = Status.Success
        } else {
            // The server's message is kept only when the API marks it as a user message; any other
            // failure gives an Error with no message.
            if (response is NetworkResponse.ApiError) {
                LogInstrumentation.d(TAG, "API error loading notifications - $response")
                _status.value = Status.Error(if (response.isUserMessage) response.message else null)
            } else {
                LogInstrumentation.d(TAG, "Error loading notifications - $response")
                _status.value = Status.Error()
            }
        }
    }

    fun ping(
        isListening: Boolean,
        streamId: String?,
        coroutineScope: CoroutineScope,
    ) {
        // Cancelling first means an older ping never overwrites the state set by a newer one.
        pingJob?.cancel()
        pingJob = coroutineScope.launch {
            _status.value = Status.Loading
            // The ping request runs on Dispatchers.IO with the listening flag, stream id and this
            // repository, and returns a NetworkResponse.
            val response = withContext(
                Dispatchers.IO,
                NotificationRepositoryPingResponseClosure1x1(isListening, this@NotificationRepository, streamId)
            )

            if (response is NetworkResponse.Success) {
                val pingResponse = response.data

                var token = pingResponse.uuid
                // A uuid in the response is stored as the non-logged-in uuid, but only while no
                // user is logged in.
                if (token != null) {
                    val user = (userRepository.userState.value as? Resource.Success)?.data
                    if (user == null) {
                        userRepository.setNonLoggedInUuid(token)
                    }
                }

                // When not logged in, apply the locally tracked seen/viewed status
                val notifications = pingResponse.notifications.orEmpty()
                // Same local flag overlay as in loadMoreNotifications, applied to the ping's
                // notifications only when logged out.
                var cleansedNotifications = mutableListOf<Notification>()
                var user = (userRepository.userState.value as? Resource.Success)?.data
                for (notification in notifications) {
                    val cleansedNotification = if (user == null) {
                        val isViewed =
                            if (notificationTracker.isViewed(notification.idInt)) true else null
                        val isSeen =
                            if (notificationTracker.isSeen(notification.idInt)) true else null
                        if (isViewed != null || isSeen != null) {
                            notification.withStatus(seen = isSeen, viewed = isViewed)
                        } else {
                            notification
                        }
                    } else {
                        notification
                    }
                    cleansedNotifications.add(cleansedNotification)
                }

                // Merge by id: an existing entry is replaced with the server copy, and an unknown
                // id is appended; the list is then sorted again.
                cleansedNotifications.forEach {
                    val index = notificationList.indexOfFirst { n -> n.id == it.id }
                    if (index >= 0) {
                        notificationList[index] = it
                    } else {
                        notificationList.add(it)
                    }
                }
                notificationList.sort()
                _notifications.value = notificationList.toList()

                // Now mark any seen push notifications seen
                checkSeenPushNotifications()
                updateUnseenCount()

                _status.value = Status.Success
                // Shared flows are updated last, after the notification state is consistent.
                pingResponseStateFlow.value = pingResponse
                listeningStatsUpdate.value = pingResponse.stats
            } else {
                if (response is NetworkResponse.ApiError) {
                    LogInstrumentation.d(TAG, "API error with ping - $response")
                    _status.value =
                        Status.Error(if (response.isUserMessage) response.message else null)
                } else {
                    LogInstrumentation.d(TAG, "Error with ping - $response")
                    _status.value = Status.Error()
                }
            }
            // Cleared on every completion, success or error; a cancelled job does not reach this
            // line.
            pingJob = null
        }
    }

    private fun updateUnseenCount() {
        _unseenCount.value = notificationList.count { !it.isSeen }
    }

    /**
     * Check if a cached push notification has now been seen
     */
    private suspend fun checkSeenPushNotifications() {
        // Returning early keeps the cached typeIds for a later call when either collection is
        // empty.
        if (notificationList.isEmpty() || seenPushNotifications.isEmpty()) {
            return
        }

        // Each match also removes one cached typeId, so a typeId cached once marks only the first
        // list entry that has it.
        val clickedNotifications = notificationList.filter {
            seenPushNotifications.remove(it.typeId)
        }

        // Both calls filter out entries already in that state, so repeated matches send nothing
        // new.
        markSeen(clickedNotifications)
        markClicked(clickedNotifications)
    }

    /**
     * Stores one boolean per id under the prefix "v" for viewed and "s" for seen, for example
     * "v42" and "s42" for id 42.
     */
    internal class NotificationTracker(
        context: Context,
    ) {

        private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(TRACKER_PREFS_NAME, Context.MODE_PRIVATE)

        /**
         * Returns false for ids never stored.
         */
        fun isViewed(id: Int): Boolean = sharedPreferences.getBoolean("v${id}", false)

        fun isSeen(id: Int): Boolean = sharedPreferences.getBoolean("s${id}", false)

        fun setViewed(ids: List<Int>) {
            // Each edit block writes all ids in one commit.
            sharedPreferences.edit {
                for (id in ids) {
                    putBoolean("v${id}", true)
                }
            }
        }

        fun setSeen(ids: List<Int>) {
            sharedPreferences.edit {
                for (id in ids) {
                    putBoolean("s${id}", true)
                }
            }
        }

        /**
         * Writes both keys for each id, as markAllAsRead needs when logged out.
         */
        fun setSeenAndViewed(ids: List<Int>) {
            sharedPreferences.edit {
                for (id in ids) {
                    putBoolean("s${id}", true)
                    putBoolean("v${id}", true)
                }
            }
        }
    }
}
