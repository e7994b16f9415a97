/*
 * Backs a settings screen of notification, push notification and opt-in checkboxes, and saves the
 * user's choices. At start the app config flow and the user flow are combined into pairs and
 * passed to SettingsViewModelCollector, which calls update whenever the config is non-null. update
 * rebuilds the availability flags, the category lists and three maps of key to checkbox LiveData.
 * The view looks up each checkbox by key, and onSaveClick reads the same maps back into a
 * NotificationUpdate. Results and one-off requests go out through a buffered channel.
 */
package com.quavaren.hubbard.ui.settings

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
        appConfigRepository: AppConfigRepository,
        internal val userRepository: UserRepository
) : ViewModel() {

    companion object {
        private const val TAG = "SettingsViewModel"
    }

    /**
     * Assigned from outside; while it is null, every setLoading call here is skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A unique object used as the tag in every setLoading call here, so the start and end of this
     * model's loading use the same tag.
     */
    private val loadingTag = Any()

    /**
     * Key to checkbox state. update replaces these entries, so any LiveData a view fetched before
     * an update is no longer read by onSaveClick and must be looked up again.
     */
    private val notificationSelections = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val pushNotificationSelections = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val optInSelections = mutableMapOf<String, MutableLiveData<Boolean>>()

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val highlightColor = SettingsThemeFlow(appConfigRepository.apiSettingsFlow)
            .asLiveData()

    enum class SettingsAction {
        SAVED, ERROR, DEVICE_SETTINGS
    }

    /**
     * With BUFFERED, send rarely suspends before a collector is present, and receiveAsFlow hands
     * each action to a single collector exactly once.
     */
    private val settingsActionChannel = Channel<SettingsAction>(Channel.BUFFERED)
    val settingsAction = settingsActionChannel.receiveAsFlow()

    /**
     * viewModelScope is cancelled on clear, so a save still in progress never reaches its own
     * setLoading(false); this call clears the loading state instead.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * These flags are written only by update and tell the view which sections to show.
     */
    fun isPushAvailable(): LiveData<Boolean> {
        return _isPushAvailable
    }

    private val _isPushAvailable = MutableLiveData<Boolean>()

    fun isNotificationsAvailable(): LiveData<Boolean> {
        return _isNotificationsAvailable
    }

    private val _isNotificationsAvailable = MutableLiveData<Boolean>()

    fun isEmailAvailable(): LiveData<Boolean> {
        return _isEmailAvailable
    }

    private val _isEmailAvailable = MutableLiveData<Boolean>()

    fun getNotificationCategories(): LiveData<List<AppConfig.NotificationCategory>> {
        return _notificationCategories
    }

    private val _notificationCategories = MutableLiveData<List<AppConfig.NotificationCategory>>()

    fun getOptInBoxes(): LiveData<List<AppConfig.OptInBox>> {
        return _optInBoxes
    }

    private val _optInBoxes = MutableLiveData<List<AppConfig.OptInBox>>()

    init {
        // combine waits until both flows have emitted once, then emits a fresh pair each time
        // either one emits.
        viewModelScope.launch {
            // Pair the latest app config with the current user and refresh the selections
            combine(
                    SettingsAppConfigFlow(appConfigRepository.appConfig),
                    SettingsUserFlow(userRepository.userState)
            ) { config, user -> pairConfigAndUser(config, user) }
                    .collect(SettingsViewModelCollector(this@SettingsViewModel))
        }
    }

    /**
     * Returns null for a key that is not in the current config, or before the first update.
     */
    fun isNotificationSelected(key: String): MutableLiveData<Boolean>? {
        return notificationSelections[key]
    }

    fun isPushNotificationSelected(key: String): MutableLiveData<Boolean>? {
        return pushNotificationSelections[key]
    }

    fun isOptInSelected(key: String): MutableLiveData<Boolean>? {
        return optInSelections[key]
    }

    fun onSaveClick() {
        // Saving goes ahead only if the current user state is a Success with non-null data;
        // otherwise the method does nothing, shows no loading and sends no action.
        val users = userRepository.userState.value as? Resource.Success<User>
        val user = users?.data
        if (user != null) {
            navigationViewModel?.setLoading(true, loadingTag)

            // Entries whose LiveData holds null are dropped, so optInSelections of {a: true, b:
            // null} gives only the field (a, true).
            val optInBoxes = mutableListOf<User.NotificationCategoryField>()
            for ((key, value) in optInSelections) {
                val selected = value.value
                val categoryField: User.NotificationCategoryField? = if (selected != null)
                    User.NotificationCategoryField(key, selected) else null
                if (categoryField != null) {
                    optInBoxes.add(categoryField)
                }
            }

            val notifications = mutableListOf<User.NotificationCategoryField>()

            for ((key, value) in notificationSelections) {
                val selected = value.value
                val categoryField: User.NotificationCategoryField? = if (selected != null)
                    User.NotificationCategoryField(key, selected) else null
                if (categoryField != null) {
                    notifications.add(categoryField)
                }
            }

            val pushNotifications = mutableListOf<User.NotificationCategoryField>()

            for ((key, value) in pushNotificationSelections) {
                val selected = value.value
                val categoryField: User.NotificationCategoryField? = if (selected != null)
                    User.NotificationCategoryField(key, selected) else null
                if (categoryField != null) {
                    pushNotifications.add(categoryField)
                }
            }

            // The field lists are built before this launch, so later checkbox changes do not
            // affect a save that has already started.
            viewModelScope.launch {
                val notificationUpdate = NotificationUpdate(
                        user,
                        optInBoxes,
                        notifications,
                        pushNotifications)
                val response = userRepository.updateNotifications(notificationUpdate)
                // Any other response type sends no action, but loading is still turned off below.
                if (response is Resource.Success) {
                    settingsActionChannel.send(SettingsAction.SAVED)
                } else if (response is Resource.Error) {
                    settingsActionChannel.send(SettingsAction.ERROR)
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    /**
     * Uses the same channel as save results, so the view handles all three actions in one
     * collector.
     */
    fun onViewDeviceSettingsClick() {
        viewModelScope.launch {
            settingsActionChannel.send(SettingsAction.DEVICE_SETTINGS)
        }
    }

    /**
     * Runs on each combined emission with a non-null config, and recreates every selection from
     * the config and the user.
     */
    internal fun update(appConfig: AppConfig, user: User?) {
        Log.d(TAG, "update")
        // Clearing first removes keys that the new config no longer has.
        notificationSelections.clear()
        pushNotificationSelections.clear()
        optInSelections.clear()
        // With no user, all three sections are hidden and the maps stay empty.
        if (user == null) {
            Log.d(TAG, "no user")

            _isPushAvailable.value = false
            _isNotificationsAvailable.value = false
            _isEmailAvailable.value = false
            return
        }
        Log.d(TAG, "yes user")

        val notificationCategories = appConfig.notificationCategories
        if (!notificationCategories.isNullOrEmpty()) {
            // Show notification section

            val pushAvailable = !appConfig.pushNotificationCategories.isNullOrEmpty()

            Log.d(TAG, "yes notifications (${notificationCategories.size}), push = $pushAvailable")

            _isNotificationsAvailable.value = true
            _isPushAvailable.value = pushAvailable

            val notificationCategorySelections = user.notificationCategorySelections
            val pushNotificationCategorySelections = user.pushNotificationCategorySelections

            for (category in notificationCategories) {
                // A stored choice wins over the default. If the user has {news: false} and both
                // news and sales default to on, news starts false and sales starts true.
                notificationSelections[category.key] = MutableLiveData(
                    notificationCategorySelections[category.key] ?: category.isDefaultOn
                )
                if (pushAvailable) {
                    pushNotificationSelections[category.key] = MutableLiveData(
                        pushNotificationCategorySelections[category.key] ?: category.isDefaultOn
                    )
                }
            }

            // The list is set after the maps are filled, because setting it on the main thread
            // notifies observers right away and they look up these keys.
            _notificationCategories.value = notificationCategories
        } else {
            // Hide notification section
            _isPushAvailable.value = false
            _isNotificationsAvailable.value = false
            _notificationCategories.value = listOf()
        }
        val optInBoxes = appConfig.optInBoxes
        if (!optInBoxes.isNullOrEmpty()) {
            // Show opt ins section

            Log.d(TAG, "yes opt in boxes (${optInBoxes.size})")

            _isEmailAvailable.value = true

            // This local shadows the field of the same name, so the map being filled has to be
            // named through this.
            val optInSelections = user.optInSelections

            for (box in optInBoxes) {
                this.optInSelections[box.key] = MutableLiveData(
                        optInSelections[box.key] ?: box.isDefaultOn
                )
            }
            // As with the notification list, this is set only after every box key has its
            // LiveData.
            _optInBoxes.value = optInBoxes
        } else {
            // Hide opt ins section

            _isEmailAvailable.value = false
            _optInBoxes.value = listOf()
        }
    }
}
