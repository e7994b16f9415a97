/*
 * Backs a live poll screen. It finds one poll by id in the app's feedback config, records the
 * checked choices, submits them, and then opens the results screen. Failures go out as PollError
 * events on a flow. Loading state lives in isLoading and is also mirrored on navigationViewModel
 * under loadingTag. setPollId must run before submitting, since sendPoll returns early until a
 * poll is loaded, and navigationViewModel must be assigned or all navigation and shared loading
 * calls are skipped.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.LogInSource
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivePollViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val apiService: ApiService,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {
    /**
     * Assigned from outside; while null, every navigation and shared-loading call in this class
     * does nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Identity token so navigationViewModel can tell this ViewModel's loading requests apart from
     * others.
     */
    val loadingTag = Any()

    /**
     * Choice id to value, sent unchanged to the API; LinkedHashMap keeps the order in which
     * choices were checked.
     */
    private val choiceMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Falls back to black when settings are not a Success or the color string does not parse.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    private val _poll = MutableLiveData<Poll>()
    val poll: LiveData<Poll> get() = _poll

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Buffered, so send does not suspend while no one collects; receiveAsFlow hands each error to
     * a single collector once.
     */
    private val errorChannel = Channel<PollError>(Channel.BUFFERED)
    val error: Flow<PollError> = errorChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    /**
     * Checking an id that is already present overwrites its value, so there is at most one entry
     * per choice id.
     */
    fun onChoiceCheckedChanged(id: String, value: String, isChecked: Boolean) {
        if (isChecked) {
            choiceMap[id] = value
        } else {
            choiceMap.remove(id)
        }
    }

    fun onSubmitClick() {
        viewModelScope.launch {
            // Login is checked before the choices, so a logged-out user with two choices checked
            // gets NOT_LOGGED_IN, not a submit.
            val user = (userRepository.userState.value as? Resource.Success)?.data
            when {
                user == null -> errorChannel.send(PollError.NOT_LOGGED_IN)
                choiceMap.isNotEmpty() -> sendPoll()
                else -> errorChannel.send(PollError.EMPTY_VOTE)
            }
        }
    }

    fun onShowResultsClick() {
        // Does nothing until a poll has been loaded.
        _poll.value?.let { poll ->
            navigationViewModel?.navigateTo(Destination.PollResult(poll.id, false))
        }
    }

    fun onMustLogInConfirmed() {
        analyticsManager.logLogInNeeded(LogInSource.LIVE_POLLS)
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun setPollId(id: Int) {
        viewModelScope.launch {
            // This collection runs for the lifetime of viewModelScope, so later emissions can
            // replace the poll or trigger goBack; each call to setPollId adds another collector.
            appConfigRepository.feedbackParts.collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        goBack()
                    }
                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }
                    is Resource.Success -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)

                        // Null data, or no live poll with this id, is treated like an error and
                        // leaves the screen.
                        val poll = resource.data?.polls?.livePolls?.find { it.id == id }
                        if (poll != null) {
                            _poll.value = poll
                        } else {
                            goBack()
                        }
                    }
                }
            }
        }
    }

    private suspend fun sendPoll() {
        // Returns before touching loading state when no poll is loaded.
        val id = poll.value?.id ?: return
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        // The request runs on IO and the code resumes on the launching dispatcher, where the
        // LiveData value setters below are called.
        val response = withContext(Dispatchers.IO) {
            apiService.sendPoll(id, choiceMap)
        }
        when(response) {
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "sendPoll ApiError $response")
                errorChannel.send(PollError.SUBMIT_ERROR)
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "sendPoll NetworkError $response", response.error)
                errorChannel.send(PollError.SUBMIT_ERROR)
            }
            is NetworkResponse.Success -> {
                // The poll is recorded as answered before moving to results, using the id captured
                // at the start.
                userRepository.addPollAnswered(id)
                onShowResultsClick()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "sendPoll UnknownError $response", response.error)
                errorChannel.send(PollError.SUBMIT_ERROR)
            }
        }

        // Reached after every response branch, so loading is cleared on both success and failure.
        _isLoading.value = false
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * Releases this ViewModel's entry in the shared loading state so a pending request cannot
     * leave it switched on.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    enum class PollError {
        EMPTY_VOTE, SUBMIT_ERROR, NOT_LOGGED_IN,
    }

    companion object {
        private const val TAG = "LivePollViewModel"
    }
}
