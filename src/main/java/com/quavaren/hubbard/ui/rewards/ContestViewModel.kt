/*
 * Supplies the rewards screen's title and subtitle and the contest being shown. Each text follows
 * the app config flow: a successful response's custom value wins, otherwise the injected named
 * string is used. The contest is held in LiveData that a caller sets, and back navigation is
 * passed on to a navigation view model assigned after construction.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.map

class ContestViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String
) : ViewModel() {
    /**
     * Any response that is not a Success, or a Success with a null custom title, emits the
     * injected default instead.
     */
    val title = appConfigRepository.appConfig.map { response ->
        (response as? NetworkResponse.Success<AppConfig>)?.data?.customRewardsTitle ?: title
    }.asLiveData()

    val subtitle = appConfigRepository.appConfig.map { response ->
        (response as? NetworkResponse.Success<AppConfig>)?.data?.customRewardsSubtitle ?: subtitle
    }.asLiveData()

    var navigationViewModel: NavigationViewModel? = null
    /**
     * Does nothing and returns null while navigationViewModel is unassigned.
     */
    fun goBack() = navigationViewModel?.goBack()

    private val _contest = MutableLiveData<Contest>()
    val contest: LiveData<Contest> get() = _contest
    fun setContest(contest: Contest) {
        // Assigning value directly, like any LiveData setValue call, must happen on the main
        // thread.
        _contest.value = contest
    }
}
