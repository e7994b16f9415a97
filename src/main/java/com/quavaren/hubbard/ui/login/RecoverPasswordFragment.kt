/*
 * Drives a password reset screen from RecoverPasswordViewModel. In onCreate the fragment hands the
 * view model the activity's navigation model and, on first creation, the uuid and code from the
 * navigation arguments; the layout binds to the view model. Each uiState emission is then mapped
 * onto the screen. A validation status puts an error on one input layout and focuses it, while a
 * server message, a failed link, a failed save or a saved password opens a dialog. After showing
 * an error the fragment calls onErrorShown, and the saved dialog calls onSaveConfirmed from either
 * button.
 */
package com.quavaren.hubbard.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentRecoverPasswordBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel.RecoverPasswordStatus
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Sets a new password with the code emailed by "forgot password", opened from the emailed link (its uuid and code) or
 * typed in.
 */
@AndroidEntryPoint
class RecoverPasswordFragment : Hilt_RecoverPasswordFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentRecoverPasswordBinding
    private val viewModel by viewModels<RecoverPasswordViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args: RecoverPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        val uuid = args.uuid
        val code = args.code
        // Only on first creation, and only when both values came with the link; a recreated
        // fragment keeps whatever state the view model already has.
        if (savedInstanceState == null && uuid != null && code != null) {
            viewModel.setUuidAndCode(uuid, code)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding) {
            inputRecoverPasswordEmail.addClearErrorWatcher(tilRecoverPasswordEmail)
            inputRecoverPasswordCode.addClearErrorWatcher(tilRecoverPasswordCode)
            inputRecoverPasswordNew.addClearErrorWatcher(tilRecoverPasswordNew)
            inputRecoverPasswordConfirm.addClearErrorWatcher(tilRecoverPasswordConfirm)
        }

        viewModel.uiState.onEach { state ->
            val (input, message) = when (state.status) {
                RecoverPasswordStatus.ERROR_EMPTY_EMAIL -> binding.tilRecoverPasswordEmail to R.string.login_missing_email
                RecoverPasswordStatus.ERROR_EMPTY_CODE -> binding.tilRecoverPasswordCode to R.string.recover_password_no_code
                RecoverPasswordStatus.ERROR_EMPTY_NEW_PASSWORD -> binding.tilRecoverPasswordNew to R.string.reset_password_no_password
                RecoverPasswordStatus.ERROR_SHORT_PASSWORD -> binding.tilRecoverPasswordNew to R.string.reset_password_too_short
                RecoverPasswordStatus.ERROR_EMPTY_CONFIRM_PASSWORD -> binding.tilRecoverPasswordConfirm to R.string.reset_password_no_password
                RecoverPasswordStatus.ERROR_MISMATCHED_PASSWORD -> binding.tilRecoverPasswordConfirm to R.string.reset_password_mismatch
                else -> null to 0
            }
            // One status names one field, so at most one field error is set per emission; the
            // empty and too-short checks of the new password share its layout.
            if (input != null) {
                input.error = getString(message)
                input.editText?.requestFocus()
                viewModel.onErrorShown()
            }
            when {
                state.errorMessage != null -> alert(getString(R.string.reset_password_failed_title), state.errorMessage)
                state.status == RecoverPasswordStatus.ERROR_WITH_UUID ->
                    alert(getString(R.string.reset_password_failed_title), getString(R.string.recover_password_link_failed))
                state.status == RecoverPasswordStatus.ERROR_SAVE_FAILED ->
                    alert(getString(R.string.reset_password_failed_title), getString(R.string.reset_password_error))
                state.status == RecoverPasswordStatus.PASSWORD_SAVED ->
                    AlertDialogFragment.newInstance(
                        R.string.reset_password_saved_title,
                        R.string.reset_password_saved_message,
                        false
                    ).apply {
                        // Both buttons call onSaveConfirmed, so the view model gets the same
                        // confirmation whichever button closes the saved dialog.
                        setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                viewModel.onSaveConfirmed()
                            }

                            override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                                viewModel.onSaveConfirmed()
                            }
                        })
                    }.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * onErrorShown is called before the dialog opens, and every dialog here uses the same "alert"
     * tag.
     */
    private fun alert(title: String, message: String) {
        viewModel.onErrorShown()
        AlertDialogFragment.newInstance(title, message, false).show(childFragmentManager, "alert")
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to the screen counts as a new screen view.
        analyticsManager.onScreenView(ScreenView.RECOVER_PASSWORD)
    }
}
