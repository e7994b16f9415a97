/*
 * Runs the help screen: a contact form and a list of menu entries, both bound to HelpViewModel.
 * onCreate hands the activity-scoped NavigationViewModel to the view model, and onCreateView
 * inflates the layout and attaches the error-clearing watchers. onViewCreated then observes four
 * streams: station name, menu items, validation errors and send-message events. Errors put
 * messages on the text input layouts and move focus to the first flagged field. Send events open
 * an email chooser, and menu items are rebuilt between two spacer views in the container.
 */
package com.quavaren.hubbard.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.databinding.FragmentHelpBinding
import com.quavaren.hubbard.databinding.ItemHelpInAppBinding
import com.quavaren.hubbard.databinding.ItemHelpUrlBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {
    private val viewModel by viewModels<HelpViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private lateinit var binding: FragmentHelpBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view or binding exists, so the view model already holds the
        // shared activity instance when the layout first uses it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)

        // Clear errors when the user starts typing in the field again
        binding.inputHelpFirstName.addClearErrorWatcher(binding.tilHelpFirstName)
        binding.inputHelpLastName.addClearErrorWatcher(binding.tilHelpLastName)
        binding.inputHelpEmail.addClearErrorWatcher(binding.tilHelpEmail)
        binding.inputHelpMessage.addClearErrorWatcher(binding.tilHelpMessage)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.stationName.observe(viewLifecycleOwner) { stationName ->
            stationName ?: return@observe
            // A null station name is skipped, so the message keeps whatever text the layout gave
            // it.
            binding.textHelpMessage.text = HtmlCompat.fromHtml(
                getString(R.string.help_message_format, stationName),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        viewModel.menuItems.observe(viewLifecycleOwner) { updateMenuItems(it) }

        viewModel.errors
            .onEach { errors ->
                for (error in HelpViewModel.HelpError.values()) {
                    // Both email errors map to the same field, and values() runs in declaration
                    // order. If the set holds EMPTY_EMAIL_ADDRESS and BAD_EMAIL_ADDRESS,
                    // tilHelpEmail ends up showing help_bad_email.
                    val (textField, stringRes) = when (error) {
                        HelpViewModel.HelpError.EMPTY_FIRST_NAME -> binding.tilHelpFirstName to R.string.help_no_first_name
                        HelpViewModel.HelpError.EMPTY_LAST_NAME -> binding.tilHelpLastName to R.string.help_no_last_name
                        HelpViewModel.HelpError.EMPTY_EMAIL_ADDRESS -> binding.tilHelpEmail to R.string.help_no_email
                        HelpViewModel.HelpError.BAD_EMAIL_ADDRESS -> binding.tilHelpEmail to R.string.help_bad_email
                        HelpViewModel.HelpError.EMPTY_MESSAGE -> binding.tilHelpMessage to R.string.help_no_question
                    }
                    // Errors are only set here, never cleared. A field missing from the set keeps
                    // its old message until its clear watcher from onCreateView removes it on
                    // typing.
                    if (errors.contains(error)) textField.error = getString(stringRes)
                }
                // Runs after every field has been updated, so focus is chosen from the final error
                // state.
                updateErrorFocus()
            }.observeInLifecycle(viewLifecycleOwner)

        // The message/rfc822 type limits the chooser to apps that handle email.
        viewModel.sendMessage
            .onEach { helpMessage ->
                ShareCompat.IntentBuilder(requireActivity())
                    .setType("message/rfc822")
                    .addEmailTo(helpMessage.emailTo)
                    .setSubject(helpMessage.emailSubject)
                    .setText(helpMessage.message)
                    .setChooserTitle(R.string.help_email_chooser_prompt)
                    .startChooser()
            }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so each return to the foreground records another screen view.
        analyticsManager.onScreenView(ScreenView.HELP)
    }

    private fun updateErrorFocus() {
        // Order sets priority: the topmost field with an error gets focus, and only that one.
        when {
            binding.tilHelpFirstName.error != null -> binding.inputHelpFirstName.requestFocus()
            binding.tilHelpLastName.error != null -> binding.inputHelpLastName.requestFocus()
            binding.tilHelpEmail.error != null -> binding.inputHelpEmail.requestFocus()
            binding.tilHelpMessage.error != null -> binding.inputHelpMessage.requestFocus()
        }
    }

    private fun updateMenuItems(items: List<MenuItem>?) {
        // Menu items live strictly between the two spacers. For example, above at 3 and below at 7
        // gives start 4, and three views (4 to 6) are removed.
        var startIndex = binding.containerHelp.indexOfChild(binding.spaceHelpAboveMenuItems) + 1
        val endIndex = binding.containerHelp.indexOfChild(binding.spaceHelpBelowMenuItems)
        // A missing above-spacer gives indexOf -1 and start 0. An end of 1 or less means the
        // below-spacer is missing or cannot follow the above one, so nothing is changed.
        if (startIndex <= 0 || endIndex <= 1) {
            return
        }

        // Remove until endIndex
        binding.containerHelp.removeViews(startIndex, endIndex - startIndex)

        // Null or empty input leaves the region empty after the removal.
        if (items.isNullOrEmpty()) return
        val inflater = LayoutInflater.from(binding.containerHelp.context)
        items.forEach { item ->
            val itemView = when (item.itemType) {
                MenuType.URL -> {
                    ItemHelpUrlBinding.inflate(inflater, binding.containerHelp, false).run {
                        lifecycleOwner = viewLifecycleOwner
                        viewModel = this@HelpFragment.viewModel
                        this.item = item
                        root
                    }
                }

                MenuType.IN_APP -> {
                    ItemHelpInAppBinding.inflate(inflater, binding.containerHelp, false).run {
                        lifecycleOwner = viewLifecycleOwner
                        viewModel = this@HelpFragment.viewModel
                        this.item = item
                        root
                    }
                }
                // Dividers produce no view and do not advance the insert position.
                MenuType.DIVIDER -> null
            }
            // Incrementing startIndex inserts items in list order, each one just before the lower
            // spacer.
            if (itemView != null) binding.containerHelp.addView(itemView, startIndex++)
        }
    }
}
