/*
 * Runs the edit-profile screen. It binds the layout to EditProfileViewModel, passes widget input
 * into that view model, and turns the view model's event flows (errors, error messages, photo-pick
 * requests and delete-account steps) into dialogs. onCreate gives the view model the
 * activity-scoped NavigationViewModel and an optional reward id before any view exists.
 * onViewCreated then attaches listeners and observers tied to the view lifecycle. A photo pick
 * starts from the pickPhoto flow, may stop for a camera permission request, and finishes in
 * onActivityResult, which hands the image to the view model and shows the status that comes back.
 */
package com.quavaren.hubbard.ui.profile

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.States
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.databinding.FragmentEditProfileBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.DeleteAccountAction
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.EditProfileError
import com.quavaren.hubbard.util.getImageFromResult
import com.quavaren.hubbard.util.getPickImageIntent
import com.quavaren.hubbard.view.DateTextWatcher
import com.quavaren.hubbard.view.PhoneTextWatcher
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import com.jacobsmedia.view.TextDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * Hilt sets this field before onCreate; it is read only in onStart to report the screen view.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditProfileBinding

    /**
     * Scoped to this fragment, and also set as the layout's viewModel variable, so layout
     * expressions and this class read the same state.
     */
    internal val viewModel: EditProfileViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so it is shared with other fragments there; it is handed to
     * viewModel in onCreate.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: EditProfileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigationViewModel = navigationViewModel
        // The nav argument uses 0 to mean "no reward", so 0 becomes null and any other id, for
        // example 42, is passed through unchanged.
        viewModel.rewardId = if (args.rewardId != 0) args.rewardId else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // With the view lifecycle as owner, LiveData bindings in the layout stop when the view
            // is destroyed, even though the fragment may still be alive on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditProfileFragment.viewModel

            // Both watchers sit on the same field and run in the order they were added: the
            // error-clearing one first, then DateTextWatcher.
            inputEditProfileDateOfBirth.addClearErrorWatcher(tilEditProfileDateOfBirth)
            inputEditProfileDateOfBirth.addTextChangedListener(
                DateTextWatcher(inputEditProfileDateOfBirth)
            )

            inputEditProfilePhone.addTextChangedListener(
                PhoneTextWatcher(inputEditProfilePhone)
            )

            // Only the checked event writes a value. The unchecked event that the previously
            // selected button fires is ignored, so switching buttons never clears gender. Any
            // button id other than female or male maps to OTHER.
            groupEditProfileGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    this@EditProfileFragment.viewModel.gender.value = when (checkedId) {
                        R.id.gender_female -> User.Gender.FEMALE
                        R.id.gender_male -> User.Gender.MALE
                        else -> User.Gender.OTHER
                    }
                }
            }

            // This is the reverse direction, from view model to buttons. A null gender, or any
            // value other than FEMALE or MALE, selects gender_other.
            this@EditProfileFragment.viewModel.gender.observe(viewLifecycleOwner) { gender ->
                binding.groupEditProfileGender.check(
                    when (gender) {
                        User.Gender.FEMALE -> R.id.gender_female
                        User.Gender.MALE -> R.id.gender_male
                        else -> R.id.gender_other
                    }
                )
            }

            // The state field works as a picker, not a text box. When it gains focus, the keyboard
            // is hidden and focus moves on to the zip code. Because the state field then no longer
            // has focus, a later tap on it gains focus again and reopens this dialog.
            inputEditProfileState.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.hideKeyboard()
                    inputEditProfileZipCode.requestFocus()
                    val value: String = inputEditProfileState.text?.toString().orEmpty()
                    // The preselected index tries ABBREVIATIONS first and then NAMES, both
                    // case-insensitive. It stays -1, meaning nothing is preselected, when the
                    // field is empty or matches neither. The index is used against both arrays, so
                    // they must have the same length and order.
                    var index = -1
                    if (value.isNotEmpty()) {
                        index = States.ABBREVIATIONS.indexOfFirst { it.equals(value, true) }
                        if (index == -1) {
                            index = States.NAMES.indexOfFirst { it.equals(value, true) }
                        }
                    }

                    ListDialogFragment.newSingleChoiceInstance(
                        R.string.edit_profile_state,
                        States.NAMES,
                        index,
                        true,
                        true
                    ).apply {
                        // A negative index clears the field. Otherwise the abbreviation at that
                        // position is stored, even though the dialog listed names, so a choice
                        // always leaves an abbreviation in the field.
                        setListDialogFragmentListener { _, i ->
                            inputEditProfileState.setText(if (i < 0) "" else States.ABBREVIATIONS[i])
                            inputEditProfileZipCode.requestFocus()
                        }
                        // Cancelling also moves focus to the zip code, so the state field is left
                        // unfocused and can reopen the dialog.
                        setListDialogFragmentCancelListener {
                            inputEditProfileZipCode.requestFocus()
                        }
                    }.show(childFragmentManager, "list")
                }
            }

            // Collection is tied to viewLifecycleOwner. Each error value is logged, and the three
            // known ones are shown in the UI; any other value is ignored.
            FlowObserver(
                lifecycleOwner = viewLifecycleOwner,
                flow = this@EditProfileFragment.viewModel.error.onEach { error ->
                    LogInstrumentation.d(TAG, "edit profile error event: $error")
                    when (error) {
                        EditProfileError.INVALID_DOB -> {
                            // The message goes on the TextInputLayout, not the EditText. Focus
                            // then moves to the date field so the user lands on it.
                            tilEditProfileDateOfBirth.error =
                                getString(R.string.edit_profile_invalid_date_of_birth)
                            inputEditProfileDateOfBirth.requestFocus()
                        }
                        EditProfileError.INCOMPLETE_FOR_REWARD -> {
                            AlertDialogFragment.newInstance(
                                R.string.rewards_incomplete_profile_title,
                                R.string.rewards_incomplete_profile_message,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                        EditProfileError.REMOVE_PHOTO_FAILED -> {
                            AlertDialogFragment.newInstance(
                                R.string.edit_profile_remove_photo_failed_title,
                                R.string.edit_profile_remove_photo_failed_message,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                        else -> {}
                    }
                },
                EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure()
            )

            // An empty message falls back to a generic "unknown" body; otherwise the message
            // itself becomes the dialog body under the save-failed title.
            FlowObserver(
                lifecycleOwner = viewLifecycleOwner,
                flow = this@EditProfileFragment.viewModel.errorMessage.onEach { message ->
                    LogInstrumentation.d(TAG, "error message event: $message")
                    if (message.isEmpty()) {
                        AlertDialogFragment.newInstance(
                            R.string.edit_profile_save_failed,
                            R.string.edit_profile_save_failed_unknown,
                            false
                        ).show(childFragmentManager, "alert")
                    } else {
                        AlertDialogFragment.newInstance(
                            getString(R.string.edit_profile_save_failed),
                            message,
                            false
                        ).show(childFragmentManager, "alert")
                    }
                },
                EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure2()
            )

            FlowObserver(
                lifecycleOwner = viewLifecycleOwner,
                flow = this@EditProfileFragment.viewModel.pickPhoto.onEach { pick ->
                    LogInstrumentation.d(TAG, "pick photo event: $pick")
                    // Only a true event acts. The permission prompt appears only when the app
                    // declares CAMERA and it has not been granted; otherwise the picker opens
                    // straight away.
                    if (pick) {
                        if (isCameraPermissionInManifest() &&
                            ContextCompat.checkSelfPermission(
                                requireContext(), CAMERA
                            ) != PERMISSION_GRANTED
                        ) {
                            LogInstrumentation.d(TAG, "requesting camera permission")
                            // The answer comes back to onRequestPermissionsResult with this same
                            // request code, which opens the picker if permission was granted.
                            requestPermissions(arrayOf(CAMERA), PERMISSIONS_REQUEST_CAMERA)
                        } else {
                            val intent = getPickImageIntent(
                                requireContext(), R.string.edit_profile_photo_pick_image
                            )
                            // A null intent from getPickImageIntent means no picker is started and
                            // the event is silently dropped.
                            if (intent != null) {
                                startActivityForResult(intent, PICK_PHOTO_REQUEST_ID)
                            }
                        }
                    }
                },
                EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure3()
            )

            // Each delete-account action from the view model maps to exactly one dialog; any other
            // value shows nothing. The choices the user makes in these dialogs are reported
            // through the listener objects passed in here.
            FlowObserver(
                viewLifecycleOwner,
                this@EditProfileFragment.viewModel.deleteAccountAction.onEach { action ->
                    when (action) {
                        DeleteAccountAction.SHOW_PROMPT -> {
                            AlertDialogFragment.newInstance(
                                R.string.edit_profile_delete_account,
                                R.string.edit_profile_delete_account_prompt,
                                true
                            ).apply {
                                setAlertDialogFragmentListener(
                                    EditProfileFragmentOnViewCreatedClosure7x1x1(this@EditProfileFragment)
                                )
                            }.show(childFragmentManager, "alert")
                        }
                        DeleteAccountAction.SHOW_CONFIRMATION -> {
                            TextDialogFragment.newInstance(
                                getString(R.string.edit_profile_delete_account),
                                getString(R.string.edit_profile_delete_account_confirm),
                                true
                            ).apply {
                                // The input type asks the keyboard to capitalise every character
                                // typed into the confirmation box.
                                setConfigurator { _, editText ->
                                    editText.inputType =
                                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                                }
                                setListener(
                                    EditProfileFragmentOnViewCreatedClosure7x2x2(this@EditProfileFragment)
                                )
                            }.show(childFragmentManager, "alert")
                        }
                        DeleteAccountAction.SHOW_MISMATCH -> {
                            AlertDialogFragment.newInstance(
                                R.string.edit_profile_delete_account,
                                R.string.edit_profile_delete_account_mismatch,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                        DeleteAccountAction.SHOW_SUCCESS -> {
                            AlertDialogFragment.newInstance(
                                R.string.edit_profile_delete_account,
                                R.string.edit_profile_delete_account_success,
                                false
                            ).apply {
                                setAlertDialogFragmentListener(
                                    EditProfileFragmentOnViewCreatedClosure7x3x1(this@EditProfileFragment)
                                )
                                // Dismissing the success dialog without pressing a button still
                                // calls onDeleteAcknowledged, so the view model hears about it
                                // either way.
                                setAlertDialogFragmentCancelListener {
                                    this@EditProfileFragment.viewModel.onDeleteAcknowledged()
                                }
                            }.show(childFragmentManager, "alert")
                        }
                        DeleteAccountAction.SHOW_ERROR -> {
                            AlertDialogFragment.newInstance(
                                R.string.edit_profile_delete_account,
                                R.string.edit_profile_delete_account_error,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                        else -> {}
                    }
                },
                EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure4()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so coming back to this screen from elsewhere reports it again.
        analyticsManager.onScreenView(ScreenView.EDIT_PROFILE)
    }

    override fun onResume() {
        super.onResume()
        // The view model is told on every resume, including returns from the image picker and the
        // permission prompt.
        viewModel.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are passed to super only and not handled here.
        if (requestCode == PICK_PHOTO_REQUEST_ID) {
            continueUserPhotoUpload(resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // firstOrNull treats an empty grantResults array, such as an interrupted request, the
            // same as a denial. In both cases nothing further happens.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                LogInstrumentation.d(TAG, "got camera permission")

                val intent = getPickImageIntent(
                    requireContext(), R.string.edit_profile_photo_pick_image
                )
                if (intent != null) {
                    startActivityForResult(intent, PICK_PHOTO_REQUEST_ID)

                }
            }
        }
    }

    /**
     * Only RESULT_OK continues, so a cancelled pick shows nothing. A result from which no image
     * can be read shows the save-error dialog. Otherwise the upload status LiveData is observed:
     * Loading shows nothing, Success confirms the save, and Error shows the server message, or a
     * fixed message when that one is null or empty.
     */
    private fun continueUserPhotoUpload(resultCode: Int, data: Intent?) {
        LogInstrumentation.d(TAG, "continueUserPhotoUpload: $resultCode - $data")
        if (resultCode == Activity.RESULT_OK) {
            val image = getImageFromResult(requireContext(), resultCode, data)
            if (image != null) {
                // Each call adds a fresh observer bound to the view lifecycle, so it is removed
                // when this view is destroyed.
                viewModel.onNewUserPhotoSelected(image).observe(viewLifecycleOwner) { status ->
                    when (status) {
                        is Status.Loading -> {}
                        is Status.Success -> {
                            AlertDialogFragment.newInstance(
                                R.string.edit_profile_photo_saved,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                        is Status.Error -> {
                            val message = status.message
                            if (!message.isNullOrEmpty()) {
                                AlertDialogFragment.newInstance(
                                    getString(R.string.edit_profile_photo_error_title),
                                    message,
                                    false
                                ).show(childFragmentManager, "alert")
                            } else {
                                AlertDialogFragment.newInstance(
                                    R.string.edit_profile_photo_error_title,
                                    R.string.edit_profile_photo_error_message,
                                    false
                                ).show(childFragmentManager, "alert")
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                AlertDialogFragment.newInstance(
                    R.string.edit_profile_photo_error_title,
                    R.string.edit_profile_photo_save_error,
                    false
                ).show(childFragmentManager, "alert")
            }
        }
    }

    /**
     * Checks this app's own requested permissions, not whether they are granted. It returns false
     * when the fragment is detached or the package requests no permissions at all.
     */
    private fun isCameraPermissionInManifest(): Boolean {
        val context = context ?: return false
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName, PackageManager.GET_PERMISSIONS
        )
        val permissions = packageInfo.requestedPermissions ?: return false
        return permissions.contains(CAMERA)
    }

    /**
     * The request codes only need to differ from each other, so that onActivityResult and
     * onRequestPermissionsResult can tell their results apart.
     */
    companion object {
        private const val TAG = "EditProfileFragment"

        private const val PICK_PHOTO_REQUEST_ID = 1996

        private const val PERMISSIONS_REQUEST_CAMERA = 232
    }
}
