/*
 * Builds the register popup from the navigation arguments. The message falls back to one of two
 * strings; the Register and Log in buttons each navigate through the activity's
 * NavigationViewModel and then dismiss, while Cancel only dismisses.
 */
package com.quavaren.hubbard.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogRegisterPopupBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The weekly invitation to register that `MainViewModel.checkPopup` shows a listener who is not signed
 * in, with the app config's custom registration text when it has one.
 */
@AndroidEntryPoint
class RegisterPopupDialogFragment : Hilt_RegisterPopupDialogFragment() {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args by navArgs<RegisterPopupDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogRegisterPopupBinding.inflate(inflater, container, false)

        // The argument is nullable in the graph although the generated getter says otherwise
        val message: String? = args.message
        // A null or empty message falls back to the rewards text when rewards is true, otherwise
        // to the plain text; for example message "" with rewards false shows
        // register_popup_message.
        binding.textRegisterPopup.text = message?.takeIf { it.isNotEmpty() }
            ?: getString(if (args.rewards) R.string.register_popup_message_rewards else R.string.register_popup_message)

        binding.buttonRegisterPopupRegister.setText(R.string.register_submit)
        binding.buttonRegisterPopupLogin.setText(R.string.log_in_action_ok)
        binding.buttonRegisterPopupCancel.setText(R.string.log_in_action_cancel)

        binding.buttonRegisterPopupRegister.setOnClickListener {
            // Both navigation buttons use the destinations' no-argument forms, so nothing from
            // this popup is passed on, unlike the reward popup.
            navigationViewModel.navigateTo(Destination.Register())
            dismiss()
        }
        binding.buttonRegisterPopupLogin.setOnClickListener {
            navigationViewModel.navigateTo(Destination.Login())
            dismiss()
        }
        binding.buttonRegisterPopupCancel.setOnClickListener { dismiss() }

        return binding.root
    }
}
