/*
 * Backs the rewards screen: it turns repository streams into LiveData for the title, subtitle,
 * grouped reward lists, contests, drawer rewardables and per-reward progress, and turns clicks
 * into navigation plus analytics events. Reward lists and the loading flag come from the same
 * repository source, and in drawer mode the loading flag is also driven by a second state stream.
 * Clicks only navigate once navigationViewModel has been assigned from outside.
 */
package com.quavaren.hubbard.ui.rewards

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RewardsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    /**
     * Read once from the repository at construction, so later changes in the repository do not
     * switch an existing view model between modes.
     */
    val isDrawerMode: Boolean = rewardRepository.isDrawerMode

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val rewardables: LiveData<Map<RewardDrawer, List<Rewardable>>> = rewardRepository.rewardables.asLiveData()

    /**
     * Built from the app config flow and the injected default text, then exposed as LiveData, so
     * it only updates while observed.
     */
    val title: LiveData<String> =
        RewardsViewModelSpecialInlinedMapClosure(appConfigRepository.appConfig, title).asLiveData()
    val subtitle: LiveData<String> =
        RewardsViewModelSpecialInlinedMapClosure2(appConfigRepository.appConfig, subtitle).asLiveData()

    /**
     * One repository source drives both the lists and the loading flag, so they change together;
     * the source is only collected while rewardLists has an active observer.
     */
    private val _rewardLists: MediatorLiveData<Map<RewardListType, List<Reward>>> =
        MediatorLiveData<Map<RewardListType, List<Reward>>>().apply {
            addSource(rewardRepository.rewards) { rewardState ->
                when (rewardState) {
                    is Resource.Success -> {
                        // Clearing the flag before publishing the value means observers never see
                        // fresh lists alongside a spinner.
                        _isLoading.value = false
                        // Sorting before grouping keeps each group in sorted order, since groupBy
                        // keeps the order in which elements arrive.
                        value = rewardState.data
                            .sorted()
                            .groupBy {
                                when (it.type) {
                                    // The when covers every RewardType, so adding a new type
                                    // forces a decision here at compile time.
                                    RewardType.DAILY,
                                    RewardType.WEEKLY,
                                    RewardType.MONTHLY,
                                    RewardType.ALL_TIME,
                                    -> RewardListType.STREAM

                                    RewardType.APP_ONLY,
                                    RewardType.GEOLOCATION,
                                    RewardType.QR_CODE,
                                    -> RewardListType.APP_EXCLUSIVE

                                    RewardType.PROMO_CODE -> RewardListType.PROMO_CODE
                                    RewardType.SMACK_THE_TRACK -> RewardListType.LISTEN
                                    // Two reward types share the LISTEN list, so that list can mix
                                    // both kinds.
                                    RewardType.DMR -> RewardListType.LISTEN
                                    RewardType.SMART_SPEAKER -> RewardListType.SMART_SPEAKER
                                    RewardType.UNKNOWN -> RewardListType.UNKNOWN
                                }
                            }
                    }
                    is Resource.Loading -> _isLoading.value = true
                    is Resource.Error -> _isLoading.value = false
                }
            }
        }
    val rewardLists: LiveData<Map<RewardListType, List<Reward>>>
        get() = _rewardLists

    val contests: LiveData<List<Contest>> =
        RewardsViewModelSpecialInlinedMapClosure3(rewardRepository.contests).asLiveData()

    init {
        // In drawer mode a second writer sets the loading flag, so whichever source emits last
        // decides what the spinner shows.
        if (isDrawerMode) viewModelScope.launch {
            rewardRepository.rewardsState.collect { _isLoading.value = it is Resource.Loading }
        }
    }

    /**
     * Progress is in thousandths of the hour goal: listening time equal to reward.hours yields
     * 1000. It recomputes only when listeningStats emits, because the user state is read once per
     * emission rather than observed.
     */
    fun getProgressForReward(reward: Reward): LiveData<Int?> = userRepository.listeningStats.map { stats ->
        when {
            reward.isTimeBased -> {
                val user = userRepository.userState.value
                // Without a loaded user the result is null, not 0, so callers can tell "no data"
                // apart from "no progress".
                if (user is Resource.Success && user.data != null) {
                    when (reward.type) {
                        RewardType.DAILY -> (stats.today / reward.hours * 1000F).toInt()
                        RewardType.WEEKLY -> (stats.week / reward.hours * 1000F).toInt()
                        RewardType.MONTHLY -> (stats.month / reward.hours * 1000F).toInt()
                        RewardType.ALL_TIME -> (stats.all / reward.hours * 1000F).toInt()
                        else -> 0
                    }
                } else null
            }
            else -> null
        }
    }.asLiveData()

    fun onRefresh() {
        rewardRepository.reloadRewards()
    }

    /**
     * Assigned by the owner of this view model; while it is null, every click handler below does
     * nothing.
     */
    var navigationViewModel: NavigationViewModel? = null
    val exclusiveDrawerDescription: String? get() = rewardRepository.exclusiveDrawerDescription

    fun onRewardClicked(reward: Reward) {
        navigationViewModel?.navigateTo(Destination.Reward(reward))
    }

    fun onContestClicked(contest: Contest) {
        // Both null and empty URLs fall back to the in-app contest screen.
        if (!contest.url.isNullOrEmpty()) {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(contest.url)))
        } else {
            navigationViewModel?.navigateTo(Destination.Contest(contest))
        }
    }

    fun onRewardableClicked(rewardable: Rewardable) {
        when (rewardable) {
            is Reward -> {
                analyticsManager.logIdEvent(IdEvent.REWARD, rewardable.id)
                navigationViewModel?.navigateTo(Destination.Reward(rewardable))
            }

            is AptivadaPromo -> {
                analyticsManager.logIdEvent(IdEvent.REWARD, rewardable.id)
                navigationViewModel?.navigateTo(Destination.AptivadaPromo(rewardable))
            }

            is Contest -> {
                analyticsManager.logIdEvent(IdEvent.SWEEPSTAKES_CONTEST_CLICK, rewardable.id)
                // The analytics event above is logged even when no navigator is set or the contest
                // has no URL, in which case nothing opens.
                navigationViewModel?.let { nav ->
                    rewardable.url?.let { url ->
                        // Relative contest links are resolved against the station's site
                        val uri = Uri.parse(url).let {
                            // Only links without a scheme are rewritten; their path is kept, while
                            // absolute links pass through unchanged.
                            if (it.scheme == null) {
                                it.buildUpon()
                                    .scheme("https")
                                    .authority("www.radio-station.example")
                                    .build()
                            } else it
                        }
                        nav.navigateTo(Destination.External(uri))
                    }
                }
            }
        }
    }
}
