/*
 * Shows one live poll, chosen by the poll id in the navigation arguments, as either checkboxes or
 * radio buttons depending on its field type. onCreate passes the activity's NavigationViewModel
 * and the poll id to LivePollViewModel before any view exists. onViewCreated then observes the
 * poll, which rebuilds the choice rows, and the error flow, which opens alert dialogs. Each
 * toggled choice is reported back to the view model as an input id, a choice value and a checked
 * flag.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FormField
import com.quavaren.hubbard.data.api.PollFieldType
import com.quavaren.hubbard.databinding.FragmentLivePollBinding
import com.quavaren.hubbard.databinding.ItemLivePollCheckboxBinding
import com.quavaren.hubbard.databinding.ItemLivePollRadioButtonBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LivePollFragment : Hilt_LivePollFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentLivePollBinding
    private val viewModel: LivePollViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: LivePollFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so the view model already has both values when the poll
        // and error observers attach.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPollId(args.pollId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLivePollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the view lifecycle rather than the fragment's keeps data-binding updates from
        // reaching a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Every emission rebuilds the rows. A null poll, a null field or any other field type
        // leaves the current rows as they are.
        viewModel.poll.observe(viewLifecycleOwner) { poll ->
            poll?.field?.let { field ->
                when (field.pollFieldType) {
                    PollFieldType.CHECKBOX -> showCheckBoxes(field)
                    PollFieldType.RADIO_BUTTON -> showRadioButtons(field)
                    else -> {
                        /* no-op */
                    }
                }
            }
        }
        val errorFlow = viewModel.error.onEach { error ->
            when (error) {
                LivePollViewModel.PollError.EMPTY_VOTE ->
                    AlertDialogFragment.newInstance(
                        R.string.poll_empty_message,
                        false
                    ).show(childFragmentManager, "alert")
                // The positive button forwards the confirmation to onMustLogInConfirmed. The
                // negative button does nothing.
                LivePollViewModel.PollError.NOT_LOGGED_IN ->
                    AlertDialogFragment.newInstance(
                        R.string.feedback_not_logged_in_message,
                        true
                    ).apply {
                        setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                viewModel.onMustLogInConfirmed()
                            }

                            override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
                        })
                    }.show(childFragmentManager, "alert")
                LivePollViewModel.PollError.SUBMIT_ERROR ->
                    AlertDialogFragment.newInstance(
                        R.string.poll_submit_error,
                        false
                    ).show(childFragmentManager, "alert")
                else -> {
                    /* no-op */
                }
            }
        }
        // The lambda is empty because each error is already handled inside onEach above.
        FlowObserver(viewLifecycleOwner, errorFlow) {}
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the screen view is recorded again each time the fragment returns
        // to the foreground.
        analyticsManager.onScreenView(ScreenView.LIVE_POLL_DETAILS)
    }

    private fun showCheckBoxes(formField: FormField) {
        // Clearing old rows first stops a re-emitted poll from appending duplicate checkboxes.
        binding.groupLivePollRadioButtons.isGone = true
        binding.containerLivePollCheckboxes.removeAllViews()
        binding.containerLivePollCheckboxes.isVisible = true

        formField.choices?.let { choices ->
            val pollInputs = formField.pollInputs ?: return
            val layoutInflater = LayoutInflater.from(requireContext())

            for (choice in choices) {
                // Inputs are matched to choices by label text. With choices "Red" and "Blue" and a
                // single input labelled "Red", only the "Red" checkbox is drawn.
                val input = pollInputs.firstOrNull { it.label == choice.text } ?: continue
                val binding: ItemLivePollCheckboxBinding = ItemLivePollCheckboxBinding.inflate(
                    layoutInflater,
                    this.binding.containerLivePollCheckboxes,
                    false
                )
                binding.lifecycleOwner = viewLifecycleOwner
                binding.viewModel = viewModel
                // Both checking and unchecking are forwarded, together with the matched input's id
                // and the current isChecked value.
                binding.item = choice.text
                (binding.root as? MaterialCheckBox)?.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onChoiceCheckedChanged(
                        input.id,
                        choice.value,
                        isChecked
                    )
                }
                this.binding.containerLivePollCheckboxes.addView(binding.root)
            }
        }
    }

    private fun showRadioButtons(formField: FormField) {
        binding.containerLivePollCheckboxes.isGone = true
        // As with checkboxes, old buttons are removed first so a repeated emission does not stack
        // them.
        binding.groupLivePollRadioButtons.removeAllViews()
        binding.groupLivePollRadioButtons.isVisible = true

        // Unlike the checkbox path there is no pollInputs lookup, so every choice gets a button.
        formField.choices?.let { choices ->
            val layoutInflater = LayoutInflater.from(requireContext())

            for (choice in choices) {
                val binding: ItemLivePollRadioButtonBinding = ItemLivePollRadioButtonBinding.inflate(
                    layoutInflater,
                    this.binding.groupLivePollRadioButtons,
                    false
                )
                binding.lifecycleOwner = viewLifecycleOwner
                binding.viewModel = viewModel
                binding.item = choice.text
                (binding.root as? MaterialRadioButton)?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Only check events are sent, always with the fixed input id "1" and true.
                        // When a previously selected button is unchecked, the view model is not
                        // told.
                        viewModel.onChoiceCheckedChanged(
                            "1",
                            choice.value,
                            true
                        )
                    }
                }
                this.binding.groupLivePollRadioButtons.addView(binding.root)
            }
        }
    }
}
