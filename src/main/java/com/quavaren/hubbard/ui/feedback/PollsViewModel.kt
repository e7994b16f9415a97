/*
 * Turns app-config flows into LiveData for a polls screen. The highlight color comes from API
 * settings; the live polls, archived polls and loading flag come from feedbackParts. User actions
 * either reload feedback or navigate through navigationViewModel, which stays null until assigned,
 * so goBack and onPollSelected do nothing before then.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class PollsViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to black when the settings aren't a Success or the color doesn't parse.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val livePolls: LiveData<List<Poll>> = appConfigRepository.feedbackParts.map {
        // A resource with no data yields an empty list rather than null.
        it.data?.polls?.livePolls ?: emptyList()
    }.asLiveData()

    val archivedPolls: LiveData<List<Poll>> = appConfigRepository.feedbackParts.map {
        it.data?.polls?.archivedPolls ?: emptyList()
    }.asLiveData()

    private val isLoading: LiveData<Boolean> = appConfigRepository.feedbackParts.map { it is Resource.Loading }.asLiveData()

    fun isLoading(): LiveData<Boolean> = isLoading

    fun onRefresh() {
        appConfigRepository.reloadFeedbackParts()
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onPollSelected(poll: Poll) {
        // A live poll whose id is already in pollIds opens its result with false; otherwise it
        // opens the live poll. Non-live polls open the result with true.
        val destination = if (poll.isLive) {
            if (poll.id in userRepository.pollIds.value) {
                Destination.PollResult(poll.id, false)
            } else {
                Destination.LivePoll(poll.id)
            }
        } else {
            Destination.PollResult(poll.id, true)
        }
        navigationViewModel?.navigateTo(destination)
    }
}
