/*
 * Acts as the main screen's ViewModel. It turns the API settings stream into header and footer
 * theme LiveData and builds a launch state that holds the update messages and the splash image. It
 * also starts collectors on player state, playback errors, app config and user state, and decides
 * when to show the reward or registration popup. Navigation, player-override and popup-monitoring
 * jobs exist only while a NavigationViewModel is attached through setNavigationViewModel.
 * checkPopup does nothing until splashClosed is true and appConfig is non-null.
 */
package com.quavaren.hubbard

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.date.calendarInstance
import com.quavaren.hubbard.widget.date.daysBetween
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Work launched on applicationScope (device registration, live play) is not cancelled along with
 * viewModelScope when this ViewModel is cleared.
 */
class MainViewModel @Inject constructor(
    internal val appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    listeningStateRepository: ListeningStateRepository,
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    internal val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("defaultRequiredUpdateMessage") defaultRequiredUpdateMessage: String,
    @Named("defaultOptionalUpdateMessage") defaultOptionalUpdateMessage: String,
    @Named("defaultStoreLink") internal val defaultStoreLink: String,
) : ViewModel() {
    /**
     * Each of these three jobs is tied to the NavigationViewModel currently attached and is
     * replaced whenever it changes.
     */
    private var navigationJob: Job? = null
    private var playerOverrideJob: Job? = null
    private var monitorPopUpsJob: Job? = null

    val navigationViewModel: NavigationViewModel? get() = _navigationViewModel
    private var _navigationViewModel: NavigationViewModel? = null
    /**
     * All three jobs are cancelled before the swap, so a detached NavigationViewModel gets no more
     * events. Passing null leaves nothing running, and navigationViewModel?.navigateTo calls then
     * become no-ops.
     */
    fun setNavigationViewModel(viewModel: NavigationViewModel?) {
        navigationJob?.cancel()
        playerOverrideJob?.cancel()
        monitorPopUpsJob?.cancel()
        _navigationViewModel = viewModel
        if (viewModel != null) {
            navigationJob = createNavigationJob(viewModel)
            playerOverrideJob = createPlayerOverrideJob(viewModel)
            monitorPopUpsJob = createMonitorPopUpsJob(viewModel)
        } else {
            navigationJob = null
            playerOverrideJob = null
            monitorPopUpsJob = null
        }
    }

    /**
     * Read by checkPopup, which returns early while this is null.
     */
    internal var appConfig: AppConfig? = null

    private val apiSettings: LiveData<Resource<ApiSettings>> = getApiSettings()

    // Header variables
    private val _alexaSetting = MutableLiveData<String>()
    private val _headerBackgroundColor = MutableLiveData<Int>()
    private val _headerBackgroundImage = MutableLiveData<String>()
    private val _headerIconColor = MutableLiveData<Pair<Int, Int>>()
    private val _headerTopLeft = MutableLiveData<String>()
    private val _headerTopRight = MutableLiveData<String>()
    private val _logoImage = MutableLiveData<String>()
    private val _highlightColor = MutableLiveData<Int>()

    // Footer variables
    private val _footerBackgroundColor = MutableLiveData<Int>()
    private val _footerBackgroundImage = MutableLiveData<String>()
    private val _footerIconColor = MutableLiveData<Pair<Int, Int>>()
    private val _footerNavItems = MutableLiveData<List<AppScreen>>()

    /**
     * Becomes true once settings map successfully or fail with an error. Nothing in this class
     * sets it back to false.
     */
    var isReady = false
        private set
    internal var isUpdateMessageHandled = false
    internal var splashClosed = false
    /**
     * With a buffered channel, send does not suspend until the buffer fills. Through
     * receiveAsFlow, each value goes to exactly one collector, not to every collector.
     */
    internal val isPlayerShownChannel = Channel<Boolean>(Channel.BUFFERED)
    val isPlayerShown: Flow<Boolean> = isPlayerShownChannel.receiveAsFlow()

    val isAdPlaying: LiveData<Boolean> = playerManager.isAdPlaying.asLiveData()

    val unseenNotificationCount: LiveData<Int> =
        notificationRepository.unseenCount.asLiveData()

    /**
     * Recomputed whenever either the mapped feedback parts or the poll ids emit, but only after
     * both have emitted at least once.
     */
    val livePollsCount: LiveData<Int> = combine(
        MainViewModelSpecialInlinedMapClosure(appConfigRepository.feedbackParts),
        userRepository.pollIds,
        MainViewModelLivePollsCountClosure2()
    ).asLiveData()

    internal val isPlayerErrorChannel = Channel<Boolean>(Channel.BUFFERED)
    val isPlayerError: Flow<Boolean> = isPlayerErrorChannel.receiveAsFlow()

    internal val _launchState = MutableStateFlow<Resource<LaunchState>>(Resource.Loading())
    val launchState = _launchState.asStateFlow()
    /**
     * Emits nothing until all three flows have emitted once, then emits again on every later
     * change.
     */
    val loadComplete: Flow<Boolean> = combine(
        appConfigRepository.appConfig,
        appConfigRepository.apiSettingsFlow,
        userRepository.userState,
        MainViewModelLoadCompleteClosure()
    )

    init {
        LogInstrumentation.d(TAG, "init")
        // shared with the player state collector
        val wasListening = AtomicReference<Boolean?>(
            listeningStateRepository.getListeningState()?.let {
                // With no saved listening state this is false. With a saved state it is true for a
                // podcast, or for live audio when the network is currently connected.
                it.isPodcast || connectivityManager.isNetworkConnected
            } ?: false
        )

        viewModelScope.launch {
            playerManager.state.collect(MainViewModelClosure1x1(this@MainViewModel, wasListening))
        }
        viewModelScope.launch {
            playerManager.playbackError.collect(MainViewModelClosure2x1(this@MainViewModel))
        }
        viewModelScope.launch {
            appConfigRepository.appConfig.collect(MainViewModelClosure3x1(this@MainViewModel))
        }
        // Starts false and is handed to the user-state collector, which keeps it across emissions.
        val wasLoggedIn = AtomicReference<Boolean?>(false)
        viewModelScope.launch {
            userRepository.userState.collect(MainViewModelClosure4x1(wasLoggedIn, this@MainViewModel))
        }

        // The default update messages are captured once at construction and used for every
        // combined emission.
        viewModelScope.launch {
            combine(
                appConfigRepository.apiSettingsFlow,
                appConfigRepository.splashImage,
                MainViewModelClosure5x1(
                    this@MainViewModel,
                    defaultRequiredUpdateMessage,
                    defaultOptionalUpdateMessage
                )
            ).collect(MainViewModelClosure5x2(this@MainViewModel))
        }
        // Runs on applicationScope, so registration can finish even if this ViewModel is cleared
        // first.
        applicationScope.launch {
            userRepository.updateDeviceRegistration()
        }
    }

    /**
     * An optionalVersion of 0 is the default when no optional version is supplied.
     */
    data class LaunchState(
        val requiredUpdateMessage: String? = null,
        val optionalUpdateMessage: String? = null,
        val optionalVersion: Int = 0,
        val storeLink: String,
        val splashImage: String,
    )

    val alexaSetting: LiveData<String> get() = _alexaSetting
    val headerBackgroundColor: LiveData<Int> get() = _headerBackgroundColor
    val headerBackgroundImage: LiveData<String> get() = _headerBackgroundImage
    val headerIconColor: LiveData<Pair<Int, Int>> get() = _headerIconColor
    val headerTopLeft: LiveData<String> get() = _headerTopLeft
    val headerTopRight: LiveData<String> get() = _headerTopRight
    val logoImage: LiveData<String> get() = _logoImage
    val highlightColor: LiveData<Int> get() = _highlightColor
    val footerBackgroundColor: LiveData<Int> get() = _footerBackgroundColor
    val footerBackgroundImage: LiveData<String> get() = _footerBackgroundImage
    val footerIconColor: LiveData<Pair<Int, Int>> get() = _footerIconColor
    val footerNavItems: LiveData<List<AppScreen>> get() = _footerNavItems
    /**
     * Every call returns a new mapped LiveData. The theme fields below are written only while that
     * result is observed, and once per settings emission. Fallbacks differ: header background
     * white, header icons black, footer background black, footer icons white.
     */
    fun getSplashScreenImage() = apiSettings.map {
        LogInstrumentation.d(TAG, "mapping apiSettings $it")
        it.data?.let { settings ->
            val header = settings.theme.header
            _headerBackgroundColor.value = header.backgroundColor?.toColorIntOrNull() ?: Color.WHITE
            _headerBackgroundImage.value = header.backgroundImage
            val iconColor = header.iconColor;
            // Falls back to the icon colour string before parsing. For example, iconColor
            // "#FF0000" with no highlight gives a red pair. A highlight string that is present but
            // unparsable falls to BLACK, not to the icon colour.
            val highlightColor = header.highlightColor ?: iconColor;
            _headerIconColor.value = Pair(
                iconColor?.toColorIntOrNull() ?: Color.BLACK,
                highlightColor?.toColorIntOrNull() ?: Color.BLACK
            )
            val footer = settings.theme.footer
            _footerBackgroundColor.value =
                footer.backgroundColor?.toColorIntOrNull() ?: Color.BLACK
            _footerBackgroundImage.value = footer.backgroundImage
            val footerIconColor = footer.iconColor;
            val footerHighlightColor = footer.highlightColor ?: footerIconColor;
            _footerIconColor.value = Pair(
                footerIconColor?.toColorIntOrNull() ?: Color.WHITE,
                footerHighlightColor?.toColorIntOrNull() ?: Color.WHITE
            )
            _headerTopLeft.value = settings.navigation.topLeft
            _headerTopRight.value = settings.navigation.topRight
            // Null slots and entries that toAppScreen maps to null are dropped while order is
            // kept. Only bottom1 and bottom3 being set gives a two-item list.
            _footerNavItems.value = listOf(
                settings.navigation.bottom1,
                settings.navigation.bottom2,
                settings.navigation.bottom3
            ).mapNotNull {
                it?.toAppScreen()
            }
            _logoImage.value = settings.theme.global.stationLogo
            _highlightColor.value =
                settings.theme.global.highlightColor?.toColorIntOrNull() ?: Color.BLACK
            _alexaSetting.value = settings.socialLinks.alexa
            LogInstrumentation.d(
                TAG,
                "updates hbc = ${_headerBackgroundColor.value}, hbi = ${_headerBackgroundImage.value}, logo = ${_logoImage.value}"
            )
            isReady = true
        }
        // Errors also mark the screen ready, so a failed settings load does not leave isReady
        // false.
        if (it is Resource.Error) {
            isReady = true
        }
        it.map(MainViewModelGetSplashScreenImageClosure1x2)
    }
    var isSplashDone: Boolean
        get() = appConfigRepository.isSplashShown
        set(value) {
            appConfigRepository.isSplashShown = value
        }

    fun onResume() {
        playerManager.onResume(viewModelScope)
        viewModelScope.launch {
            LogInstrumentation.d(TAG, "onResume")
            checkPopup()
        }
    }

    fun onPause() {
        playerManager.onPause()
        // Pausing counts as the splash having been shown, and this persists through the
        // repository.
        appConfigRepository.isSplashShown = true
    }

    fun onHeaderLogoClick() {
        analyticsManager.logEvent(SingleEvent.HEADER_LOGO)
        navigationViewModel?.navigateTo(Destination.Home)
    }

    fun onPlayNow() {
        applicationScope.launch {
            playerManager.playListenLive(PlayStopSource.ALARM, true)
        }
    }

    fun onPushNoficiationClicked(
        type: String,
        typeId: String
    ) {
        viewModelScope.launch {
            notificationRepository.markPushNotificationClicked(type, typeId)
        }
    }

    fun onAudioNotification(notification: Notification) {
        playerManager.playNotification(notification)
    }

    fun onNotificationPermissionDenied() {
        analyticsManager.logEvent(SingleEvent.NOTIFICATION_PERMISSION_DENIED)
    }

    private fun createNavigationJob(navigationViewModel: NavigationViewModel) =
        viewModelScope.launch(block = MainViewModelCreateNavigationJobClosure(navigationViewModel, this))

    /**
     * Loading is emitted first so observers get a value before the settings flow produces
     * anything. The collect keeps the block alive for as long as the LiveData stays active.
     */
    private fun getApiSettings(): LiveData<Resource<ApiSettings>> = liveData {
        LogInstrumentation.d(TAG, "getApiSettings start")
        emit(Resource.Loading())
        appConfigRepository.apiSettingsFlow.collect(MainViewModelGetApiSettingsClosure1x1(this))
    }

    /**
     * Stores optionalVersion as the version to skip and clears only the optional message, leaving
     * any required message in place. If the state is not Success, only the handled flag changes.
     */
    fun onUpdateMessageHandled() {
        isUpdateMessageHandled = true
        val config = launchState.value
        if (config is Resource.Success) {
            appConfigRepository.skipOptionalUpdate = config.data.optionalVersion
            val newLaunchState = Resource.Success(config.data.copy(optionalUpdateMessage = null))
            viewModelScope.launch {
                // The loop retries until compareAndSet succeeds. Because newLaunchState is fixed
                // beforehand, it overwrites whatever value is current at that moment, including
                // one set after config was read.
                var old: Resource<LaunchState>
                do {
                    old = _launchState.value
                } while (!_launchState.compareAndSet(old, newLaunchState))
            }
        }
    }

    private fun createPlayerOverrideJob(navigationViewModel: NavigationViewModel) =
        viewModelScope.launch(block = MainViewModelCreatePlayerOverrideJobClosure(navigationViewModel, this))

    private fun createMonitorPopUpsJob(navigationViewModel: NavigationViewModel) =
        viewModelScope.launch(block = MainViewModelCreateMonitorPopUpsJobClosure(navigationViewModel, this))

    /**
     * Uses whole days since lastPopup. At 0 days nothing happens. At 1 or more days a featured
     * reward, if found, is shown. With no featured reward and an unsaved user, the register popup
     * needs more than POPUP_NO_REWARD_DAYS. For example, 5 days shows nothing and 8 days shows the
     * popup.
     */
    internal suspend fun checkPopup() {
        LogInstrumentation.d(TAG, "checkPopup splashClosed $splashClosed, appConfig ${if (appConfig != null) "set" else "null"}")
        if (!splashClosed) return
        val config = appConfig ?: return
        val now = Calendar.getInstance()
        val lastPopup = calendarInstance(appConfigRepository.lastPopup)
        val days = lastPopup.daysBetween(now)
        LogInstrumentation.d(TAG, "checkPopup days between = $days")
        if (days <= 0) return
        // null unless the reward popup was shown
        val featuredReward = (rewardRepository.rewardsState.firstOrNull(MainViewModelCheckPopupClosure2x2()) as? Resource.Success)?.data?.firstOrNull { it.isFeatured }?.let {
            LogInstrumentation.d(TAG, "got featured reward ${it.title}")
            appConfigRepository.lastPopup = now.timeInMillis
            navigationViewModel?.navigateTo(Destination.RewardPopup(it.toRewardPopupData()))
        }
        if (featuredReward != null) return
        // Saved users never get the register popup. They can only get the reward popup above.
        if (!userRepository.isUserSaved()) {
            if (lastPopup.daysBetween(now) > POPUP_NO_REWARD_DAYS) {
                appConfigRepository.lastPopup = now.timeInMillis
                navigationViewModel?.navigateTo(
                    Destination.RegisterPopup(
                        config.isRewardsEnabled,
                        config.customRegistrationPopupText
                    )
                )
            }
        }
    }

    companion object {
        /**
         * This is a day count compared with daysBetween, so the register popup needs at least 8
         * full days.
         */
        private const val POPUP_NO_REWARD_DAYS = 7 // 1 week
        private const val TAG = "MainViewModel"
    }
}
