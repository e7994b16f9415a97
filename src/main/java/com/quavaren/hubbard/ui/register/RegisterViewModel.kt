/*
 * Drives a sign-up screen: it holds the form fields as LiveData, validates them on submit and
 * sends the resulting registration to UserRepository, either as an email sign-up or as the
 * completion of a Facebook or Twitter sign-up. Two flows collected in init tie it to the
 * repository. The user state flow drives the shared loading indicator and surfaces errors from
 * social attempts. The social registration flow pre-fills the form. Navigation only happens once
 * the screen assigns navigationViewModel, and setDetails decides whether reward-specific fields
 * are required. One-off events such as field errors, error messages and social button presses
 * leave through buffered channels exposed as flows.
 */
package com.quavaren.hubbard.ui.register

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.binding.OptInViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    @Named("registerTitle") defaultRegisterTitle: String,
    @Named("registerCta") defaultRegisterCta: String,
) : ViewModel(), OptInViewModel {

    /**
     * Assigned by the screen; while it is null, every navigation and loading call here is skipped.
     * Assigning it when the repository already holds a user jumps straight to the profile, so a
     * signed-in user never sees the form.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data != null) {
                value.navigateTo(Destination.Profile)
            }
        }

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    /**
     * Sent as is in both registration variants; it stays OTHER unless the screen changes it.
     */
    var gender: User.Gender = User.Gender.OTHER

    /**
     * Keyed by OptInBox.key and holding the last checked state of each box the user toggled; boxes
     * never touched have no entry.
     */
    internal val optInValues = mutableMapOf<String, Boolean>()

    /**
     * Reused across submissions and cleared at the start of each validation pass.
     */
    private val inputErrorSet = mutableSetOf<RegisterError>()
    /**
     * Buffered so a send from the validation coroutine does not wait for the screen to collect;
     * receiveAsFlow hands each set to a single collector.
     */
    private val inputErrorChannel = Channel<Set<RegisterError>>(Channel.BUFFERED)
    val inputErrors = inputErrorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()

    override val highlightColor: LiveData<Int> =
        RegisterViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()
    val registerTitle: LiveData<String> =
        RegisterViewModelSpecialInlinedMapClosure2(appConfigRepository.appConfig, defaultRegisterTitle).asLiveData()
    val registerCta: LiveData<String> =
        RegisterViewModelSpecialInlinedMapClosure3(appConfigRepository.appConfig, defaultRegisterCta).asLiveData()
    val registerCtaLower: LiveData<String> =
        RegisterViewModelSpecialInlinedMapClosure4(appConfigRepository.appConfig, defaultRegisterCta).asLiveData()
    val registerCustomCopy: LiveData<String?> =
        RegisterViewModelSpecialInlinedMapClosure5(appConfigRepository.appConfig).asLiveData()
    val isFacebookEnabled = userRepository.isFacebookEnabled
    val isTwitterEnabled = userRepository.isTwitterEnabled
    val optInBoxes: LiveData<List<AppConfig.OptInBox>> =
        RegisterViewModelSpecialInlinedMapClosure6(appConfigRepository.appConfig, this).asLiveData()

    private val _isCompleteRegistration = MutableLiveData(false)
    val isCompleteRegistration: LiveData<Boolean> get() = _isCompleteRegistration
    private val _dmrArgs = MutableLiveData<DmrArgs?>()
    val dmrArgs: LiveData<DmrArgs?> get() = _dmrArgs
    private val _showDmrFields = MutableLiveData<Boolean>()
    val showDmrFields: LiveData<Boolean> get() = _showDmrFields
    private var rewardId: Int? = null

    private val registerActionChannel = Channel<RegisterAction>(Channel.BUFFERED)
    val registerAction = registerActionChannel.receiveAsFlow()
    /**
     * Remembers the last social button pressed, and doRegistration uses it to choose the social
     * path. It is reset to null when the repository reports an error for that attempt.
     */
    private var registerActionValue: RegisterAction? = null
    private val _isSocialInProgress = MutableLiveData<Boolean>()
    val isSocialInProgress: LiveData<Boolean> get() = _isSocialInProgress

    // Identifies this screen's requests to the shared loading indicator
    private val loadingTag = Any()
    init {
        userRepository.userState
            .onEach {
                // Loading shows the indicator under this screen's tag, while Error and every other
                // state hide it.
                when (it) {
                    is Resource.Error -> {
                        navigationViewModel?.setLoading(false, loadingTag)
                        // An error message is forwarded only while a social attempt is pending.
                        // Clearing the action first means a retry with the same form falls back to
                        // email registration.
                        if (registerActionValue != null) {
                            registerActionValue = null
                            it.message?.let { message ->
                                errorMessageChannel.send(message)
                            }
                        }
                    }
                    is Resource.Loading -> navigationViewModel?.setLoading(true, loadingTag)
                    else -> navigationViewModel?.setLoading(false, loadingTag)
                }
            }
            .launchIn(viewModelScope)

        userRepository.socialRegistration
            .onEach { registration ->
                registration?.let {
                    // Missing social fields become empty strings, so onRegisterClick flags them as
                    // empty instead of keeping nulls.
                    firstName.value = it.firstName ?: ""
                    lastName.value = it.lastName ?: ""
                    email.value = it.email ?: ""
                    // Social sign-up has no user-entered password, so a generated one is filled in
                    val uuid = UUID.randomUUID().toString().substring(0, 10)
                    password.value = uuid
                    confirmPassword.value = uuid
                }
                // True while a social registration is present, and false again once the repository
                // emits null.
                _isSocialInProgress.value = registration != null
            }
            .launchIn(viewModelScope)
    }

    /**
     * A non-null DmrArgs replaces the stored one and shows the extra fields. A null only hides the
     * fields and leaves any earlier DmrArgs in place. A non-null rewardId marks a complete
     * registration, which requires address, city, state, date of birth and phone.
     */
    fun setDetails(dmrArguments: DmrArgs?, rewardId: Int?) {
        dmrArguments?.let {
            _dmrArgs.value = dmrArguments
            _showDmrFields.value = true
        } ?: run { _showDmrFields.value = false }
        this.rewardId = rewardId
        _isCompleteRegistration.value = rewardId != null
    }

    override fun onOptInCheckedChanged(optInBox: AppConfig.OptInBox, isChecked: Boolean) {
        optInValues[optInBox.key] = isChecked
    }

    fun onLogInClick() {
        // Carries the current DmrArgs and rewardId so the login screen continues the same flow.
        navigationViewModel?.navigateTo(Destination.Login(dmrArgs.value, rewardId))
    }

    fun onRegisterWithFacebookClick() {
        // Recorded before the event is sent, so a later submission goes through the social path
        // even if the screen has not handled the event yet.
        registerActionValue = RegisterAction.FACEBOOK
        viewModelScope.launch {
            registerActionChannel.send(RegisterAction.FACEBOOK)
        }
    }

    fun onRegisterWithTwitterClick() {
        registerActionValue = RegisterAction.TWITTER
        viewModelScope.launch {
            registerActionChannel.send(RegisterAction.TWITTER)
        }
    }

    fun onRegisterClick() {
        // The field values are read on the calling thread before the coroutine starts, so edits
        // made during validation do not affect this submission.
        val firstName = firstName.value ?: ""
        val lastName = lastName.value ?: ""
        val email = email.value ?: ""
        val password = password.value ?: ""
        val confirmPassword = confirmPassword.value ?: ""
        val address = address.value ?: ""
        val city = city.value ?: ""
        val state = state.value ?: ""
        val zip = zipCode.value ?: ""
        val dob = dateOfBirth.value ?: ""
        val phone = phone.value ?: ""
        viewModelScope.launch {
            inputErrorSet.clear()
            if (firstName.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_FIRST_NAME)
            if (lastName.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_LAST_NAME)
            if (email.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_EMAIL)
            // Password checks are ordered. If both are empty, both EMPTY errors are added. With
            // password "abc" and confirm "", only EMPTY_CONFIRM_PASSWORD is added. With "abc" and
            // "abd", only MISMATCHED_PASSWORD is added.
            when {
                password.isEmpty() -> {
                    inputErrorSet.add(RegisterError.EMPTY_PASSWORD)
                    if (confirmPassword.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_CONFIRM_PASSWORD)
                }
                confirmPassword.isEmpty() -> inputErrorSet.add(RegisterError.EMPTY_CONFIRM_PASSWORD)
                password != confirmPassword -> inputErrorSet.add(RegisterError.MISMATCHED_PASSWORD)
            }
            if (zip.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_ZIP)
            // These fields are required only when setDetails received a rewardId.
            if (rewardId != null) {
                if (address.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_ADDRESS)
                if (city.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_CITY)
                if (state.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_STATE)
                if (dob.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_DOB)
                if (phone.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_PHONE)
            }
            // Runs on every submission, whether or not a date of birth was required.
            if (User.invalidDateOfBirth(dob)) {
                inputErrorSet.add(RegisterError.INVALID_DOB)
            }
            if (inputErrorSet.isEmpty()) {
                // Null when no box was toggled; otherwise there is one field per toggled key with
                // its last state.
                val optIns = if (optInValues.isEmpty()) null else {
                    optInValues.map {
                        User.NotificationCategoryField(it.key, it.value)
                    }
                }
                // The reward variant carries the full address and phone, and the plain variant
                // omits address, city, state and phone.
                val registration = if (rewardId != null) {
                    UserRegistration(
                        firstName,
                        lastName,
                        email,
                        password,
                        address,
                        city,
                        state,
                        zip,
                        gender,
                        dob,
                        phone,
                        optIns
                    )
                } else {
                    UserRegistration(
                        firstName,
                        lastName,
                        email,
                        password,
                        zip,
                        gender,
                        dob,
                        optIns
                    )
                }
                doRegistration(registration)
            }
            // Sent on every submission, and also when it is empty, so the screen can clear the
            // errors it showed before.
            inputErrorChannel.send(inputErrorSet)
        }
    }

    fun onPrivacyPolicyClick() {
        navigationViewModel?.navigateTo(Destination.External(Uri.parse("https://corporate.broadcaster.example/privacy-policy/")))
    }

    fun onExistingUserAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Login(dmrArgs.value, rewardId))
    }

    private fun onUserRegistered() {
        // Goes to the reward screen when a rewardId was given, otherwise to the profile.
        navigationViewModel?.navigateTo(rewardId?.let { Destination.Reward(it) } ?: Destination.Profile)
    }

    private suspend fun doRegistration(userRegistration: UserRegistration) {
        // A pending social action completes that sign-up, passing true for Facebook and false for
        // Twitter. With no pending action, or if that call yields null, it registers by email.
        val response = registerActionValue?.let { action ->
            userRepository.completeSocialRegistration(userRegistration, action == RegisterAction.FACEBOOK)
        } ?: run {
            userRepository.registerWithEmail(userRegistration)
        }
        // Error sends its message, or an empty string when there is none, and Success navigates
        // onward. Any other result does nothing.
        if (response is Resource.Error) {
            errorMessageChannel.send(response.message ?: "")
        } else if (response is Resource.Success) {
            onUserRegistered()
        }
    }

    /**
     * Drops the social registration held by the repository and releases this screen's hold on the
     * loading indicator, so neither outlives the screen.
     */
    override fun onCleared() {
        userRepository.clearSocialRegistration()
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * The social provider whose button was pressed, sent to the screen and used to pick the
     * registration call.
     */
    enum class RegisterAction {
        FACEBOOK,
        TWITTER
    }

    /**
     * One value per field problem. A submission can report several at once, but the password
     * checks add at most one password error plus EMPTY_CONFIRM_PASSWORD.
     */
    enum class RegisterError {
        EMPTY_FIRST_NAME,
        EMPTY_LAST_NAME,
        EMPTY_EMAIL,
        EMPTY_PASSWORD,
        EMPTY_CONFIRM_PASSWORD,
        MISMATCHED_PASSWORD,
        EMPTY_ADDRESS,
        EMPTY_CITY,
        EMPTY_STATE,
        EMPTY_ZIP,
        EMPTY_DOB,
        INVALID_DOB,
        EMPTY_PHONE
    }
}
