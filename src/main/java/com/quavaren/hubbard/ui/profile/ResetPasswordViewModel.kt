/*
 * Backs a password reset screen. It checks the two entered passwords, sends a valid one to the
 * user repository, and reports each outcome as a one-time event on buffered channels exposed as
 * flows: an error code, a server message or a saved flag. The theme highlight colour and the
 * current email are mapped from repository flows into LiveData. Navigation only works once
 * navigationViewModel is assigned.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // The check runs only when the navigator is assigned and reads the current user state
            // once, so a screen opened without user data goes to login straight away.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Uses black when the settings response is not a success, or when the colour is missing or
     * cannot be parsed.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        val settings = (response as? NetworkResponse.Success)?.data
        (settings?.theme?.global?.highlightColor)?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val currentEmail = userRepository.userState.map {
        it.data?.email
    }.asLiveData()

    /**
     * receiveAsFlow gives each sent item to a single collector, so an event is handled once rather
     * than replayed.
     */
    private val errorChannel = Channel<ResetPasswordError>(Channel.BUFFERED)
    val error: Flow<ResetPasswordError> = errorChannel.receiveAsFlow()
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage: Flow<String> = errorMessageChannel.receiveAsFlow()

    enum class ResetPasswordError {
        EMPTY_NEW_PASSWORD,
        SHORT_PASSWORD,
        EMPTY_CONFIRM_PASSWORD,
        MISMATCHED_PASSWORD,
        SAVE_FAILED,
    }

    private val isSavedChannel = Channel<Boolean>(Channel.BUFFERED)
    val isSaved: Flow<Boolean> = isSavedChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onSaveClick() {
        // Both values are read before launching, so the checks use what was entered at the moment
        // of the click.
        val newPassword = password.value
        val confirmNewPassword = confirmPassword.value
        viewModelScope.launch {
            // The branches are tested in order and only the first failure is sent. For example,
            // "abc" with an empty confirmation sends SHORT_PASSWORD, not EMPTY_CONFIRM_PASSWORD.
            when {
                newPassword.isNullOrEmpty() -> {
                    errorChannel.send(ResetPasswordError.EMPTY_NEW_PASSWORD)
                }
                newPassword.length < 6 -> {
                    errorChannel.send(ResetPasswordError.SHORT_PASSWORD)
                }
                confirmNewPassword.isNullOrEmpty() -> {
                    errorChannel.send(ResetPasswordError.EMPTY_CONFIRM_PASSWORD)
                }
                newPassword != confirmNewPassword -> {
                    errorChannel.send(ResetPasswordError.MISMATCHED_PASSWORD)
                }
                else -> {
                    saveNewPassword(newPassword)
                }
            }
        }
    }

    private suspend fun saveNewPassword(newPassword: String) {
        when (val result = userRepository.resetPassword(newPassword)) {
            is Status.Success -> isSavedChannel.send(true)
            is Status.Error -> {
                val message = result.message
                // A non-empty server message is shown as it is; a null or empty one falls back to
                // the SAVE_FAILED code.
                if (!message.isNullOrEmpty()) {
                    errorMessageChannel.send(message)
                } else {
                    errorChannel.send(ResetPasswordError.SAVE_FAILED)
                }
            }
            is Status.Loading -> { }
        }
    }

    /**
     * Runs after the user acknowledges the saved event and leaves the screen by going back once.
     */
    fun onPasswordSavedConfirmed() {
        navigationViewModel?.goBack()
    }
}
