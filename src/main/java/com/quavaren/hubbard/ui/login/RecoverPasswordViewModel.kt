/*
 * Drives a password-recovery form from four mutable LiveData fields: email, code, password and
 * confirmPassword. onSaveClick validates the fields in a fixed order. It then either publishes the
 * first failing status through uiState or asks UserRepository to save. setUuidAndCode fills in the
 * code and looks up the email for a uuid. Both network calls switch a loading flag on
 * navigationViewModel under one shared tag, so navigationViewModel must be set before they run. A
 * non-null repository message is shown with status NONE instead of a specific error.
 */
package com.quavaren.hubbard.ui.login

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecoverPasswordViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Assigned from outside; while it is null, the loading and navigation calls do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * An identity token passed with every setLoading call from this view model, so the show and
     * hide calls pair up under one key.
     */
    private val loadingTag = Any()

    val email = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Falls back to Color.BLACK when the response is not a Success, when any link in the theme
     * chain is null, or when the colour string fails to parse.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow
        .map { (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK }
        .asLiveData()

    data class RecoverPasswordUiState(
        val status: RecoverPasswordStatus,
        val errorMessage: String? = null
    )

    enum class RecoverPasswordStatus {
        NONE, PASSWORD_SAVED, ERROR_WITH_UUID, ERROR_EMPTY_EMAIL, ERROR_EMPTY_CODE,
        ERROR_EMPTY_NEW_PASSWORD, ERROR_SHORT_PASSWORD, ERROR_EMPTY_CONFIRM_PASSWORD,
        ERROR_MISMATCHED_PASSWORD, ERROR_SAVE_FAILED
    }

    private val _uiState = MutableStateFlow(RecoverPasswordUiState(RecoverPasswordStatus.NONE))
    val uiState: StateFlow<RecoverPasswordUiState> = _uiState.asStateFlow()

    fun onSaveClick() {
        val emailVal = email.value.orEmpty()
        val codeVal = code.value.orEmpty()
        val passVal = password.value.orEmpty()
        val confirmVal = confirmPassword.value.orEmpty()

        // The checks run top to bottom and only the first failure is reported. For example,
        // password "abc" with an empty confirmation gives ERROR_SHORT_PASSWORD, not
        // ERROR_EMPTY_CONFIRM_PASSWORD.
        val error = when {
            emailVal.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_EMAIL
            codeVal.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_CODE
            passVal.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_NEW_PASSWORD
            passVal.length < 6 -> RecoverPasswordStatus.ERROR_SHORT_PASSWORD
            confirmVal.isEmpty() -> RecoverPasswordStatus.ERROR_EMPTY_CONFIRM_PASSWORD
            passVal != confirmVal -> RecoverPasswordStatus.ERROR_MISMATCHED_PASSWORD
            else -> RecoverPasswordStatus.NONE
        }

        if (error != RecoverPasswordStatus.NONE) {
            _uiState.update { RecoverPasswordUiState(error) }
        } else {
            saveNewPassword(emailVal, codeVal, passVal, confirmVal)
        }
    }

    /**
     * Resets both status and message to NONE after the UI has displayed them.
     */
    fun onErrorShown() {
        _uiState.update { RecoverPasswordUiState(RecoverPasswordStatus.NONE) }
    }

    fun onSaveConfirmed() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun setUuidAndCode(uuid: String, code: String) {
        // The code is set at once, before the lookup. The email is set only on Success, and null
        // data becomes an empty string.
        this.code.value = code
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val result = userRepository.getEmailForUuid(uuid)) {
                is Resource.Success -> {
                    this@RecoverPasswordViewModel.email.value = result.data.orEmpty()
                }

                is Resource.Error -> {
                    // A non-null message takes priority and is carried with NONE; otherwise the
                    // status is ERROR_WITH_UUID. Resource states other than Success and Error
                    // leave uiState unchanged.
                    _uiState.update {
                        if (result.message != null) RecoverPasswordUiState(RecoverPasswordStatus.NONE, result.message)
                        else RecoverPasswordUiState(RecoverPasswordStatus.ERROR_WITH_UUID)
                    }
                }

                else -> {}
            }
            // Runs after every branch, so loading is switched off whatever the result.
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    private fun saveNewPassword(email: String, code: String, password: String, confirm: String) {
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            // The confirmation is sent along with the password, although validation has already
            // found them equal.
            val result = userRepository.recoverAccount(email, code, password, confirm)
            when (result) {
                is Resource.Success -> {
                    _uiState.update { RecoverPasswordUiState(RecoverPasswordStatus.PASSWORD_SAVED) }
                }

                is Resource.Error -> {
                    _uiState.update {
                        if (result.message != null) RecoverPasswordUiState(RecoverPasswordStatus.NONE, result.message)
                        else RecoverPasswordUiState(RecoverPasswordStatus.ERROR_SAVE_FAILED)
                    }
                }

                else -> {}
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * Clears loading in case a launched request is cancelled with viewModelScope before it reaches
     * its own setLoading(false).
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
