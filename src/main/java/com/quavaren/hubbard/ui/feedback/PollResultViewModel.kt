/*
 * Drives a poll result screen. setPollId watches the app's feedback configuration and finds the
 * poll by id, first among live polls and then among archived ones. It publishes that poll and
 * whether the user has already recorded an answer to it. When the poll's results are available, it
 * fetches them from the API and turns them into per-choice percentages. Loading state is written
 * both to isLoading and to the optional navigation model, and each setLoading call carries the
 * same private token. A configuration error or an unknown poll sends the screen back, while a
 * failed results request emits a LOAD_ERROR whose confirmation also goes back.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class PollResultViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    internal val userRepository: UserRepository,
    private val apiService: ApiService
) : ViewModel() {
    /**
     * Assigned from outside after construction. Every use goes through a safe call, so while it is
     * null no loading indicator is shown and no back navigation happens.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Plain object used only for its identity: every setLoading call here, including the one in
     * onCleared, passes this same instance.
     */
    private val loadingTag = Any()
    /**
     * Derived from the API settings flow; asLiveData collects that flow only while the LiveData
     * has active observers.
     */
    val highlightColor: LiveData<Int> =
        PollResultViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    private val _poll = MutableLiveData<Poll>()
    private val _results = MutableLiveData<List<PollPercentage>>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isRecorded = MutableLiveData<Boolean>()
    /**
     * Buffered, so send suspends only when the buffer is full. Errors sent while nothing collects
     * wait in the buffer, and receiveAsFlow delivers each one to a single collector once.
     */
    private val errorChannel = Channel<ResultError>(Channel.BUFFERED)
    val poll: LiveData<Poll> = _poll
    val results: LiveData<List<PollPercentage>> = _results
    val isLoading: LiveData<Boolean> = _isLoading
    val isRecorded: LiveData<Boolean> = _isRecorded
    val error: Flow<ResultError> = errorChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun setPollId(id: Int) {
        viewModelScope.launch {
            // collect does not return while the flow keeps going, and each Success emission
            // repeats the lookup, so new configuration can republish the poll and reload its
            // results. Calling setPollId again launches a second collector alongside the first.
            appConfigRepository.feedbackParts.collect { parts ->
                LogInstrumentation.d(TAG, "feedbackParts collect $parts")
                when (parts) {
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
                        val data = parts.data
                        val explicit = data?.polls?.livePolls?.find { it.id == id }
                        // A null result (poll missing, or no navigation model) falls through to the archived polls
                        val handled = if (explicit != null) {
                            _poll.value = explicit
                            // Snapshot of the user's recorded poll ids at lookup time; it is
                            // re-read only when feedbackParts emits again.
                            _isRecorded.value = userRepository.pollIds.value.contains(id)
                            if (explicit.isResultsAvailable) {
                                // Runs inside the collect lambda, so the next configuration
                                // emission is not handled until this request finishes.
                                loadResults(explicit)
                            } else {
                                _isLoading.value = false
                                navigationViewModel?.setLoading(false, loadingTag)
                            }
                        } else {
                            null
                        }
                        if (handled == null) {
                            // Same handling as the live branch, applied to archived polls; when
                            // both lists contain the id, the live poll wins.
                            val implicit = data?.polls?.archivedPolls?.find { it.id == id }
                            val handledArchived = if (implicit != null) {
                                _poll.value = implicit
                                _isRecorded.value = userRepository.pollIds.value.contains(id)
                                if (implicit.isResultsAvailable) {
                                    loadResults(implicit)
                                } else {
                                    _isLoading.value = false
                                    navigationViewModel?.setLoading(false, loadingTag)
                                }
                            } else {
                                null
                            }
                            // The id matched no poll in either list, or the lists were absent, so
                            // loading is cleared and the screen leaves.
                            if (handledArchived == null) {
                                _isLoading.value = false
                                navigationViewModel?.setLoading(false, loadingTag)
                                goBack()
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadResults(poll: Poll) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)

        // The request runs on the IO dispatcher, and the LiveData writes that follow happen back
        // in viewModelScope on the main thread.
        when (val response = withContext(Dispatchers.IO) { apiService.getPollResults(poll.id) }) {
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "loadResults ApiError $response")
                errorChannel.send(ResultError.LOAD_ERROR)
            }

            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "loadResults NetworkError $response", response.error)
                errorChannel.send(ResultError.LOAD_ERROR)
            }

            is NetworkResponse.Success -> {
                val result = response.data
                // A poll without a field gives an empty choice list, which is passed to
                // getPercentages as is.
                val choices = poll.field?.choices ?: emptyList()
                _results.value = result.getPercentages(choices)
            }

            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "loadResults UnknownError $response", response.error)
                errorChannel.send(ResultError.LOAD_ERROR)
            }
        }

        // Reached after every response branch, so loading is cleared after a success and after
        // each error alike.
        _isLoading.value = false
        navigationViewModel?.setLoading(false, loadingTag)
    }

    override fun onCleared() {
        // Turns off the navigation model's loading state for this token in case a load was still
        // running when the view model was cleared.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * The screen's acknowledgement of a LOAD_ERROR; it navigates back just as goBack does.
     */
    fun onLoadErrorConfirmed() {
        navigationViewModel?.goBack()
    }

    enum class ResultError {
        LOAD_ERROR
    }

    companion object {
        private const val TAG = "PollResultViewModel"
    }
}
