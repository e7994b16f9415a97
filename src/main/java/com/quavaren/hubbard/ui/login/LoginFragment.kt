/*
 * Shows the login screen and turns the view model's event streams into field errors, alert
 * dialogs, a password-recovery input dialog and social sign-in calls. onCreate gives the screen's
 * view model the activity-scoped navigation view model and the navigation arguments before any
 * view exists. onCreateView inflates the binding, and onViewCreated binds it and subscribes to
 * each stream against the view's lifecycle owner. User input flows back to the view model through
 * text watchers, the keyboard Go action and dialog listeners, and onStart reports a screen view.
 */
package com.quavaren.hubbard.ui.login

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentLoginBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.TextDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        private const val TAG = "LoginFragment"
    }

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var userRepository: UserRepository

    /**
     * Assigned in onCreateView, so any use before the view is created throws an
     * uninitialized-property error.
     */
    internal lateinit var binding: FragmentLoginBinding
    internal val viewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment hosted by the same activity shares this instance,
     * unlike the fragment-scoped viewModel above.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: LoginFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, before onViewCreated subscribes to any of the view model's
        // streams.
        viewModel.navigationViewModel = navigationViewModel
        // A reward id of 0 is passed as null, so zero means no reward: an argument of 0 becomes
        // null, while 42 stays 42.
        viewModel.setDetails(
            dmrArguments = args.dmr,
            rewardId = args.rewardId.takeIf { it != 0 }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the view's lifecycle owner lets the layout's expressions on viewModel update
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Clear error on text input
        binding.inputLoginEmail.addClearErrorWatcher {
            viewModel.clearError(LoginViewModel.LoginError.EMPTY_EMAIL)
        }
        binding.inputLoginPassword.addClearErrorWatcher {
            viewModel.clearError(LoginViewModel.LoginError.EMPTY_PASSWORD)
        }

        // Only the Go action is handled: the keyboard is hidden, login starts and true consumes
        // the event, while any other action returns false for default handling.
        binding.inputLoginPassword.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    v.hideKeyboard()
                    viewModel.onLoginClick()
                    true
                }
                else -> false
            }
        }

        // Each emission is the full set of current errors, so every field error is set or cleared
        // each time, and an emission without EMPTY_EMAIL removes an email error shown earlier.
        viewModel.inputErrors
            .onEach {
                LogInstrumentation.d(TAG, "input errors event: $it")
                if (it.contains(LoginViewModel.LoginError.EMPTY_EMAIL)) {
                    binding.tilLoginEmail.error = getString(R.string.login_missing_email)
                } else {
                    binding.tilLoginEmail.error = null
                }
                if (it.contains(LoginViewModel.LoginError.EMPTY_PASSWORD)) {
                    binding.tilLoginPassword.error = getString(R.string.login_missing_password)
                } else {
                    binding.tilLoginPassword.error = null
                }
                // Unlike the field errors, this shows a separate alert dialog rather than an
                // inline error.
                if (it.contains(LoginViewModel.LoginError.RECOVER_PASSWORD)) {
                    AlertDialogFragment.newInstance(
                        R.string.login_forgot_password_recover,
                        R.string.login_recover_failed_unknown,
                        false
                    ).show(childFragmentManager, "alert")
                }
            }.observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage
            .onEach {
                LogInstrumentation.d(TAG, "error message event: $it")
                // An empty message gets a generic unknown-failure dialog instead of showing blank
                // text.
                if (it.isEmpty()) {
                    AlertDialogFragment.newInstance(
                        R.string.login_failed_title,
                        R.string.login_failed_unknown,
                        false
                    ).show(childFragmentManager, "alert")
                } else {
                    // A non-empty message is matched exactly against this string array, so only a
                    // message equal to one of its entries offers registration instead.
                    val doesNotExist = resources.getStringArray(
                        R.array.login_user_does_not_exist_messages
                    )
                    if (doesNotExist.contains(it)) {
                        AlertDialogFragment.newInstance(
                            R.string.login_failed_no_user_title,
                            R.string.login_register_instead,
                            true
                        ).apply {
                            setAlertDialogFragmentListener(LoginFragmentOnViewCreatedClosure5x1(this@LoginFragment))
                        }.show(childFragmentManager, "alert")
                    } else {
                        // Any other message is shown as given, under the generic login-failed
                        // title.
                        AlertDialogFragment.newInstance(
                            getString(R.string.login_failed_title),
                            it,
                            false
                        ).show(childFragmentManager, "alert")
                    }
                }
            }.observeInLifecycle(viewLifecycleOwner)

        viewModel.recoverPasswordMessage
            .onEach {
                LogInstrumentation.d(TAG, "recover password message event: $it")
                // The recovery message is shown as given, under the recovery title.
                AlertDialogFragment.newInstance(
                    getString(R.string.login_forgot_password_recover),
                    it,
                    false
                ).show(childFragmentManager, "alert")
            }.observeInLifecycle(viewLifecycleOwner)

        // A false emission does nothing, so this stream only opens the email input dialog and
        // never closes it.
        viewModel.showRecoverPassword
            .onEach {
                if (it) {
                    TextDialogFragment.newInstance(
                        R.string.login_forgot_password_title,
                        R.string.login_forgot_password_ok,
                        R.string.login_forgot_password_cancel,
                        true
                    ).apply {
                        setListener(LoginFragmentOnViewCreatedClosure7x1(this@LoginFragment))
                        setConfigurator { _, input ->
                            input.inputType = InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                            input.setHint(R.string.login_email)
                            // Prefills the current email value, read when the configurator runs
                            // rather than when the event arrived.
                            input.setText(viewModel.email.value)
                        }
                    }.show(childFragmentManager, "input")
                }
            }.observeInLifecycle(viewLifecycleOwner)

        // Only FACEBOOK and TWITTER start a sign-in here, each given the hosting activity, and
        // every other action is ignored by this fragment.
        viewModel.loginAction
            .onEach {
                when (it) {
                    LoginViewModel.LoginAction.FACEBOOK -> {
                        userRepository.signInWithFacebook(requireActivity())
                    }
                    LoginViewModel.LoginAction.TWITTER -> {
                        userRepository.signInWithTwitter(requireActivity())
                    }
                    else -> { /*ignore*/ }
                }
            }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Called from onStart, so the screen view is reported again each time the fragment becomes
        // visible, not only once.
        analyticsManager.onScreenView(ScreenView.LOG_IN)
    }
}
