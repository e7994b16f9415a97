/*
 * Connects a registration form to RegisterViewModel through data binding and shows the view
 * model's results on the form. onCreate gives the view model the activity-scoped navigation view
 * model and the navigation arguments before any view exists. onViewCreated then sets up field
 * watchers, the gender toggle, a state picker dialog and an opt-in list observer, and it collects
 * three flows from the view model: input errors, error messages and social sign-up actions. Each
 * input-errors event rewrites the error text of every field, then moves focus to the first field
 * that still shows an error. All observers and collectors are tied to viewLifecycleOwner, so they
 * stop when the view is destroyed.
 */
package com.quavaren.hubbard.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.States
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.databinding.FragmentRegisterBinding
import com.quavaren.hubbard.databinding.ItemOptInBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterAction.FACEBOOK
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterAction.TWITTER
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterError
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterError.*
import com.quavaren.hubbard.view.DateTextWatcher
import com.quavaren.hubbard.view.PhoneTextWatcher
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegisterBinding

    internal val viewModel: RegisterViewModel by viewModels()
    /**
     * Scoped to the host activity, so the view model and the activity share this instance.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: RegisterFragmentArgs by navArgs()

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before onViewCreated registers any observer, so it is in place before
        // the view can make the view model act.
        viewModel.navigationViewModel = navigationViewModel
        // A rewardId of 0 is passed as null, so 0 means no reward and 42 stays 42.
        viewModel.setDetails(
            args.dmr,
            args.rewardId.takeIf { it != 0 }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle, so LiveData bindings in the layout stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding) {
            // Each input is paired with its wrapping layout. These are the same layouts whose
            // error text the input-errors collector below sets.
            inputRegisterFirstName.addClearErrorWatcher(tilRegisterFirstName)
            inputRegisterLastName.addClearErrorWatcher(tilRegisterLastName)
            inputRegisterEmail.addClearErrorWatcher(tilRegisterEmail)
            inputRegisterPassword.addClearErrorWatcher(tilRegisterPassword)
            inputRegisterConfirmPassword.addClearErrorWatcher(tilRegisterConfirmPassword)
            inputRegisterAddress.addClearErrorWatcher(tilRegisterAddress)
            inputRegisterCity.addClearErrorWatcher(tilRegisterCity)
            inputRegisterState.addClearErrorWatcher(tilRegisterState)
            inputRegisterZipCode.addClearErrorWatcher(tilRegisterZipCode)
            inputRegisterDateOfBirth.addClearErrorWatcher(tilRegisterDateOfBirth)
            inputRegisterPhone.addClearErrorWatcher(tilRegisterPhone)

            inputRegisterDateOfBirth.addTextChangedListener(DateTextWatcher(inputRegisterDateOfBirth))
            inputRegisterPhone.addTextChangedListener(PhoneTextWatcher(inputRegisterPhone))

            // Only check events update gender. Unchecks arrive with isChecked false and are
            // ignored, so the last checked button's value is kept. Any id other than female or
            // male maps to OTHER.
            groupRegisterGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    // The label is required: inside with(binding), a bare viewModel resolves to
                    // binding.viewModel and not to the fragment's property.
                    this@RegisterFragment.viewModel.gender = when (checkedId) {
                        R.id.gender_female -> User.Gender.FEMALE
                        R.id.gender_male -> User.Gender.MALE
                        else -> User.Gender.OTHER
                    }
                }
            }

            // The field works as a picker instead of a text input. Focus is moved to the zip code
            // field at once, so the state field loses focus and the next tap fires this listener
            // again.
            inputRegisterState.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    v.hideKeyboard()
                    inputRegisterZipCode.requestFocus()
                    // Match the current text against abbreviations first, then full names
                    val currentStateName = when (val state = inputRegisterState.text?.toString()) {
                        // An empty field gives -1, so no row is preselected. Otherwise the index
                        // of a matching abbreviation is used, then a matching full name, and -1 if
                        // neither matches.
                        null, "" -> -1
                        else -> States.ABBREVIATIONS
                            .indexOfFirst { it.equals(state, ignoreCase = true) }
                            .takeIf { it != -1 }
                            ?: States.NAMES.indexOfFirst { it.equals(state, ignoreCase = true) }
                    }
                    ListDialogFragment.newSingleChoiceInstance(
                        R.string.edit_profile_state,
                        States.NAMES,
                        currentStateName,
                        true,
                        true
                    ).apply {
                        setListDialogFragmentListener { _, which ->
                            inputRegisterState.setText(if (which < 0) "" else States.ABBREVIATIONS[which])
                            inputRegisterZipCode.requestFocus()
                        }
                        // Focus goes back to the zip code field on cancel as well, so the state
                        // field can be focused again next time.
                        setListDialogFragmentCancelListener {
                            inputRegisterZipCode.requestFocus()
                        }
                        show(childFragmentManager, "list")
                    }
                }
            }

            buttonRegisterWhy.setOnClickListener {
                AlertDialogFragment.newInstance(
                    R.string.register_why_zip_code_title,
                    R.string.register_why_zip_code_message,
                    false
                ).show(childFragmentManager, "why")
            }

            // Each non-null emission rebuilds the whole opt-in list. A null emission leaves the
            // current boxes in place.
            this@RegisterFragment.viewModel.optInBoxes.observe(viewLifecycleOwner) { optInList ->
                optInList?.let { updateOptInBoxes(it) }
            }

            this@RegisterFragment.viewModel.inputErrors
                .onEach { event ->
                    LogInstrumentation.d(TAG, "input errors event: $event")

                    // Every enum value is visited, not only those in the event, so any error
                    // missing from the event is cleared. The when below is an expression over the
                    // enum, so a new RegisterError constant will not compile until it is mapped
                    // here.
                    for (error in RegisterError.values()) {
                        val (input, error2) = when (error) {
                            EMPTY_FIRST_NAME -> binding.tilRegisterFirstName to R.string.register_no_first_name
                            EMPTY_LAST_NAME -> binding.tilRegisterLastName to R.string.register_no_last_name
                            EMPTY_EMAIL -> binding.tilRegisterEmail to R.string.login_missing_email
                            EMPTY_PASSWORD -> binding.tilRegisterPassword to R.string.login_missing_password
                            EMPTY_CONFIRM_PASSWORD -> binding.tilRegisterConfirmPassword to R.string.register_no_confirm_password
                            MISMATCHED_PASSWORD -> binding.tilRegisterConfirmPassword to R.string.register_mismatched_passwords
                            EMPTY_ADDRESS -> binding.tilRegisterAddress to R.string.register_no_address
                            EMPTY_CITY -> binding.tilRegisterCity to R.string.register_no_city
                            EMPTY_STATE -> binding.tilRegisterState to R.string.register_no_state
                            EMPTY_ZIP -> binding.tilRegisterZipCode to R.string.register_no_zip_code
                            EMPTY_DOB -> binding.tilRegisterDateOfBirth to R.string.register_no_date_of_birth
                            INVALID_DOB -> binding.tilRegisterDateOfBirth to R.string.edit_profile_invalid_date_of_birth
                            EMPTY_PHONE -> binding.tilRegisterPhone to R.string.register_no_phone
                        }

                        LogInstrumentation.d(TAG, "update error status $error ${event.contains(error)}")

                        // Two pairs of errors share one layout: the confirm-password pair and the
                        // date-of-birth pair. Example: if the event is {EMPTY_CONFIRM_PASSWORD},
                        // the empty message is set and MISMATCHED_PASSWORD is skipped. Without the
                        // skip, MISMATCHED_PASSWORD is absent from the event and would write null,
                        // erasing the message that was just set.
                        when (error) {
                            MISMATCHED_PASSWORD -> {
                                // If EMPTY_CONFIRM_PASSWORD is set then we don't need to differentiate
                                if (!event.contains(EMPTY_CONFIRM_PASSWORD)) {
                                    input.error = if (event.contains(error)) getString(error2) else null
                                }
                            }
                            INVALID_DOB -> {
                                // If empty is set then we don't need invalid as well
                                if (!event.contains(EMPTY_DOB)) {
                                    input.error = if (event.contains(error)) getString(error2) else null
                                }
                            }
                            else -> input.error = if (event.contains(error)) getString(error2) else null
                        }
                    }

                    // Runs after every layout's error is updated, so focus is based on the final
                    // state of this event.
                    updateErrorFocus()
                }
                .observeInLifecycle(viewLifecycleOwner)

            this@RegisterFragment.viewModel.errorMessage
                .onEach {
                    LogInstrumentation.d(TAG, "error message event: $it")
                    // An empty message shows a generic failure. A message found in the user-exists
                    // array offers a dialog with a second button and a listener. Any other text is
                    // shown as the failure message as received.
                    when {
                        it.isEmpty() -> {
                            AlertDialogFragment.newInstance(
                                R.string.register_failed_title,
                                R.string.register_failed_unknown,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                        // This is an exact string match against the resource array, so a message
                        // that differs in case or wording falls through to the generic branch.
                        it in resources.getStringArray(R.array.register_user_already_exists_messages) -> {
                            AlertDialogFragment.newInstance(
                                R.string.register_failed_user_exists_title,
                                R.string.register_log_in_instead,
                                true
                            ).apply {
                                // The listener object is built with this fragment as its argument.
                                setAlertDialogFragmentListener(RegisterFragmentOnViewCreatedClosure6x1(this@RegisterFragment))
                                show(childFragmentManager, "alert")
                            }
                        }
                        else -> {
                            AlertDialogFragment.newInstance(
                                getString(R.string.register_failed_title),
                                it,
                                false
                            ).show(childFragmentManager, "alert")
                        }
                    }
                }
                .observeInLifecycle(viewLifecycleOwner)

            this@RegisterFragment.viewModel.registerAction
                .onEach { user ->
                    when (user) {
                        // requireActivity is safe to call here because the collector only runs
                        // while the view lifecycle is active. Any other action value is ignored.
                        FACEBOOK -> userRepository.registerWithFacebook(requireActivity())
                        TWITTER -> userRepository.registerWithTwitter(requireActivity())
                        else -> Unit
                    }
                }
                .observeInLifecycle(viewLifecycleOwner)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a screen view is recorded again each time the user returns to
        // this screen from the background.
        analyticsManager.onScreenView(ScreenView.REGISTER)
    }

    private fun updateOptInBoxes(optInList: List<AppConfig.OptInBox>) {
        // Clearing first stops repeated emissions from stacking duplicate rows.
        binding.containerRegisterOptIn.removeAllViews()
        optInList.forEach { optInBox ->
            val optIn = ItemOptInBinding.inflate(layoutInflater, binding.containerRegisterOptIn, false)
            optIn.lifecycleOwner = viewLifecycleOwner
            optIn.viewModel = viewModel
            optIn.item = optInBox
            binding.containerRegisterOptIn.addView(optIn.root)
        }
    }

    private fun updateErrorFocus() {
        // Pairs are checked in list order. The first layout with a non-null error passes focus to
        // its paired input. If no layout has an error, nothing changes.
        listOf(
            binding.tilRegisterFirstName to binding.inputRegisterFirstName,
            binding.tilRegisterLastName to binding.inputRegisterLastName,
            binding.tilRegisterEmail to binding.inputRegisterEmail,
            binding.tilRegisterPassword to binding.inputRegisterPassword,
            binding.tilRegisterConfirmPassword to binding.inputRegisterConfirmPassword,
            binding.tilRegisterAddress to binding.inputRegisterAddress,
            binding.tilRegisterCity to binding.inputRegisterCity,
            binding.tilRegisterState to binding.inputRegisterCity,
            binding.tilRegisterZipCode to binding.inputRegisterZipCode,
            binding.tilRegisterDateOfBirth to binding.inputRegisterDateOfBirth,
            binding.tilRegisterPhone to binding.inputRegisterPhone
        )
            .firstOrNull { it.first.error != null }
            ?.second
            ?.requestFocus()
    }

    companion object {
        /**
         * Tag for the debug logs written by the collectors above.
         */
        private const val TAG = "RegisterFragment"
    }
}
