/*
 * Shows the reset-password screen by binding the layout to ResetPasswordViewModel through data
 * binding and turning the view model's flows into field errors and alert dialogs. onCreate hands
 * the activity-scoped NavigationViewModel to the view model before any view exists. onViewCreated
 * then collects three flows (error, errorMessage and isSaved), tied to viewLifecycleOwner.
 * Validation errors set the message on the matching text input layout and move focus to its field.
 * Save failures and success appear as dialogs tagged "alert" on the child fragment manager.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentResetPasswordBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    private lateinit var binding: FragmentResetPasswordBinding
    /**
     * Scoped to this fragment, while navigationViewModel below is shared with the host activity
     * and so with other fragments.
     */
    internal val viewModel by viewModels<ResetPasswordViewModel>()

    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the view model holds it before onViewCreated starts collecting and
        // before any user action reaches it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned only here, so touching the lateinit binding before onCreateView throws.
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, data-binding expressions that observe lifecycle-aware data
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each input is paired with the layout whose error the when-branches below set.
        binding.inputResetPasswordNew.addClearErrorWatcher(binding.tilResetPasswordNew)
        binding.inputResetPasswordConfirm.addClearErrorWatcher(binding.tilResetPasswordConfirm)

        // Errors about the new password focus the first field and errors about the confirmation
        // focus the second; the else branch leaves the screen unchanged for any other value.
        viewModel.error.onEach {
            when (it) {
                ResetPasswordViewModel.ResetPasswordError.EMPTY_NEW_PASSWORD -> {
                    binding.tilResetPasswordNew.error =
                        getString(R.string.reset_password_no_password)
                    binding.inputResetPasswordNew.requestFocus()
                }
                ResetPasswordViewModel.ResetPasswordError.SHORT_PASSWORD -> {
                    binding.tilResetPasswordNew.error = getString(R.string.reset_password_too_short)
                    binding.inputResetPasswordNew.requestFocus()
                }
                ResetPasswordViewModel.ResetPasswordError.EMPTY_CONFIRM_PASSWORD -> {
                    binding.tilResetPasswordConfirm.error =
                        getString(R.string.reset_password_no_password)
                    binding.inputResetPasswordConfirm.requestFocus()
                }
                ResetPasswordViewModel.ResetPasswordError.MISMATCHED_PASSWORD -> {
                    binding.tilResetPasswordConfirm.error =
                        getString(R.string.reset_password_mismatch)
                    binding.inputResetPasswordConfirm.requestFocus()
                }
                // Shows the same generic dialog as an empty errorMessage.
                ResetPasswordViewModel.ResetPasswordError.SAVE_FAILED -> {
                    AlertDialogFragment.newInstance(
                        R.string.reset_password_failed_title,
                        R.string.reset_password_error,
                        false
                    ).show(childFragmentManager, "alert")
                }
                else -> {}
            }
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage.onEach {
            // An empty message falls back to the resource text, giving the same dialog as
            // SAVE_FAILED; any other message becomes the dialog body as given.
            if (it.isEmpty()) {
                AlertDialogFragment.newInstance(
                    R.string.reset_password_failed_title,
                    R.string.reset_password_error,
                    false
                ).show(childFragmentManager, "alert")
            } else {
                AlertDialogFragment.newInstance(
                    getString(R.string.reset_password_failed_title),
                    it,
                    false
                ).show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // Only true shows the dialog; false emissions are ignored.
        viewModel.isSaved.onEach { isSaved ->
            if (isSaved) {
                AlertDialogFragment.newInstance(
                    R.string.reset_password_saved_title,
                    R.string.reset_password_saved_message,
                    false
                ).apply {
                    // The positive button, the negative button and cancelling all report through
                    // onPasswordSavedConfirmed, so no way of closing the dialog skips it.
                    setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                            viewModel.onPasswordSavedConfirmed()
                        }

                        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                            viewModel.onPasswordSavedConfirmed()
                        }
                    })
                    setAlertDialogFragmentCancelListener {
                        viewModel.onPasswordSavedConfirmed()
                    }
                }.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the screen view is recorded each time the fragment becomes
        // visible, including a return from the background.
        analyticsManager.onScreenView(ScreenView.RESET_PASSWORD)
    }
}
