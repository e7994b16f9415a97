/*
 * Keeps the app's rewards, promos and contests as state flows and keeps them fresh. Startup waits
 * for the API settings and app config, then loads. loadRewards fetches the three lists in parallel
 * and hands them to updateRewardables. When a drawer layout is configured, updateRewardables also
 * groups them into drawers and sets one combined status on the rewards flow. The public getters
 * start a reload when the data is older than MAX_AGE and no load is under way. The suspend methods
 * send single reward actions to HllService on the IO dispatcher.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.await
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class RewardRepository @Inject constructor(
    internal val hllService: HllService,
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    @Named("pingResponse") pingResponseStateFlow: MutableStateFlow<PingResponse>,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    @Named("rewardsExclusiveLabel") private val defaultExclusiveLabel: String,
    @Named("rewardsExclusiveBadge") private val exclusiveBadge: String,
    @Named("rewardsExclusiveDescription") private val exclusiveDescription: String
) {

    /**
     * Stays null until the startup coroutine reads a successful config; while it is null,
     * loadRewards does nothing.
     */
    internal var appConfig: AppConfig? = null
    internal val _rewardsState = MutableStateFlow<Resource<List<Reward>>>(Resource.Loading(emptyList()))
    /**
     * Maps each drawer from rewardLayout to its rewards, promos and contests; it is only filled in
     * drawer mode.
     */
    private val _rewardables = MutableStateFlow<Map<RewardDrawer, List<Rewardable>>>(emptyMap())
    internal val _contests = MutableStateFlow<Resource<List<Contest>>>(Resource.Loading(emptyList()))

    /**
     * Set only when updateRewardables gets all three results at once, which happens at the end of
     * each loadRewards run, whether those results succeeded or failed.
     */
    private var loadTimestamp: Long = 0
    private var rewardLayout: List<RewardDrawer>? = null

    /**
     * Only the init coroutine sets the layout, so this stays false until the API settings arrive,
     * and stays false for good if they never succeed.
     */
    val isDrawerMode: Boolean
        get() = !rewardLayout.isNullOrEmpty()

    /**
     * Uses the injected badge when there is no config, or when the config label is null or empty;
     * so although the type is nullable, it never returns null.
     */
    val exclusiveRewardBadge: String?
        get() = appConfig?.exclusiveRewardsLabel?.ifEmpty { exclusiveBadge }
                ?: exclusiveBadge

    val exclusiveDrawerDescription: String?
        get() = appConfig?.exclusiveRewardsDescription?.ifEmpty { exclusiveDescription }
                ?: exclusiveDescription

    val rewards: LiveData<Resource<List<Reward>>>
        get() {
            // No reload while a load is running or the data is fresh. For example, with
            // loadTimestamp at 1,000,000 ms, a read at 2,900,000 ms reloads, because 1,000,000 +
            // 1,800,000 is less than 2,900,000. The starting state is Loading, so reads before the
            // first load finishes never start one.
            if (_rewardsState.value !is Resource.Loading &&
                loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }
            return _rewardsState.asLiveData()
        }

    val rewardsState: StateFlow<Resource<List<Reward>>>
        get() {
            if (_rewardsState.value !is Resource.Loading
                && loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }
            return _rewardsState
        }

    val rewardables: StateFlow<Map<RewardDrawer, List<Rewardable>>>
        get() {
            if (_rewardsState.value !is Resource.Loading
                && loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }
            return _rewardables
        }

    val contests: StateFlow<Resource<List<Contest>>>
        get() {
            if (_rewardsState.value !is Resource.Loading
                && loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }
            return _contests
        }

    // Reading the promos also refreshes stale data, like the public getters above
    internal val aptivadaPromos: MutableStateFlow<Resource<List<AptivadaPromo>>> =
        MutableStateFlow(Resource.Loading(emptyList()))
        get() {
            // The custom getter wraps the backing field, so even internal reads of
            // aptivadaPromos.value go through this staleness check.
            if (_rewardsState.value !is Resource.Loading
                && loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }
            return field
        }

    /**
     * The staleness check in the rewardsState getter runs once, when this property is initialised
     * during construction. Collecting the flow later does not check again.
     */
    val smackTheTrackIds: Flow<List<String>> = rewardsState.map { response ->
        response.data.orEmpty()
            .filter { it.type == Reward.RewardType.SMACK_THE_TRACK }
            .flatMap { it.smackTheTrackFields?.trackIdStrings.orEmpty() }
    }

    init {
        applicationScope.launch {
            // A failed or unexpected settings response leaves rewardLayout null, and the
            // repository then runs in non-drawer mode.
            val apiSettings = (appConfigRepository.apiSettingsFlow.await()
                    as? NetworkResponse.Success)?.data as? ApiSettings
            rewardLayout = apiSettings?.rewardLayout
            appConfig = (appConfigRepository.appConfig.await()
                    as? NetworkResponse.Success)?.data as? AppConfig
            loadRewards()

            // Collecting a StateFlow never finishes, so nothing placed after this line in this
            // coroutine would ever run.
            pingResponseStateFlow.collect(RewardRepositoryClosure1x1(this@RewardRepository))
        }

        // Started in its own coroutine so it does not wait behind the endless ping collection
        // above.
        applicationScope.launch(block = RewardRepositoryClosure2(userRepository, this@RewardRepository))
    }

    fun filterRewards(featuredOnly: Boolean, rewardTypes: List<Reward.RewardType>): Flow<List<Reward>> {
        // The staleness check runs when this method is called; after that, the flow just follows
        // rewardsState. A reward passes if its type is in rewardTypes and, when featuredOnly is
        // true, it is also featured.
        return rewardsState.map { response ->
            response.data.orEmpty().filter { reward ->
                (!featuredOnly || reward.isFeatured) && reward.type in rewardTypes
            }
        }
    }

    fun getReward(rewardId: Int): LiveData<Resource<Reward?>> {
        // Keeps the kind of status the list has and swaps the list for the one matching reward, or
        // null when no reward has that id.
        return rewards.map { response: Resource<List<Reward>> ->
            val reward = response.data!!.firstOrNull { it.id == rewardId }
            when (response) {
                is Resource.Loading -> Resource.Loading(reward)
                is Resource.Error -> Resource.Error(reward)
                is Resource.Success -> Resource.Success(reward)
            }
        }
    }

    fun getRewardFlow(rewardId: Int): Flow<Resource<Reward?>> =
        rewardsState.map { response ->
            val reward = response.data?.firstOrNull { it.id == rewardId }
            when (response) {
                is Resource.Loading -> Resource.Loading(reward)
                is Resource.Error -> Resource.Error(reward)
                is Resource.Success -> Resource.Success(reward)
            }
        }

    /**
     * Same mapping as getRewardFlow, but over the promo list.
     */
    fun getAptivadaPromo(promoId: Int): Flow<Resource<AptivadaPromo?>> =
        aptivadaPromos.map { response ->
            val promo = response.data?.firstOrNull { it.id == promoId }
            when (response) {
                is Resource.Loading -> Resource.Loading(promo)
                is Resource.Error -> Resource.Error(promo)
                is Resource.Success -> Resource.Success(promo)
            }
        }

    /**
     * Each action method below runs on the IO dispatcher and turns the raw response into a result
     * with toStatus, using TAG plus a suffix that names the call.
     */
    suspend fun enterReward(reward: Reward, optInFields: List<User.NotificationCategoryField>? = null) =
        withContext(Dispatchers.IO) {
            val response =
                hllService.enterReward(HllService.EnterRewardParameters(reward.id, optInFields = optInFields))
            response.toStatus(TAG + "-enter", null, true)
        }

    suspend fun enterDmrReward(
        reward: Reward,
        source: Reward.Source,
        times: Map<String, Boolean>?,
        isNotificationEnabled: Boolean
    ) = withContext(Dispatchers.IO) {
        val response = hllService.enterDmrReward(
            HllService.EnterDmrRewardParameters(
                rewardId = reward.id,
                source = source,
                times = times.orEmpty(),
                isNotificationEnabled = isNotificationEnabled
            )
        )
        response.toStatus(TAG + "-enterdmr", null, true)
    }

    suspend fun updateAdvancedPromoNotification(reward: Reward, isNotificationEnabled: Boolean) =
        withContext(Dispatchers.IO) {
            val response = hllService.updateAdvancedPromoRewardNotification(
                HllService.AdvancedPromoNotificationParameters(reward.id, isNotificationEnabled)
            )
            response.toStatus(TAG + "-promonotif", null, false)
        }

    suspend fun registerDeviceLocationService(
        udid: String,
        isLocationServiceAvailable: Boolean
    ) = withContext(Dispatchers.IO) {
        val response = hllService.registerDeviceLocationServiceRequest(
            HllService.RegisterDeviceLocationServiceRequest(udid, isLocationServiceAvailable)
        )
        response.toStatus(TAG + "-location", null, false)
    }

    suspend fun checkGeolocationReward(reward: Reward, latitude: Double, longitude: Double) =
        withContext(Dispatchers.IO) {
            val response = hllService.checkGolocationReward(
                HllService.GeolocationRewardCheckRequest(reward.id, latitude, longitude)
            )
            response.toStatus(TAG + "-checkgeo", null, true)
        }

    suspend fun checkQrCodeReward(reward: Reward, qrCode: String) =
        withContext(Dispatchers.IO) {
            val response = hllService.checkQrCodeReward(
                HllService.QrCodeCheckRequest(reward.id, qrCode)
            )
            response.toStatus(TAG + "-checkqr", NETWORK_ERROR_MESSAGE, true)
        }

    suspend fun checkPromoCode(reward: Reward, promoCode: String?): Status =
        withContext(Dispatchers.IO) {
            val paramaters = HllService.PromoParamaters(reward.id, promoCode.orEmpty())
            val response = hllService.checkPromoCode(paramaters)
            response.toStatus(TAG + "-checkpromo", NETWORK_ERROR_MESSAGE, true)
        }

    suspend fun checkAdvancedPromoCode(
        reward: Reward,
        promoCode: String,
        day: String,
        time: String
    ): Status =
        withContext(Dispatchers.IO) {
            // Day and time go to the service as one field joined by a pipe, for example
            // "Mon|10:00".
            val paramaters = HllService.AdvancedPromoParamaters(reward.id, promoCode, "$day|$time")
            val response = hllService.checkAdvancedPromoCode(paramaters)
            response.toStatus(TAG + "-advpromo", NETWORK_ERROR_MESSAGE, true)
        }

    suspend fun checkSmackTheTrack(
        smackTheTrackParameters: HllService.SmackTheTrackParameters
    ) = withContext(Dispatchers.IO) {
        // Unlike the other actions, this returns the raw service response after logging it, with
        // no conversion to a status.
        return@withContext hllService.checkSmackTheTrack(smackTheTrackParameters).also {
            LogInstrumentation.d(TAG, "checkSmackTheTrack response $it")
        }
    }

    /**
     * Reloads at once, whatever the age of the data and even if a load is already running.
     */
    fun reloadRewards() {
        loadRewards()
    }

    internal fun loadRewards() {
        // Calls made before the init coroutine has a config are dropped, not queued; the init
        // coroutine calls this again once the config is set.
        if (appConfig == null) {
            LogInstrumentation.d(TAG, "loadRewards with null appConfig")
            return
        }

        LogInstrumentation.d(TAG, "loadRewards start")
        // Sets Loading but keeps the previous data, so readers still see the old list. Setting
        // this before reading aptivadaPromos on the next line means that getter's staleness check
        // cannot start a nested loadRewards.
        _rewardsState.value = Resource.Loading(_rewardsState.value.data)
        aptivadaPromos.value = Resource.Loading(aptivadaPromos.value.data)

        // The three requests run at the same time, and merging waits until all three finish, so
        // updateRewardables always gets three non-null results here.
        applicationScope.launch(Dispatchers.Main) {
            val rewardsJob: Deferred<Resource<List<Reward>>> =
                async(block = RewardRepositoryLoadRewardsRewardsJobClosure1x1(this@RewardRepository))
            val aptivadaPromosJob: Deferred<Resource<List<AptivadaPromo>>> =
                async(block = RewardRepositoryLoadRewardsAptivadaPromosJobClosure1x1(this@RewardRepository))
            val contestsJob: Deferred<Resource<List<Contest>>> =
                async(block = RewardRepositoryLoadRewardsContestsJobClosure1x1(this@RewardRepository))
            val rewards = rewardsJob.await()
            val promos = aptivadaPromosJob.await()
            val contests = contestsJob.await()
            updateRewardables(rewards, promos, contests)
            LogInstrumentation.d(TAG, "loadRewards end")
        }
    }

    /**
     * A null argument means "use the current state of that flow", so callers can pass just the
     * parts that changed.
     */
    internal fun updateRewardables(
        rewards: Resource<List<Reward>>?,
        promos: Resource<List<AptivadaPromo>>?,
        contests: Resource<List<Contest>>?
    ) {
        if (rewards == null && promos == null && contests == null) return

        // Drawer mode: every drawer starts with an empty list, and mutableMapOf keeps insertion
        // order, so drawers stay in layout order.
        if (rewardLayout != null && rewardLayout!!.isNotEmpty()) {
            val rewardables = mutableMapOf<RewardDrawer, MutableList<Rewardable>>()
            for (drawer in rewardLayout!!) {
                // An exclusive drawer with no label gets the injected default label. The renamed
                // copy becomes the map key.
                val updatedDrawer = if (drawer.isExclusive && drawer.label.isEmpty()) {
                    drawer.withLabel(defaultExclusiveLabel)
                } else {
                    drawer
                }

                rewardables[updatedDrawer] = mutableListOf()
            }

            (rewards ?: _rewardsState.value).data?.let { data ->
                rewardables.keys.forEach { drawer ->
                    data.forEach { reward ->
                        if (drawer.isMatchingDrawer(reward)) {
                            rewardables[drawer]?.add(reward)
                        }
                    }
                }
            }

            val latestPromos = promos ?: aptivadaPromos.value
            // True only when the promos loaded successfully; a Loading or Error promo result makes
            // the combined rewards status an Error, as shown below.
            val onlyPromosLoaded = latestPromos is Resource.Success

            latestPromos.data?.let { data ->
                rewardables.keys.forEach { drawer ->
                    data.forEach { reward ->
                        if (drawer.isMatchingDrawer(reward)) {
                            rewardables[drawer]?.add(reward)
                        }
                    }
                }
            }

            val latestContests = contests ?: _contests.value
            // Includes the promo result, so this is true only when both promos and contests
            // succeeded.
            val onlyContestsLoaded = latestContests is Resource.Success && onlyPromosLoaded
            latestContests.data?.let { data ->
                rewardables.keys.forEach { drawer ->
                    data.forEach { contest ->
                        if (drawer.isMatchingDrawer(contest)) {
                            rewardables[drawer]?.add(contest)
                        }
                    }
                }
            }

            // An explicit iterator lets empty drawers be removed while the map is being walked.
            val iter = rewardables.iterator()
            while (iter.hasNext()) {
                val (drawer, rewardables) = iter.next()
                if (rewardables.isEmpty()) {
                    iter.remove()
                } else if (drawer.isCustom) {
                    // Custom drawers list the first match of each configured item, in that order
                    val orderedList = ArrayList<Rewardable>()
                    // With configured items [A, B] and matches that fit B first and then A, the
                    // result is A's match followed by B's. Matches that fit no configured item are
                    // dropped. The drawer stays in the map even when this leaves it empty.
                    drawer.customItems?.forEach { customItem ->
                        rewardables.find(customItem::matches)?.let(orderedList::add)
                    }

                    rewardables.clear()
                    rewardables.addAll(orderedList)
                } else {
                    rewardables.sortWith(Rewardable.COMPARATOR)
                }
            }

            // The drawers are published before the rewards status is updated.
            _rewardables.value = rewardables

            // A successful rewards result becomes Error, with its data kept, unless promos and
            // contests both succeeded. For example, Success rewards with Error contests gives
            // Error(rewards data). Loading and Error results pass through unchanged.
            val response = rewards?.let {
                when (it) {
                    is Resource.Error -> it
                    is Resource.Loading -> it
                    is Resource.Success -> {
                        if (onlyPromosLoaded && onlyContestsLoaded) it
                        else Resource.Error(it.data)
                    }
                }
            } ?: run {
                when (val currentState = _rewardsState.value) {
                    is Resource.Error -> currentState
                    is Resource.Loading -> currentState
                    is Resource.Success -> {
                        if (onlyPromosLoaded && onlyContestsLoaded) currentState
                        else Resource.Error(currentState.data)
                    }
                }
            }

            _rewardsState.value = response

            promos?.let { aptivadaPromos.value = it }
            contests?.let { _contests.value = it }
        } else {
            // Non-drawer mode: promos do not affect the rewards status, and only a failed or
            // unfinished contests result turns a successful rewards result into an Error.
            val response = contests ?: _contests.value
            _contests.value = response
            val onlyContestsLoaded = response is Resource.Success

            val rewardStatus = rewards ?: _rewardsState.value
            _rewardsState.value = when (rewardStatus) {
                is Resource.Error -> rewardStatus
                is Resource.Loading -> rewardStatus
                is Resource.Success -> {
                    if (onlyContestsLoaded) rewardStatus
                    else Resource.Error(rewardStatus.data)
                }
            }

            promos?.let { aptivadaPromos.value = it }
        }

        // The timestamp moves only when a full set of results comes in, so partial updates never
        // count as a fresh load.
        if (rewards != null && promos != null && contests != null) {
            loadTimestamp = System.currentTimeMillis()
        }
    }

    companion object {
        const val NETWORK_ERROR_MESSAGE = "Network Error: Please try again."
        const val BUSY_ERROR_MESSAGE = "Our servers are busy, try again in a few minutes."
        private const val TAG = "RewardRepository"
        /**
         * HTTP status codes: 429 plus the 5xx server errors.
         */
        val BUSY_ERROR_CODES = listOf(429, 500, 501, 502, 503, 504)
        /**
         * 30 × 60 × 1000 = 1,800,000 milliseconds.
         */
        private const val MAX_AGE = (30 * 60 * 1000 // 30 minutes
                ).toLong()
    }
}
