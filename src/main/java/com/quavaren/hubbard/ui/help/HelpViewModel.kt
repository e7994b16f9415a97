/*
 * Backs a help screen: it holds the contact form fields, exposes values read from settings and
 * config as LiveData, and turns menu taps into navigation through the attached
 * navigationViewModel. On submit, onSubmitClick checks the trimmed fields. It then sends either
 * the full set of errors or a ready HelpMessage as a one-shot event over a buffered channel, which
 * the screen collects from errors or sendMessage. The owner must set navigationViewModel before
 * taps can navigate; while it is null, taps only log analytics.
 */
package com.quavaren.hubbard.ui.help

import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.BuildConfig
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HelpViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("fullAppVersionString") val versionString: String,
    @Named("helpEmailFormat") private val helpEmailFormat: String
) : ViewModel() {
    /**
     * Set from outside after construction; every navigation call goes through ?. so nothing
     * happens while it is unset.
     */
    var navigationViewModel: NavigationViewModel? = null

    // Pre-filled from the signed-in user, if any
    val firstName = MutableLiveData<String?>(userRepository.userState.value.data?.firstName)
    val lastName = MutableLiveData<String?>(userRepository.userState.value.data?.lastName)
    val email = MutableLiveData<String?>(userRepository.userState.value.data?.email)
    val message = MutableLiveData<String?>()

    val highlightColor: LiveData<Int> =
        HelpViewModelSpecialInlinedMapClosure2(appConfigRepository.apiSettingsFlow).asLiveData()

    val menuItems: LiveData<List<MenuItem>> =
        HelpViewModelSpecialInlinedMapClosure3(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * Null unless the latest config response is a Success; any other response gives null rather
     * than the last good name.
     */
    val stationName: LiveData<String?> = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success<AppConfig>)?.data?.stationName
    }.asLiveData()

    enum class HelpError {
        EMPTY_FIRST_NAME,
        EMPTY_LAST_NAME,
        EMPTY_EMAIL_ADDRESS,
        BAD_EMAIL_ADDRESS,
        EMPTY_MESSAGE
    }

    data class HelpMessage(val emailTo: String, val emailSubject: String, val message: String)

    /**
     * Buffered channels make each submit result a one-shot event: receiveAsFlow hands each value
     * to a single collector and nothing is replayed to a later one.
     */
    private val errorsChannel = Channel<Set<HelpError>>(Channel.BUFFERED)
    val errors: Flow<Set<HelpError>> = errorsChannel.receiveAsFlow()

    private val sendMessageChannel = Channel<HelpMessage>(Channel.BUFFERED)
    val sendMessage: Flow<HelpMessage> = sendMessageChannel.receiveAsFlow()

    fun onMenuItemClick(item: MenuItem) {
        /**
         * Logged before the item type is checked, so a tap that ends up navigating nowhere is
         * still counted.
         */
        analyticsManager.logHelpLink(item)
        when (item.itemType) {
            MenuType.IN_APP -> {
                // An IN_APP item with no screen, or one toAppScreen cannot map, is dropped
                // silently.
                val screen = item.screen?.toAppScreen() ?: return
                navigationViewModel?.navigateTo(Destination.fromAppScreen(screen, item.id))
            }
            MenuType.URL -> item.url?.let {
                navigationViewModel?.navigateTo(Destination.External(Uri.parse(it)))
            }
            else -> {}
        }
    }

    fun onSubmitClick() {
        // Fields are trimmed and nulls become empty, so a field holding only spaces counts as
        // empty.
        val firstName = firstName.value?.trim().orEmpty()
        val lastName = lastName.value?.trim().orEmpty()
        val email = email.value?.trim().orEmpty()
        val message = message.value?.trim().orEmpty()
        val errors = mutableSetOf<HelpError>()
        if (firstName.isEmpty()) errors.add(HelpError.EMPTY_FIRST_NAME)
        if (lastName.isEmpty()) errors.add(HelpError.EMPTY_LAST_NAME)
        // The format check runs only on a non-empty address, so at most one of the two email
        // errors is reported; for example "name.host" gives BAD_EMAIL_ADDRESS.
        if (email.isEmpty()) {
            errors.add(HelpError.EMPTY_EMAIL_ADDRESS)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errors.add(HelpError.BAD_EMAIL_ADDRESS)
        }
        if (message.isEmpty()) errors.add(HelpError.EMPTY_MESSAGE)
        // Sending inside viewModelScope lets send suspend if the buffer is full, and the send ends
        // with the view model.
        viewModelScope.launch {
            if (errors.isNotEmpty()) {
                errorsChannel.send(errors)
            } else {
                sendMessageChannel.send(
                    HelpMessage(
                        emailTo = BuildConfig.HELP_EMAIL_RECIPIENT,
                        emailSubject = versionString,
                        message = String.format(helpEmailFormat, firstName, lastName, email, message, versionString)
                    )
                )
            }
        }
    }
}
