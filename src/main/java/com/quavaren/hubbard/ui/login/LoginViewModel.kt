/*
 * Drives a login screen: it checks email and password input, signs in through UserRepository, and
 * reports results to the UI through buffered channels exposed as flows, with LiveData for display
 * settings and DMR fields. Navigation and the loading indicator go through navigationViewModel,
 * which the screen assigns; until then those null-safe calls do nothing. Social sign-in is split:
 * the click stores loginActionValue and emits a LoginAction, and its outcome comes back through
 * the userState flow observed in init. Email sign-in instead awaits the repository call directly.
 */
package com.quavaren.hubbard.ui.login

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    @Named("registerCta") defaultRegisterCta: String
) : ViewModel() {

    /**
     * Identity-only tokens passed to setLoading, so the indicator calls from the userState
     * observer and from email sign-in are told apart.
     */
    private val loadingTag = Any()
    private val loginTag = Any()

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    // Input errors
    enum class LoginError {
        EMPTY_EMAIL,
        EMPTY_PASSWORD,
        RECOVER_PASSWORD
    }
    /**
     * Rebuilt by onLoginClick and trimmed by clearError; after each change the whole set is sent
     * again.
     */
    private val inputErrorSet = mutableSetOf<LoginError>()
    /**
     * With a BUFFERED channel, send does not suspend while the buffer has room, even before
     * anything collects; receiveAsFlow hands each value to only one collector.
     */
    private val inputErrorChannel = Channel<Set<LoginError>>(Channel.BUFFERED)
    val inputErrors = inputErrorChannel.receiveAsFlow()

    // Errors from calling the API
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()

    // Messages after password recovery (successful or not)
    private val recoverPasswordMessageChannel = Channel<String>(Channel.BUFFERED)
    val recoverPasswordMessage = recoverPasswordMessageChannel.receiveAsFlow()

    // Show password recovery dialog
    private val showRecoverPasswordChannel = Channel<Boolean>(Channel.BUFFERED)
    val showRecoverPassword = showRecoverPasswordChannel.receiveAsFlow()

    // Log in with social network
    enum class LoginAction {
        FACEBOOK,
        TWITTER
    }
    private val loginActionChannel = Channel<LoginAction>(Channel.BUFFERED)
    val loginAction = loginActionChannel.receiveAsFlow()
    /**
     * Set by the social clicks and reset to null by onLoginClick; the userState observer reports
     * errors and navigates only while it is non-null, so email sign-in, which handles its own
     * result, is not acted on twice.
     */
    private var loginActionValue: LoginAction? = null

    /**
     * asLiveData collects the source flow only while the LiveData has active observers.
     */
    val highlightColor: LiveData<Int> = LoginViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow)
        .asLiveData()
    val registerCta: LiveData<String> = LoginViewModelSpecialInlinedMapClosure2(appConfigRepository.appConfig, defaultRegisterCta)
        .asLiveData()
    val isResetCodeEnabled: LiveData<Boolean> = LoginViewModelSpecialInlinedMapClosure3(appConfigRepository.apiSettingsFlow)
        .asLiveData()

    val isFacebookEnabled = userRepository.isFacebookEnabled
    val isTwitterEnabled = userRepository.isTwitterEnabled

    private val _dmrArgs = MutableLiveData<DmrArgs>()
    val dmrArgs: LiveData<DmrArgs> get() = _dmrArgs
    private val _showDmrFields = MutableLiveData<Boolean>()
    val showDmrFields: LiveData<Boolean> get() = _showDmrFields
    private var rewardId: Int? = null

    /**
     * If this is assigned while userState already holds user data, the setter navigates to Profile
     * at once, before any click.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null) {
                // If logged in already, go straight to profile
                if (userRepository.userState.value.data != null) {
                    value.navigateTo(Destination.Profile)
                }
            }
        }

    init {
        userRepository.userState.onEach {
            when (it) {
                is Resource.Error -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // Errors reach errorMessage only while a social login is pending.
                    if (loginActionValue != null) {
                        it.message?.let { message ->
                            errorMessageChannel.send(message)
                        }
                    }
                }
                is Resource.Loading -> {
                    navigationViewModel?.setLoading(true, loadingTag)
                }
                is Resource.Success -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // Success with null data is not treated as a login.
                    if (loginActionValue != null && it.data != null) {
                        onUserLoggedIn()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null dmrArguments hides the DMR fields but leaves any earlier _dmrArgs value, which the
     * Register destinations still pass on.
     */
    fun setDetails(dmrArguments: DmrArgs?, rewardId: Int?) {
        dmrArguments?.let {
            _dmrArgs.value = it
            _showDmrFields.value = true
        } ?: run {
            _showDmrFields.value = false
        }
        this.rewardId = rewardId
    }

    fun onRegisterClick() {
        navigationViewModel?.navigateTo(Destination.Register(dmrArgs.value, rewardId))
    }

    fun onLoginClick() {
        // Cleared first so that userState changes caused by this email sign-in are ignored by the
        // observer in init.
        loginActionValue = null
        viewModelScope.launch {
            inputErrorSet.clear()
            val emailStr = email.value
            if (emailStr.isNullOrEmpty()) {
                inputErrorSet.add(LoginError.EMPTY_EMAIL)
            }
            val passwordStr = password.value
            if (passwordStr.isNullOrEmpty()) {
                inputErrorSet.add(LoginError.EMPTY_PASSWORD)
            }

            if (inputErrorSet.isEmpty()) {
                // Both values are non-null here because an empty set means neither check fired.
                // Example: email "a@b" and password "" give {EMPTY_PASSWORD}, so sign-in is
                // skipped.
                doEmailSignIn(emailStr!!, passwordStr!!)
            }
            // Sent even when empty, and only after doEmailSignIn has returned.
            inputErrorChannel.send(inputErrorSet)
        }
    }

    fun onLoginWithFacebookClick() {
        loginActionValue = LoginAction.FACEBOOK
        viewModelScope.launch {
            loginActionChannel.send(LoginAction.FACEBOOK)
        }
    }

    fun onLoginWithTwitterClick() {
        loginActionValue = LoginAction.TWITTER
        viewModelScope.launch {
            loginActionChannel.send(LoginAction.TWITTER)
        }
    }

    fun onForgotPasswordClick() {
        viewModelScope.launch {
            showRecoverPasswordChannel.send(true)
        }
    }

    fun onEnterResetCodeClick() {
        navigationViewModel?.navigateTo(Destination.RecoverPassword())
    }

    /**
     * An error with a message sends that message, an error without one sends a RECOVER_PASSWORD
     * input error, and a success with an empty string sends nothing.
     */
    fun onForgotPassword(email: String) {
        viewModelScope.launch {
            when (val result = userRepository.recoverPassword(email)) {
                is Resource.Error -> {
                    result.message?.also {
                        recoverPasswordMessageChannel.send(it)
                    } ?: inputErrorChannel.send(setOf(LoginError.RECOVER_PASSWORD))
                }
                is Resource.Success -> {
                    if (result.data.isNotEmpty()) {
                        recoverPasswordMessageChannel.send(result.data)
                    }
                }
                is Resource.Loading -> {
                    // Do nothing
                }
            }
        }
    }

    fun onPrivacyPolicyClick() {
        navigationViewModel?.navigateTo(Destination.External(Uri.parse("https://corporate.broadcaster.example/privacy-policy/")))
    }

    fun clearError(error: LoginError) {
        viewModelScope.launch {
            // Removing an error that is not in the set still sends the set again.
            inputErrorSet.remove(error)
            inputErrorChannel.send(inputErrorSet)
        }
    }

    /**
     * Goes to the same Register destination as onRegisterClick, carrying dmrArgs and rewardId.
     */
    fun onUnknownUserAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Register(dmrArgs.value, rewardId))
    }

    private fun onUserLoggedIn() {
        navigationViewModel?.also {
            // A rewardId of 5 leads to Reward(5), and a null rewardId leads to Profile.
            val target = rewardId?.let { id -> Destination.Reward(id) } ?: Destination.Profile
            it.navigateTo(target)
        }
    }

    private suspend fun doEmailSignIn(email: String, password: String) {
        // The loginTag loading state is switched off after every result, Loading included.
        navigationViewModel?.setLoading(true, loginTag)
        // A Resource.Error with a null message sends an empty string to errorMessage.
        when (val result = userRepository.signInWithEmail(email, password)) {
            is Resource.Error -> errorMessageChannel.send(result.message ?: "")
            is Resource.Success -> onUserLoggedIn()
            is Resource.Loading -> {
                // Do nothing
            }
        }
        navigationViewModel?.setLoading(false, loginTag)
    }

    override fun onCleared() {
        // Turns loading off for both tags when the ViewModel is cleared.
        navigationViewModel?.setLoading(false, loadingTag, loginTag)
    }
}
