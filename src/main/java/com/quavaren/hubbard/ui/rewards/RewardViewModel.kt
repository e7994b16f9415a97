/*
 * Backs a reward detail screen: setRewardId points _reward at the repository's LiveData for one
 * reward and, on each successful load, re-seeds the opt-in and listen-time selection maps. update
 * takes a user and a reward and recomputes which entry paths and panels are enabled, using the
 * reward's type, entered state and availability. Click handlers check local state first, then call
 * RewardRepository suspend functions in viewModelScope. Outcomes go to the screen as one-shot
 * RewardAction values through a buffered channel, and as LiveData state. Loading shows both
 * through _isLoading and through NavigationViewModel.setLoading under three tag objects, which
 * onCleared switches off. navigationViewModel is assigned from outside; while it is null,
 * navigation and shared-loading calls are skipped.
 */
package com.quavaren.hubbard.ui.rewards

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * Dependencies arrive through injection; the two named strings feed only the title and subtitle
 * LiveData below.
 */
@Suppress("DeferredResultUnused")
class RewardViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    internal val rewardRepository: RewardRepository,
    private val analyticsManager: AnalyticsManager,
    internal val hllService: HllService,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    companion object {
        private const val TAG = "RewardViewModel"
        /**
         * This and ALREADY_ENTERED_MESSAGE are matched as substrings of repository error messages
         * to pick the dialog, so a change in server wording changes which action is sent.
         */
        private const val INVALID_PROMO_CODE = "Invalid Promo Code."
        private const val ALREADY_ENTERED_MESSAGE = "Reward has already been achieved or entered"
    }

    // Input - Fragment View Events.
    var navigationViewModel: NavigationViewModel? = null
    /**
     * Last user passed to update; enterReward, enterDmrReward, onEnterAdvancedPromoCode and
     * checkAdvancedPromoCode return without effect while it is null.
     */
    private var user: User? = null
    /**
     * The three tags are distinct identity keys, so reward loading, code checking and entry each
     * toggle NavigationViewModel loading independently.
     */
    private val loadingTag = Any()
    internal val checkingTag = Any()
    private val enteringTag = Any()
    /**
     * Recorded by setRewardId; enterDmrReward falls back to Reward.Source.OTHER if it was never
     * set.
     */
    private var source: Reward.Source? = null
    /**
     * Updated by onLocationPermissionStatus; onCheckInOrScanClick uses it to choose between "not
     * eligible" and asking for location with a permission prompt.
     */
    private var isLocationPermissionGranted = false
    /**
     * Set true by a successful geolocation check or by update when the reward is already achieved
     * with availability; once true, check-in enters the reward directly.
     */
    private var isGeolocationAchieved = false
    /**
     * Set from the error message of a geolocation check, so the next check-in tap shows the
     * already-entered dialog.
     */
    private var isGeolocationAlreadyEntered = false
    /**
     * Shared by the advanced promo and listen-and-win flows; checkbox handlers write it, update
     * seeds it for those reward types, and enterDmrReward submits it.
     */
    private var isNotificationEnabled = false
    /**
     * Holds the typed promo code; cleared with postValue after a successful check.
     */
    var promoCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Read by onEnterDmrClick as the consent checkbox; update sets it to reward.entered for DMR
     * rewards.
     */
    var dmrConsent: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Built from the app-config flow together with the injected title string, then exposed as
     * LiveData.
     */
    val title: LiveData<String> =
        RewardViewModelSpecialInlinedMapClosure(appConfigRepository.appConfig, title).asLiveData()

    val subtitle: LiveData<String> =
        RewardViewModelSpecialInlinedMapClosure2(appConfigRepository.appConfig, subtitle).asLiveData()

    /**
     * Maps each extra field key to its checked state; refilled from isDefaultOn on every
     * successful load and turned into the opt-in list by enterReward.
     */
    private val extraFieldValues = mutableMapOf<String, Boolean>()
    /**
     * Maps each listen time key to its selection, seeded from userTimes; for example, keys "a" and
     * "b" with userTimes containing "b" give {a=false, b=true}.
     */
    private val dmrTimeValues = mutableMapOf<String, Boolean>()

    // Output - Communications to the Fragment View.
    sealed class RewardAction {
        // ShowUnableToEnter carries the repository error message when there is one, so the screen
        // can show server text.
        class ShowUnableToEnter(val message: String? = null): RewardAction()
        object ShowRewardEntered: RewardAction()
        object ShowPromoCodeEmpty: RewardAction()
        object ShowPromoCodeNotValid: RewardAction()
        // isDaily comes from reward.isDailyFrequency, so the dialog can word daily re-entry
        // differently.
        class ShowAlreadyEntered(val isDaily: Boolean): RewardAction()
        object ShowQrCodeNotValid: RewardAction()
        // Only onCheckInOrScanClick passes true; update sends the default false, which asks for
        // location without a permission prompt.
        class GetLocation(val requestPermissionIfNeeded: Boolean = false): RewardAction()
        object ShowLocationNotEligible: RewardAction()
        object ShowIncompleteProfile: RewardAction()
        object ShowDmrConsent: RewardAction()
        object ShowDmrEmpty: RewardAction()
        object ShowDmrRewardEntered: RewardAction()
        object ShowNotificationPreferencesUpdated: RewardAction()
        object ShowNotificationPreferencesNotUpdated: RewardAction()
        object ShowQrReader: RewardAction()
        // Sent after a successful geolocation check, so location updates stop once eligibility is
        // known.
        object StopLocation: RewardAction()
    }
    /**
     * BUFFERED lets the launched senders continue without waiting for a collector, and
     * receiveAsFlow hands each action to one collector once, so dialogs are not replayed on
     * resubscription.
     */
    internal val rewardActionChannel = Channel<RewardAction>(Channel.BUFFERED)
    val rewardAction: Flow<RewardAction> = rewardActionChannel.receiveAsFlow()

    /**
     * update writes one of these into _message; entered rewards get a type-specific value.
     */
    enum class Messages {
        ENTERED,
        ENTERED_DAILY,
        ENTERED_WEEKLY,
        ENTERED_MONTHLY,
        ENTERED_DMR,
        NOT_ELIGIBLE,
        ENTER_VIA_ALEXA,
    }

    /**
     * A MediatorLiveData lets setRewardId swap the repository source without replacing the
     * LiveData the screen observes.
     */
    private val _reward = MediatorLiveData<Reward>()
    val reward: LiveData<Reward> = _reward
    val exclusiveBadge
        get() = rewardRepository.exclusiveRewardBadge

    // Internal Flow Data Source.
    private val _rewardIdState = MutableStateFlow(0)
    /**
     * transformLatest cancels the transform still running for the previous id each time
     * setRewardId changes _rewardIdState; the initial id is 0.
     */
    internal val rewardFlow: Flow<Reward?> =
        _rewardIdState.transformLatest(RewardViewModelSpecialInlinedFlatMapLatestClosure(this))

    /**
     * Drives the local spinner; the shared navigation indicator is toggled separately through the
     * tags.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isAvailable = MutableLiveData<Boolean>()
    val isAvailable: LiveData<Boolean> = _isAvailable

    private val _message = MutableLiveData<Messages>()
    val message: LiveData<Messages> = _message

    val isLoggedIn: LiveData<Boolean> =
        RewardViewModelSpecialInlinedMapClosure3(userRepository.userState).asLiveData()

    /**
     * Recomputed by two observers whenever login state or the loaded reward changes.
     */
    private val _isAdvancedPromoNotificationAllowed = MediatorLiveData<Boolean>().also {
        it.addSource(isLoggedIn, Observer(RewardViewModel_isAdvancedPromoNotificationAllowedClosure1x1(it, this)))
        it.addSource(reward, Observer(RewardViewModel_isAdvancedPromoNotificationAllowedClosure1x2(it, this)))
    }
    val isAdvancedPromoNotificationAllowed: LiveData<Boolean> = _isAdvancedPromoNotificationAllowed

    val stationName: LiveData<String> =
        RewardViewModelSpecialInlinedMapClosure4(appConfigRepository.appConfig).asLiveData()

    val highlightColor: LiveData<Int> =
        RewardViewModelSpecialInlinedMapClosure5(appConfigRepository.apiSettingsFlow).asLiveData()

    val highlightColorHex: LiveData<String> =
        RewardViewModelSpecialInlinedMapClosure6(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * combine emits only after both the reward flow and listening stats have emitted, then again
     * on each new value from either.
     */
    val rewardProgress: LiveData<Int> =
        rewardFlow.combine(userRepository.listeningStats, RewardViewModelRewardProgressClosure()).asLiveData()

    /**
     * The entry and visibility flags from here on are written only by update; the enter handlers
     * read the EntryAllowed values as guards.
     */
    private val _isLocationEntryAllowed = MutableLiveData<Boolean>()
    val isLocationEntryAllowed: LiveData<Boolean> = _isLocationEntryAllowed

    private val _isNormalPromoEntryAllowed = MutableLiveData<Boolean>()
    val isNormalPromoEntryAllowed: LiveData<Boolean> = _isNormalPromoEntryAllowed

    private val _isSmackTheTrackEntryAllowed = MutableLiveData<Boolean>()
    val isSmackTheTrackEntryAllowed: LiveData<Boolean> = _isSmackTheTrackEntryAllowed

    private val _isTimeBasedEntryAllowed = MutableLiveData<Boolean>()
    val isTimeBasedEntryAllowed: LiveData<Boolean> = _isTimeBasedEntryAllowed

    private val _isAppOnlyEntryAllowed = MutableLiveData<Boolean>()
    val isAppOnlyEntryAllowed: LiveData<Boolean> = _isAppOnlyEntryAllowed

    private val _isExtraFieldsShown = MutableLiveData<Boolean>()
    val isExtraFieldsShown: LiveData<Boolean> = _isExtraFieldsShown

    private val _isProgressShown = MutableLiveData<Boolean>()
    val isProgressShown: LiveData<Boolean> = _isProgressShown

    private val _isLocationsShown = MutableLiveData<Boolean>()
    val isLocationsShown: LiveData<Boolean> = _isLocationsShown

    private val _isEntryBoxShown = MutableLiveData<Boolean>()
    val isEntryBoxShown: LiveData<Boolean> = _isEntryBoxShown

    init {
        // Starts a coroutine bound to this view model with the user repository; it is cancelled
        // with viewModelScope.
        viewModelScope.launch(block = RewardViewModelClosure(userRepository, this@RewardViewModel))
    }

    /**
     * Clearing cancels viewModelScope, so the setLoading(false) at the end of a pending request
     * would never run; switching all three tags off here keeps the shared indicator from staying
     * on.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        navigationViewModel?.setLoading(false, checkingTag)
        navigationViewModel?.setLoading(false, enteringTag)
    }

    /**
     * A key missing from the map counts as not selected.
     */
    fun isDmrTimeSelected(key: String): Boolean {
        LogInstrumentation.d(TAG, "isDmrTimeSelected $key")
        return dmrTimeValues[key] == true
    }

    // Input - Fragment View Events.
    private var rewardSource: LiveData<Resource<Reward?>>? = null
    /**
     * Stores the source and id, drops the observer on the previous reward's LiveData, then
     * observes the new one and keeps a reference for the next call.
     */
    fun setRewardId(rewardId: Int, source: Reward.Source) {
        this.source = source
        _rewardIdState.value = rewardId
        // Without removing the old source, late emissions for a previously shown reward would
        // overwrite _reward.
        rewardSource?.let { _reward.removeSource(it) }
        rewardRepository.getReward(rewardId).also { newSource ->
            _reward.addSource(newSource) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        // Clearing first keeps keys from a previous reward from being submitted
                        // with this one.
                        extraFieldValues.clear()
                        dmrTimeValues.clear()
                        // A success with null data is treated like an error and returns to the
                        // rewards list.
                        resource.data?.let { reward ->
                            reward.extraFields?.forEach { extraField ->
                                extraFieldValues[extraField.key] = extraField.isDefaultOn
                            }
                            // Only rewards with listen-and-win fields have time slots; each slot's
                            // values become keys marked selected when the user already chose them.
                            reward.listenAndWinFields?.times?.forEach { time ->
                                time.times.forEach { value ->
                                    dmrTimeValues[value.key] =
                                        (reward.listenAndWinFields.userTimes.contains(value.key))
                                }
                            }
                            // Published after both maps are filled, so observers calling
                            // isDmrTimeSelected see the new selections.
                            _reward.value = reward
                            LogInstrumentation.d(TAG, "dmrTimeValues $dmrTimeValues")
                        } ?: navigationViewModel?.navigateTo(Destination.Rewards)
                    }

                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }

                    is Resource.Error -> {
                        // On failure, loading stops on both indicators and the screen returns to
                        // the rewards list.
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        navigationViewModel?.navigateTo(Destination.Rewards)
                    }
                }
            }
        }.let { rewardSource = it }
    }

    fun goBack() = navigationViewModel?.goBack()

    fun onLogInClick() {
        // Login receives listen-and-win arguments only when the loaded reward has them, plus the
        // current reward id so it can come back to this reward.
        navigationViewModel?.navigateTo(
            Destination.Login(
                if (reward.value == null || reward.value?.listenAndWinFields == null) null
                else DmrArgs(reward.value!!.listenAndWinFields!!), _rewardIdState.value
            )
        )
    }

    fun onCheckInOrScanClick() {
        // Only geolocation and QR rewards react; other types and a missing reward return.
        when (reward.value?.type) {
            Reward.RewardType.GEOLOCATION -> {
                // Checked in order: achieved enters, already entered shows that dialog, permission
                // granted means the location was checked and not eligible, and otherwise location
                // is requested with a permission prompt.
                if (isGeolocationAchieved) enterReward()
                else if (isGeolocationAlreadyEntered) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowAlreadyEntered(reward.value?.isDailyFrequency == true))
                    }
                } else if (isLocationPermissionGranted) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowLocationNotEligible)
                    }
                } else {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.GetLocation(true))
                    }
                }
            }

            Reward.RewardType.QR_CODE -> {
                viewModelScope.launch {
                    rewardActionChannel.send(RewardAction.ShowQrReader)
                }
            }

            else -> return
        }
    }

    fun onShowLocationsClick() {
        navigationViewModel?.navigateTo(Destination.RewardLocationList(_rewardIdState.value))
    }

    fun onEnterToWinClick() {
        // Guarded by the flag from update, so a stale button tap cannot enter an ineligible
        // time-based reward.
        if (_isTimeBasedEntryAllowed.value != true) return
        enterReward()
    }

    fun onEnterToWinAppOnlyClick() {
        if (_isAppOnlyEntryAllowed.value != true) return
        enterReward()
    }

    /**
     * An achieved reward with availability enters without a code; otherwise an empty code shows a
     * dialog, and any other code is sent for checking. For example, achieved=true with available=0
     * and code "X" goes to checkPromoCode.
     */
    fun onEnterPromoCodeClick() {
        reward.value?.let { reward ->
            val promoCode = promoCode.value
            if (reward.achieved && reward.available > 0) {
                enterReward()
            } else if (promoCode.isNullOrEmpty()) {
                viewModelScope.launch {
                    rewardActionChannel.send(RewardAction.ShowPromoCodeEmpty)
                }
            } else {
                checkPromoCode(promoCode)
            }
        }
    }

    fun onEnterSmackTheTrackClick() {
        if (_isSmackTheTrackEntryAllowed.value != true) return
        enterReward()
    }

    /**
     * Artist entries navigate directly; track entries need a network lookup to find the artist.
     */
    fun onEligibleSongSelected(data: Reward.SmackTheTrackData) {
        when (data.type) {
            Reward.SmackTheTrackType.ARTIST -> {
                analyticsManager.logIdEvent(IdEvent.REWARD_ARTIST, data.id)
                navigationViewModel?.navigateTo(Destination.Artist(data.id))
            }

            Reward.SmackTheTrackType.TRACK -> {
                analyticsManager.logIdEvent(IdEvent.REWARD_TRACK, data.id)
                loadTrackAndShowArtist(data.id)
            }

            else -> return
        }
    }

    /**
     * Turns on both indicators, fetches on Dispatchers.IO, then navigates to the first artist of
     * the first returned track; an empty track list or artist list leaves the screen in place.
     */
    private fun loadTrackAndShowArtist(trackId: String) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val response = withContext(
                Dispatchers.IO,
                RewardViewModelLoadTrackAndShowArtistResponseClosure1x1(this@RewardViewModel, trackId)
            )
            when (response) {
                is NetworkResponse.Success -> {
                    response.data.firstOrNull()?.artistIds?.firstOrNull()?.let {
                        navigationViewModel?.navigateTo(Destination.Artist(it))
                    }
                }

                is NetworkResponse.ApiError -> LogInstrumentation.d(TAG, "getTracks ApiError $response")
                is NetworkResponse.NetworkError -> LogInstrumentation.d(TAG, "getTracks NetworkError $response", response.error)
                is NetworkResponse.UnknownError -> LogInstrumentation.d(TAG, "getTracks UnknownError $response", response.error)
                else -> {}
            }

            // Runs after every response type, so loading always ends once the request returns.
            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * Only recorded here; the value is submitted when enterReward builds the opt-in list.
     */
    fun onExtraFieldCheckedChanged(extraField: Reward.ExtraField, isChecked: Boolean) {
        extraFieldValues[extraField.key] = isChecked
    }

    /**
     * The flag is stored even when no reward is loaded; only with a reward does it call the
     * repository and report the outcome. It toggles _isLoading but not the shared indicator.
     */
    fun onAdvancedPromoNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
        _reward.value?.let { reward ->
            _isLoading.value = true
            viewModelScope.launch {
                when (rewardRepository.updateAdvancedPromoNotification(reward, isChecked)) {
                    is Status.Success -> {
                        rewardActionChannel.send(RewardAction.ShowNotificationPreferencesUpdated)
                    }

                    is Status.Error -> {
                        rewardActionChannel.send(RewardAction.ShowNotificationPreferencesNotUpdated)
                    }

                    else -> {}
                }
                _isLoading.value = false
            }
        }
    }

    /**
     * Needs both a loaded reward and a user; empty input and a required but incomplete profile are
     * rejected before the code is checked for the chosen day and time.
     */
    fun onEnterAdvancedPromoCode(input: String?, dayKey: String, time: String) {
        reward.value?.let { reward ->
            user?.let {
                if (input.isNullOrEmpty()) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowPromoCodeEmpty)
                    }
                    return
                } else if (reward.isCompleteProfileRequred && it.isRewardProfileIncomplete) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
                    }
                    return
                }

                checkAdvancedPromoCode(input, dayKey, time)
            }
        }
    }

    fun onDmrTimeCheckedChanged(key: String, isChecked: Boolean) {
        dmrTimeValues[key] = isChecked
    }

    fun onDmrNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
    }

    /**
     * Consent is required only when both the label and terms are non-empty; then at least one time
     * must be selected. For example, a non-empty label and terms with dmrConsent false show the
     * consent dialog even when times are selected.
     */
    fun onEnterDmrClick() {
        reward.value?.let { reward ->
            reward.listenAndWinFields?.let { listenAndWin ->
                if (listenAndWin.consentLabel.isNotEmpty() && listenAndWin.consentTerms.isNotEmpty() && dmrConsent.value != true) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowDmrConsent)
                    }
                } else if (!dmrTimeValues.containsValue(true)) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowDmrEmpty)
                    }
                } else {
                    enterDmrReward()
                }
            }
        }
    }

    fun onSmartSpeakerLogoClick() {
        // Collects the app-config flow in viewModelScope, handing each value to a closure bound to
        // this view model.
        viewModelScope.launch {
            appConfigRepository.appConfig.collect(RewardViewModelOnSmartSpeakerLogoClickClosure1x1(this@RewardViewModel))
        }
    }

    fun onOfficialRulesClick() {
        reward.value?.let { reward ->
            analyticsManager.logIdEvent(IdEvent.REWARD_RULES, reward.id)
            // Logs the rules event with the reward id before opening the rules URL externally.
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(reward.rulesUrl)))
        }
    }

    /**
     * Keeps the permission result for onCheckInOrScanClick and reports the device's location
     * availability to the repository.
     */
    fun onLocationPermissionStatus(deviceId: String, isLocationAvailable: Boolean) {
        isLocationPermissionGranted = isLocationAvailable
        viewModelScope.launch {
            rewardRepository.registerDeviceLocationService(deviceId, isLocationAvailable)
        }
    }

    /**
     * Success marks the reward achieved and stops location updates without entering; the user's
     * next check-in tap then enters it. An error only updates the already-entered flag.
     */
    fun onLocationReceived(location: Location) {
        reward.value?.let { reward ->
            viewModelScope.launch {
                when (val status = rewardRepository.checkGeolocationReward(reward, location.latitude, location.longitude)) {
                    is Status.Success -> {
                        isGeolocationAlreadyEntered = false
                        isGeolocationAchieved = true
                        rewardActionChannel.send(RewardAction.StopLocation)
                    }

                    is Status.Error -> {
                        // Any other error message resets the flag to false, since the comparison
                        // yields false.
                        isGeolocationAlreadyEntered = status.message?.contains(ALREADY_ENTERED_MESSAGE) == true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A valid code enters the reward at once; errors map to invalid-code, already-entered or a
     * generic dialog in that order.
     */
    fun onQrCodeReceived(qrCode: String) {
        reward.value?.let { reward ->
            viewModelScope.launch {
                when (val status = rewardRepository.checkQrCodeReward(reward, qrCode)) {
                    is Status.Success -> enterReward()

                    is Status.Error -> {
                        val action = if (status.message?.contains(INVALID_PROMO_CODE) == true) {
                            RewardAction.ShowQrCodeNotValid
                        } else if (status.message?.contains(ALREADY_ENTERED_MESSAGE) == true) {
                            RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                        } else {
                            RewardAction.ShowUnableToEnter(status.message)
                        }
                        rewardActionChannel.send(action)
                    }

                    else -> {}
                }
            }
        }
    }

    fun onIncompleteProfileConfirmed() {
        navigationViewModel?.navigateTo(Destination.EditProfile(_rewardIdState.value))
    }

    /**
     * Same profile rule as enterReward; on success it reloads rewards so the entered state is
     * refreshed, and loading ends on both indicators after any status.
     */
    private fun enterDmrReward() {
        reward.value?.let { reward ->
            user?.let {
                if (reward.isCompleteProfileRequred && it.isRewardProfileIncomplete) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
                    }
                } else {
                    _isLoading.value = true
                    navigationViewModel?.setLoading(true, enteringTag)
                    viewModelScope.launch {
                        // Submits the source, with OTHER as fallback, together with the whole time
                        // map and the notification flag.
                        when (val status = rewardRepository.enterDmrReward(reward, source ?: Reward.Source.OTHER, dmrTimeValues, isNotificationEnabled)) {
                            is Status.Success -> {
                                rewardActionChannel.send(RewardAction.ShowDmrRewardEntered)
                                rewardRepository.reloadRewards()
                            }

                            is Status.Error -> {
                                rewardActionChannel.send(RewardAction.ShowUnableToEnter(status.message))
                            }

                            else -> {}
                        }
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, enteringTag)
                    }
                }
            }
        }
    }

    /**
     * Shared final step for check-in, QR, promo, time-based, app-only and smack-the-track entries;
     * a required but incomplete profile diverts to the profile dialog.
     */
    private fun enterReward() {
        reward.value?.let { reward ->
            user?.let {
                if (reward.isCompleteProfileRequred && it.isRewardProfileIncomplete) {
                    viewModelScope.launch {
                        rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
                    }
                } else {
                    // One opt-in entry per extra field key loaded with the reward, carrying its
                    // current checked state.
                    val optInSelections = extraFieldValues.entries.map { entry ->
                        User.NotificationCategoryField(entry.key, entry.value)
                    }
                    _isLoading.value = true
                    navigationViewModel?.setLoading(true, enteringTag)
                    viewModelScope.launch {
                        when (val status = rewardRepository.enterReward(reward, optInSelections)) {
                            is Status.Success -> {
                                rewardActionChannel.send(RewardAction.ShowRewardEntered)
                                // Reloaded after the success action is sent, so the refreshed
                                // reward list reflects the new entry.
                                rewardRepository.reloadRewards()
                            }

                            is Status.Error -> {
                                rewardActionChannel.send(RewardAction.ShowUnableToEnter(status.message))
                            }

                            else -> {}
                        }
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, enteringTag)
                    }
                }
            }
        }
    }

    /**
     * Uses only the checking tag, not _isLoading; on success the field is cleared and enterReward
     * then runs its own entering loading.
     */
    private fun checkPromoCode(promoCode: String) {
        reward.value?.let { reward ->
            navigationViewModel?.setLoading(true, checkingTag)
            viewModelScope.launch {
                when (val status = rewardRepository.checkPromoCode(reward, promoCode)) {
                    is Status.Success -> {
                        this@RewardViewModel.promoCode.postValue("")
                        enterReward()
                    }

                    is Status.Error -> {
                        // Invalid-code text is checked before already-entered text, so a message
                        // containing both shows the invalid-code dialog.
                        val action = if (status.message?.contains(INVALID_PROMO_CODE) == true) {
                            RewardAction.ShowPromoCodeNotValid
                        } else if (status.message?.contains(ALREADY_ENTERED_MESSAGE) == true) {
                            RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                        } else {
                            RewardAction.ShowUnableToEnter(status.message)
                        }
                        rewardActionChannel.send(action)
                    }

                    else -> {}
                }
                navigationViewModel?.setLoading(false, checkingTag)
            }
        }
    }

    /**
     * Turns on the checking indicator and launches the check in a closure that receives the
     * reward, user, this view model, code, day key and time.
     */
    private fun checkAdvancedPromoCode(promoCode: String, dayKey: String, time: String) {
        user?.let { user ->
            reward.value?.let { reward ->
                navigationViewModel?.setLoading(true, checkingTag)
                viewModelScope.launch(
                    block = RewardViewModelCheckAdvancedPromoCodeClosure1x1x1(reward, user, this, promoCode, dayKey, time)
                )
            }
        }
    }

    /**
     * Caches the user, then sets the flags in one of three branches: logged out, ineligible, or a
     * full evaluation of the reward.
     */
    internal suspend fun update(user: User?, reward: Reward) {
        LogInstrumentation.d(TAG, "update ${user?.firstName} - ${reward.title}")
        this.user = user
        // With no user, all entry paths and panels are turned off and no message is set;
        // _isAvailable and _isLocationsShown keep their previous values.
        if (user == null) {
            _isLocationEntryAllowed.value = false
            _isNormalPromoEntryAllowed.value = false
            _isSmackTheTrackEntryAllowed.value = false
            _isTimeBasedEntryAllowed.value = false
            _isAppOnlyEntryAllowed.value = false
            _isProgressShown.value = false
            _isExtraFieldsShown.value = false
            _isEntryBoxShown.value = false
        } else if (!user.isEligibleForRewards) {
            _message.value = Messages.NOT_ELIGIBLE
            _isLocationEntryAllowed.value = false
            _isNormalPromoEntryAllowed.value = false
            _isSmackTheTrackEntryAllowed.value = false
            _isTimeBasedEntryAllowed.value = false
            _isAppOnlyEntryAllowed.value = false
            _isProgressShown.value = false
            _isExtraFieldsShown.value = false
            _isEntryBoxShown.value = false
        } else {
            LogInstrumentation.d(TAG, "update reward: entered ${reward.entered}, achieved ${reward.achieved}, available ${reward.available}")
            if (reward.entered) {
                // Entered rewards get a message by type; types without their own value use
                // ENTERED.
                _message.value = when (reward.type) {
                    Reward.RewardType.DAILY -> Messages.ENTERED_DAILY
                    Reward.RewardType.WEEKLY -> Messages.ENTERED_WEEKLY
                    Reward.RewardType.MONTHLY -> Messages.ENTERED_MONTHLY
                    Reward.RewardType.DMR -> Messages.ENTERED_DMR
                    else -> Messages.ENTERED
                }
            }
            // Geolocation and QR entry stays open until the reward is entered, or stays open when
            // it repeats daily; for example, entered=true with isDailyFrequency=false gives false.
            _isLocationEntryAllowed.value = (reward.type == Reward.RewardType.GEOLOCATION || reward.type == Reward.RewardType.QR_CODE) &&
                    (!reward.entered || reward.isDailyFrequency)
            _isLocationsShown.value = (reward.type == Reward.RewardType.GEOLOCATION || reward.type == Reward.RewardType.QR_CODE) &&
                    reward.locations.isNotEmpty()
            _isNormalPromoEntryAllowed.value = reward.isNormalPromoCode &&
                    (!reward.entered || reward.isDailyFrequency)
            _isSmackTheTrackEntryAllowed.value = reward.type == Reward.RewardType.SMACK_THE_TRACK &&
                    reward.available > 0
            // Time-based entry stays open while units remain or before the first entry; for
            // example, entered=true with available=0 gives false.
            _isTimeBasedEntryAllowed.value = reward.isTimeBased &&
                    (reward.available > 0 || !reward.entered)
            _isAppOnlyEntryAllowed.value = reward.type == Reward.RewardType.APP_ONLY &&
                    reward.available > 0
            _isAvailable.value = reward.isTimeBased && reward.available > 0
            _isProgressShown.value = reward.isTimeBased
            // The plain entry box is hidden for listen-and-win and advanced promo rewards, which
            // use their own inputs.
            _isEntryBoxShown.value = reward.type != Reward.RewardType.DMR && !reward.isAdvancedPromoCode
            // For most types the extra fields show exactly when that type's entry is allowed.
            when (reward.type) {
                Reward.RewardType.QR_CODE -> _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                Reward.RewardType.GEOLOCATION -> {
                    _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                    // Without an achieved reward with availability, it asks the screen for
                    // location without a permission prompt; this send is why update suspends.
                    if (reward.achieved && reward.available > 0) isGeolocationAchieved = true
                    else rewardActionChannel.send(RewardAction.GetLocation())
                }
                Reward.RewardType.SMACK_THE_TRACK -> _isExtraFieldsShown.value = _isSmackTheTrackEntryAllowed.value
                Reward.RewardType.PROMO_CODE -> {
                    // Advanced promo rewards hide extra fields and take the notification flag from
                    // the reward's promo settings.
                    if (reward.isNormalPromoCode) _isExtraFieldsShown.value = _isNormalPromoEntryAllowed.value
                    else {
                        _isExtraFieldsShown.value = false
                        isNotificationEnabled = reward.promoCodeFields?.isNotificationEnabled == true
                    }
                }
                Reward.RewardType.SMART_SPEAKER -> {
                    // Smart speaker rewards are entered outside the app, so only a not-yet-entered
                    // reward gets the voice-entry message.
                    if (!reward.entered) _message.value = Messages.ENTER_VIA_ALEXA
                    _isExtraFieldsShown.value = false
                }
                Reward.RewardType.APP_ONLY -> _isExtraFieldsShown.value = _isAppOnlyEntryAllowed.value
                Reward.RewardType.DMR -> {
                    _isExtraFieldsShown.value = false
                    // Consent shows as given once the reward is entered; notifications count as
                    // enabled only when the checkbox is allowed and enabled.
                    dmrConsent.value = reward.entered
                    isNotificationEnabled = reward.listenAndWinFields?.let {
                        it.isNotificationCheckboxAllowed && it.isNotificationEnabled
                    } ?: false
                }

                else -> {
                    // Other time-based rewards show extra fields only while units remain; any
                    // other type hides them.
                    if (reward.isTimeBased) {
                        _isExtraFieldsShown.value = reward.available > 0
                    } else {
                        _isExtraFieldsShown.value = false
                    }
                }
            }
        }
    }
}
