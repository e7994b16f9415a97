/*
 * Drives a feedback form screen that sends a text message, a recorded audio clip or a picked photo
 * or video to a server-defined form. setFeedbackItem must be called first: it picks which sections
 * are visible and starts loading the form description into formData, whose field ids name every
 * value sent. One-off events for the UI travel through buffered channels: errors, permission
 * requests, camera or gallery actions, file part requests and the sent confirmation. Screen state
 * is exposed as LiveData. Audio and photo/video sends take a round trip: the model emits a
 * UriFieldInfo, and the UI builds a MultipartBody.Part and hands it back to
 * onMultipartBodyPartGenerated, which uploads it with the form fields.
 */
package com.quavaren.hubbard.ui.feedback

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.FormData
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.LogInSource
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.toPartMap
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class FeedbackFormViewModel @Inject constructor(
    state: SavedStateHandle,
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    private val recordAudioManager: RecordAudioManager,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    internal val apiService: ApiService
) : ViewModel() {
    companion object {
        /**
         * Length of the recording countdown in seconds, and also the divisor for timePercent.
         */
        private const val RECORDING_SECONDS = 90
        private const val TAG = "FeedbackFormViewModel"
        /**
         * Keys under which the chosen recipient and message text are kept in the SavedStateHandle,
         * so they survive process recreation.
         */
        private const val STATE_TO = "com.quavaren.hubbard.ui.feedback.to"
        private const val STATE_MESSAGE = "com.quavaren.hubbard.ui.feedback.message"
    }

    /**
     * States of the single record/play button. RECORDED means a clip exists and nothing is
     * recording or playing.
     */
    enum class AudioState {
        NONE,
        RECORDING,
        RECORDED,
        PLAYING
    }

    enum class PhotoVideoAction {
        GALLERY_PICK,
        CAMERA_CAPTURE
    }

    /**
     * Holds what the UI needs to build one multipart file part: the content Uri, its media type
     * and the form field name, which has the form "input_<field id>".
     */
    data class UriFieldInfo(val uri: Uri, val mediaType: MediaType, val fieldName: String)

    enum class FeedbackError {
        RECORD_ERROR,
        PLAYBACK_ERROR,
        EMPTY_MESSAGE,
        SEND_ERROR,
        NOT_LOGGED_IN
    }

    /**
     * Identity token unique to this instance, passed with every setLoading call on the navigation
     * model, including the reset in onCleared.
     */
    private val loadingTag = Any()
    /**
     * Set from outside after construction. While it is null, navigation and shared loading calls
     * are skipped silently.
     */
    var navigationViewModel: NavigationViewModel? = null

    private val userState = userRepository.userState

    /**
     * Backed by the SavedStateHandle, so values written by the UI go straight into saved state. to
     * holds the display text of a choice, not its value; buildFeedbackMap maps it back.
     */
    val to = state.getLiveData<String>(STATE_TO)
    val message = state.getLiveData<String>(STATE_MESSAGE)

    val highlightColor = FeedbackFormViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * Emits the user only while userState is a Resource.Success, and null for any other state.
     */
    val user = userRepository.userState.map { (it as? Resource.Success<User>)?.data }.asLiveData()

    val isLoading: LiveData<Boolean>
        get() = _isLoading
    private val _isLoading = MutableLiveData<Boolean>()

    val title: LiveData<String>
        get() = _title
    private val _title = MutableLiveData<String>()

    val toLabel: LiveData<String>
        get() = _toLabel
    internal val _toLabel = MutableLiveData<String>()

    val toChoices: LiveData<List<FieldChoice>>
        get() = _toChoices
    internal val _toChoices = MutableLiveData<List<FieldChoice>>()

    val messageLabel: LiveData<String>
        get() = _messageLabel
    internal val _messageLabel = MutableLiveData<String>()

    val showMessage: LiveData<Boolean>
        get() = _showMessage
    private val _showMessage = MutableLiveData<Boolean>()

    val showAudio: LiveData<Boolean>
        get() = _showAudio
    private val _showAudio = MutableLiveData<Boolean>()

    val showPhotoVideo: LiveData<Boolean>
        get() = _showPhotoVideo
    private val _showPhotoVideo = MutableLiveData<Boolean>()

    val showSend: LiveData<Boolean>
        get() = _showSend
    private val _showSend = MutableLiveData<Boolean>()

    val isFeedbackSent: Flow<Boolean>
        get() = _isFeedbackSent.receiveAsFlow()
    /**
     * Buffered channel, so each event reaches one collector exactly once and waits in the buffer
     * if the UI is not collecting yet; the other channels below work the same way.
     */
    private val _isFeedbackSent = Channel<Boolean>(Channel.BUFFERED)

    val isRecordPermissionNeeded: Flow<Boolean>
        get() = _isRecordPermissionNeeded.receiveAsFlow()
    private val _isRecordPermissionNeeded = Channel<Boolean>(Channel.BUFFERED)

    /**
     * Recording wins over playing when both flags are true. The second combine turns an idle state
     * into RECORDED once a clip exists and, as a side effect, reveals the send button. Eager
     * sharing keeps value current, so the click handlers can read it synchronously even before
     * anyone observes audioState.
     */
    private val _audioState = combine(
            recordAudioManager.isRecording, recordAudioManager.isPlaying
        ) { isRecording, isPlaying ->
            when {
                isRecording -> AudioState.RECORDING
                isPlaying -> AudioState.PLAYING
                else -> AudioState.NONE
            }
        }.combine(recordAudioManager.hasRecorded) { recordingPlaying, hasRecorded ->
            if (recordingPlaying == AudioState.NONE && hasRecorded) {
                _showSend.value = true
                return@combine AudioState.RECORDED
            }
            recordingPlaying
        }.stateIn(viewModelScope, SharingStarted.Eagerly, AudioState.NONE)

    val audioState = _audioState.asLiveData()

    private val _timeRemaining = MutableStateFlow(0)

    val timeRemaining = _timeRemaining.asLiveData()

    /**
     * Fraction of the countdown left. For example, 45 seconds remaining gives 45 / 90 = 0.5.
     */
    val timePercent = _timeRemaining.map { it.toFloat() / RECORDING_SECONDS }.asLiveData()

    /**
     * The running countdown, kept so that stopRecording and a new startCountdown can cancel it.
     */
    private var countdownJob: Job? = null

    val photoVideoAction: Flow<PhotoVideoAction>
        get() = _photoVideoAction.receiveAsFlow()
    private val _photoVideoAction = Channel<PhotoVideoAction>(Channel.BUFFERED)

    val generateMultipartBodyPart: Flow<UriFieldInfo>
        get() = _generateMultipartBodyPart.receiveAsFlow()
    private val _generateMultipartBodyPart = Channel<UriFieldInfo>(Channel.BUFFERED)

    val error: Flow<FeedbackError>
        get() = _error.receiveAsFlow()
    internal val _error = Channel<FeedbackError>(Channel.BUFFERED)

    init {
        // Forwards only true values of playbackError as PLAYBACK_ERROR events; false values are
        // ignored.
        viewModelScope.launch {
            recordAudioManager.playbackError.collect { isError ->
                if (isError) {
                    _error.send(FeedbackError.PLAYBACK_ERROR)
                }
            }
        }
    }

    override fun onCleared() {
        // Clears the shared loading flag for this instance's tag, in case the model is destroyed
        // while a send is still in flight.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    /**
     * The single button cycles through the states: idle starts recording, recording stops it, a
     * recorded clip is played, and playback is stopped.
     */
    fun onRecordPlayButtonClick() {
        when (_audioState.value) {
            AudioState.NONE -> startRecording()
            AudioState.RECORDING -> stopRecording()
            AudioState.RECORDED -> startPlayback()
            AudioState.PLAYING -> stopPlayback()
        }
    }

    /**
     * Starts a fresh recording in every state except RECORDING, so it can replace an existing clip
     * even during playback.
     */
    fun onRecordTextClick() {
        when (_audioState.value) {
            AudioState.RECORDING -> stopRecording()
            else -> startRecording()
        }
    }

    /**
     * Only emits the action; the UI opens the camera or gallery and reports the result through
     * onPhotoVideoFilePicked.
     */
    fun onUseCameraClick() {
        viewModelScope.launch {
            _photoVideoAction.send(PhotoVideoAction.CAMERA_CAPTURE)
        }
    }

    fun onSavedLibraryClick() {
        viewModelScope.launch {
            _photoVideoAction.send(PhotoVideoAction.GALLERY_PICK)
        }
    }

    /**
     * Saves the picked file for sendPhotoVideo and reveals the send and message sections. A later
     * pick replaces the earlier one.
     */
    fun onPhotoVideoFilePicked(uri: Uri, type: MediaType?) {
        _showSend.value = true
        _showMessage.value = true
        photoVideoUri = uri
        photoVideoType = type
    }

    fun onSendClick() {
        // Anything but a Success with data emits NOT_LOGGED_IN and sends nothing.
        val userRes = userState.value as? Resource.Success<User>
        val user = userRes?.data ?: run {
            viewModelScope.launch {
                _error.send(FeedbackError.NOT_LOGGED_IN)
            }
            return
        }
        // If setFeedbackItem was never called, feedbackItem is null and nothing is sent.
        when (feedbackItem) {
            is FeedbackItem.Audio -> sendAudio()
            is FeedbackItem.Message -> sendMessage(user)
            is FeedbackItem.PhotoVideo -> sendPhotoVideo()
            else -> {}
        }
    }

    /**
     * Logs which kind of feedback required the login before the login screen opens.
     */
    fun onMustLogInConfirmed() {
        when (feedbackItem) {
            is FeedbackItem.Audio -> analyticsManager.logLogInNeeded(LogInSource.FEEDBACK_AUDIO)
            is FeedbackItem.Message -> analyticsManager.logLogInNeeded(LogInSource.FEEDBACK_MESSAGE)
            is FeedbackItem.PhotoVideo -> analyticsManager.logLogInNeeded(LogInSource.FEEDBACK_PHOTO_VIDEO)
            else -> {}
        }
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun onMessageSentConfirmed() {
        navigationViewModel?.goBack()
    }

    fun setFeedbackItem(feedbackItem: FeedbackItem) {
        this.feedbackItem = feedbackItem
        _title.value = feedbackItem.label
        // Audio and PhotoVideo start with send hidden. It appears later, once _audioState reports
        // a recorded clip or a file is picked.
        when (feedbackItem) {
            is FeedbackItem.Audio -> {
                _showSend.value = false
                _showMessage.value = false
                _showAudio.value = true
                _showPhotoVideo.value = false
            }
            is FeedbackItem.Message -> {
                _showSend.value = true
                _showMessage.value = true
                _showAudio.value = false
                _showPhotoVideo.value = false
            }
            is FeedbackItem.PhotoVideo -> {
                _showSend.value = false
                _showMessage.value = false
                _showAudio.value = false
                _showPhotoVideo.value = true
            }
            else -> {}
        }

        // Only Success resources update formData and the labels; loading or error states keep the
        // previous values. Until a Success arrives, formData is null and every send path does
        // nothing.
        viewModelScope.launch {
            appConfigRepository.feedbackParts.collect { resource ->
                val parts = (resource as? Resource.Success<FeedbackParts>)?.data ?: return@collect
                val form = parts.formData
                formData = form
                _toLabel.value = form?.toField?.label
                _toChoices.value = form?.toField?.choices
                _messageLabel.value = form?.messageField?.label
            }
        }
    }

    fun onResume() {
        // Passes viewModelScope so that work the player manager launches there is cancelled
        // together with this model.
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
        // Stops any recording or clip playback when the screen pauses; _audioState then follows
        // the manager's flags.
        recordAudioManager.stopAll()
    }

    /**
     * Re-runs the button handler once the UI has the permission. In the idle state this starts the
     * recording that asked for it.
     */
    fun onRecordPermissionGranted() = onRecordPlayButtonClick()

    /**
     * Yields the form id, or null with no effect when formData or its id is missing. A null or
     * empty message emits EMPTY_MESSAGE before any network call.
     */
    private fun sendMessage(user: User) = formData?.id?.also { id ->
        viewModelScope.launch {
            if (message.value.isNullOrEmpty()) {
                _error.send(FeedbackError.EMPTY_MESSAGE)
                return@launch
            }
            // Both loading flags are set before the request and cleared after every response kind,
            // because each branch of the when falls through to the reset.
            _isLoading.value = true
            navigationViewModel?.setLoading(true, loadingTag)
            // The request runs on Dispatchers.IO. Each failure kind is logged and reported as
            // SEND_ERROR, while success emits true on isFeedbackSent.
            when (val response = withContext(Dispatchers.IO) {
                apiService.sendFeedback(id, buildFeedbackMap(user))
            }) {
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "sendMessage ApiError $response")
                    _error.send(FeedbackError.SEND_ERROR)
                }
                is NetworkResponse.NetworkError -> {
                    LogInstrumentation.d(TAG, "sendMessage NetworkError $response", response.error)
                    _error.send(FeedbackError.SEND_ERROR)
                }
                is NetworkResponse.Success -> {
                    _isFeedbackSent.send(true)
                }
                is NetworkResponse.UnknownError -> {
                    LogInstrumentation.d(TAG, "sendMessage UnknownError $response", response.error)
                    _error.send(FeedbackError.SEND_ERROR)
                }
            }
            navigationViewModel?.setLoading(false, loadingTag)
            _isLoading.value = false
        }
    }

    /**
     * Does nothing without a mediaField. Otherwise the recorder's audioFile is offered as
     * audio/mp4 under the media field's name, and the actual upload happens in
     * onMultipartBodyPartGenerated.
     */
    private fun sendAudio() = formData?.mediaField?.also { mediaFieldSettings ->
        viewModelScope.launch {
            val uriFieldInfo = UriFieldInfo(
                Uri.fromFile(recordAudioManager.audioFile),
                "audio/mp4".toMediaType(),
                "input_${mediaFieldSettings.id}",
            )
            _generateMultipartBodyPart.send(uriFieldInfo)
        }
    }

    private fun sendPhotoVideo() {
        formData?.mediaField?.also { mediaFieldSettings ->
            val uri = photoVideoUri ?: return
            val mediaType = photoVideoType ?: return
            viewModelScope.launch {
                val uriFieldInfo = UriFieldInfo(
                    uri,
                    mediaType,
                    "input_${mediaFieldSettings.id}",
                )
                _generateMultipartBodyPart.send(uriFieldInfo)
            }
        }
    }

    /**
     * Second half of the file upload, called by the UI with the part built from a UriFieldInfo.
     * Unlike onSendClick, a missing user or form id returns silently without an error event.
     */
    fun onMultipartBodyPartGenerated(multipartBodyPart: MultipartBody.Part) {
        val userRes = userState.value as? Resource.Success<User>
        val user = userRes?.data ?: return
        formData?.id?.also { id ->
            viewModelScope.launch {
                _isLoading.value = true
                navigationViewModel?.setLoading(true, loadingTag)
                when (val response = withContext(Dispatchers.IO) {
                    // The text fields are converted with toPartMap so they travel as parts beside
                    // the file in the same multipart request.
                    apiService.sendFeedbackWithFile(id, buildFeedbackMap(user).toPartMap(), multipartBodyPart)
                }) {
                    is NetworkResponse.ApiError -> {
                        LogInstrumentation.d(TAG, "sendMessage ApiError $response")
                        _error.send(FeedbackError.SEND_ERROR)
                    }
                    is NetworkResponse.NetworkError -> {
                        LogInstrumentation.d(TAG, "sendMessage NetworkError $response", response.error)
                        _error.send(FeedbackError.SEND_ERROR)
                    }
                    is NetworkResponse.Success -> {
                        _isFeedbackSent.send(true)
                    }
                    is NetworkResponse.UnknownError -> {
                        LogInstrumentation.d(TAG, "sendMessage UnknownError $response", response.error)
                        _error.send(FeedbackError.SEND_ERROR)
                    }
                }
                navigationViewModel?.setLoading(false, loadingTag)
                _isLoading.value = false
            }
        }
    }

    internal var formData: FormData? = null
    private var feedbackItem: FeedbackItem? = null

    /**
     * Every entry is keyed "input_<field id>" and is added only for fields formData defines. With
     * no formData, the map is empty.
     */
    internal fun buildFeedbackMap(user: User): Map<String, String> {
        val map = mutableMapOf<String, String>()
        formData?.let { formData ->
            formData.toField?.also { toField ->
                toField.choices?.firstOrNull { it.text == to.value }?.value?.also { value ->
                    map["input_${toField.id}"] = value
                }
            }
            formData.messageField?.also {
                // A null message is sent as an empty string.
                map["input_${it.id}"] = message.value ?: ""
            }
            formData.userNameField?.also {
                // First and last name joined by one space.
                map["input_${it.id}"] = "${user.firstName} ${user.lastName}"
            }
            formData.userIdField?.also {
                map["input_${it.id}"] = user.id.toString()
            }
            formData.userUuidField?.also {
                map["input_${it.id}"] = user.uuid
            }
            formData.userEmailField?.also {
                map["input_${it.id}"] = user.email
            }
        }
        return map
    }

    private var photoVideoUri: Uri? = null
    private var photoVideoType: MediaType? = null

    /**
     * Without permission, the UI is asked to request it. With permission, playerManager playback
     * is stopped first, and the countdown starts only if the recorder reports success; otherwise
     * RECORD_ERROR is emitted.
     */
    private fun startRecording() {
        if (recordAudioManager.isRecordPermissionGranted()) {
            playerManager.stop(PlayStopSource.UNKNOWN)
            if (recordAudioManager.startRecording()) {
                startCountdown()
            } else {
                viewModelScope.launch {
                    _error.send(FeedbackError.RECORD_ERROR)
                }
            }
        } else {
            // Ask the UI to request the record permission first.
            viewModelScope.launch {
                _isRecordPermissionNeeded.send(true)
            }
        }
    }

    /**
     * Cancels the countdown, resets timeRemaining to 0 and stops the recorder. The audio state
     * updates through the recorder's flags, not here.
     */
    private fun stopRecording() {
        countdownJob?.cancel()
        countdownJob = null
        _timeRemaining.value = 0
        recordAudioManager.stopRecording()
    }

    private fun startPlayback() {
        // playRecording returning false is reported as a playback error; on success, PLAYING comes
        // from the manager's isPlaying flag.
        if (!recordAudioManager.playRecording()) {
            viewModelScope.launch {
                _error.send(FeedbackError.PLAYBACK_ERROR)
            }
        }
    }

    private fun stopPlayback() = recordAudioManager.stopPlayback()

    private fun startCountdown() {
        // Cancels any earlier countdown, so only one runs at a time.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Counts from 90 down to 0, that is 91 values each followed by a one-second delay, so
            // recording stops on its own after about 91 seconds.
            for (i in RECORDING_SECONDS downTo 0) {
                _timeRemaining.value = i
                delay(1000L)
            }
            // Here stopRecording cancels the very job it runs in. Its remaining lines still run,
            // because none of them suspends.
            stopRecording()
        }
    }
}
