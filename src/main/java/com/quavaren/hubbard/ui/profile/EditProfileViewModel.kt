/*
 * Backs a profile-editing screen. The text fields live in MutableLiveData and are filled from the
 * repository's current user on resume. One-time events go out through buffered channels exposed as
 * flows: errors, error messages, photo-picker requests and delete-account steps. Network actions
 * show and clear a loading indicator through navigationViewModel, always with loadingTag. That
 * property must be set before those actions for navigation and loading to take effect. Saving and
 * delete confirmation are launched in viewModelScope with blocks built from the current input and
 * this ViewModel.
 */
package com.quavaren.hubbard.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    internal val userRepository: UserRepository,
    @Named("deleteAccountMatch") internal val deleteAccountMatch: String
) : ViewModel() {
    // Sends the user to login when no user is signed in
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // The check runs only when a non-null navigator is assigned, so a user who signs out
            // afterwards does not trigger it.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }
    /**
     * The same identity object is passed to every setLoading call here, including the reset in
     * onCleared.
     */
    internal val loadingTag = Object()

    val firstName = MutableLiveData<String?>()
    val lastName = MutableLiveData<String?>()
    internal val nickname = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val state = MutableLiveData<String?>()
    val zipCode = MutableLiveData<String?>()
    val dateOfBirth = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()
    val gender = MutableLiveData<User.Gender?>()

    val highlightColor: LiveData<Int> =
        EditProfileViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow)
            .asLiveData()

    val userPhoto: LiveData<String?> =
        EditProfileViewModelSpecialInlinedMapClosure2(userRepository.userState).asLiveData()

    var rewardId: Int? = null

    /**
     * With a buffered channel, events sent while nothing collects wait in the buffer.
     * receiveAsFlow hands each event to just one collector.
     */
    internal val errorChannel = Channel<EditProfileError>(Channel.BUFFERED)
    val error = errorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()

    private val pickPhotoChannel = Channel<Boolean>(Channel.BUFFERED)
    val pickPhoto = pickPhotoChannel.receiveAsFlow()

    internal val deleteAccountActionChannel = Channel<DeleteAccountAction>(Channel.BUFFERED)
    val deleteAccountAction = deleteAccountActionChannel.receiveAsFlow()

    enum class DeleteAccountAction {
        SHOW_PROMPT,
        SHOW_CONFIRMATION,
        SHOW_MISMATCH,
        SHOW_SUCCESS,
        SHOW_ERROR,
        NONE
    }

    /**
     * Only null or empty fields are filled, so non-empty edits survive a later resume. A field the
     * user cleared to "" is restored from the stored user.
     */
    fun onResume() {
        val user = userRepository.userState.value.data
        if (user != null) {
            if (firstName.value.isNullOrEmpty()) {
                firstName.value = user.firstName
            }
            if (lastName.value.isNullOrEmpty()) {
                lastName.value = user.lastName
            }
            if (nickname.value.isNullOrEmpty()) {
                nickname.value = user.nickname
            }
            if (email.value.isNullOrEmpty()) {
                email.value = user.email
            }
            if (address.value.isNullOrEmpty()) {
                // Missing optional values become "" rather than null, so these fields count as
                // filled and the user's value is not looked up again. The name and email fields
                // stay null if the user's value is null.
                address.value = user.address ?: ""
            }
            if (city.value.isNullOrEmpty()) {
                city.value = user.city ?: ""
            }
            if (state.value.isNullOrEmpty()) {
                state.value = user.state ?: ""
            }
            if (zipCode.value.isNullOrEmpty()) {
                zipCode.value = user.zip ?: ""
            }
            if (dateOfBirth.value.isNullOrEmpty()) {
                // Formatting in UTC keeps the shown day from shifting with the device time zone. A
                // null date leaves the field null, so it is retried on the next resume.
                dateOfBirth.value = user.dateOfBirth?.let {
                    SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(it)
                }
            }
            if (phone.value.isNullOrEmpty()) {
                phone.value = user.phone ?: ""
            }
            if (gender.value == null) {
                // A missing gender falls back to OTHER, so after the first resume with a user this
                // field is never null.
                gender.value = user.gender ?: User.Gender.OTHER
            }
        }
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onUploadPhotoClick() {
        viewModelScope.launch {
            pickPhotoChannel.send(true)
        }
    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed. It emits Loading,
     * then the repository's status, and the indicator stays on for the whole upload.
     */
    fun onNewUserPhotoSelected(file: File): LiveData<Status> = liveData {
        navigationViewModel?.setLoading(true, loadingTag)
        emit(Status.Loading)
        val status = userRepository.uploadPhoto(file)
        emit(status)
        navigationViewModel?.setLoading(false, loadingTag)
    }

    fun onRemovePhotoClick() {
        // Loading is turned on before the coroutine starts, so the indicator appears right away.
        // Only an Error status produces an event.
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val status = userRepository.removePhoto()
            navigationViewModel?.setLoading(false, loadingTag)
            if (status is Status.Error) {
                errorChannel.send(EditProfileError.REMOVE_PHOTO_FAILED)
            }
        }
    }

    fun onResetPasswordClick() {
        navigationViewModel?.navigateTo(Destination.ResetPassword)
    }

    fun onSaveClick() {
        // A null date is sent as "" and is read before launching, so the value captured is the one
        // shown at click time.
        val dateOfBirthText = dateOfBirth.value ?: ""
        viewModelScope.launch(block = EditProfileViewModelOnSaveClickClosure(dateOfBirthText, this))
    }

    /**
     * The UI drives the delete flow in order: prompt, then confirmation via onDeleteContinue, then
     * onDeleteConfirmed with the typed input.
     */
    fun onDeleteClick() {
        viewModelScope.launch {
            deleteAccountActionChannel.send(DeleteAccountAction.SHOW_PROMPT)
        }
    }

    fun onDeleteContinue() {
        viewModelScope.launch {
            deleteAccountActionChannel.send(DeleteAccountAction.SHOW_CONFIRMATION)
        }
    }

    fun onDeleteConfirmed(input: String?) {
        viewModelScope.launch(block = EditProfileViewModelOnDeleteConfirmedClosure(input, this))
    }

    fun onDeleteAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Home)
    }

    private fun onUserSaved() {
        navigationViewModel?.goBack()
    }

    internal suspend fun saveUserUpdate(userUpdate: UserUpdate) {
        navigationViewModel?.setLoading(true, loadingTag)
        // Loading is cleared before the result is handled, whether it succeeds or fails.
        val result = userRepository.updateUser(userUpdate)
        navigationViewModel?.setLoading(false, loadingTag)
        when (result) {
            is Resource.Success -> {
                onUserSaved()
            }
            is Resource.Error -> {
                // A null message is sent as an empty string. A Loading result is ignored.
                errorMessageChannel.send(result.message.orEmpty())
            }
            is Resource.Loading -> {}
        }
    }

    override fun onCleared() {
        // Clears this ViewModel's loading request in case it is destroyed while a request is still
        // in flight.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * Values that can be sent on errorChannel. In the code shown here, only REMOVE_PHOTO_FAILED is
     * sent directly.
     */
    enum class EditProfileError {
        INVALID_DOB,
        INCOMPLETE_FOR_REWARD,
        REMOVE_PHOTO_FAILED,
        NONE
    }
}
