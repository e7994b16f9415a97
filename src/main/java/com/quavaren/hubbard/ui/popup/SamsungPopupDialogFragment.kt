package com.quavaren.hubbard.ui.popup

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogSamsungBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

/**
 * The smart speaker promotion shown on Samsung devices before live play starts
 * (`HomeViewModel.showSamsungPopup`, `TimelineViewModel.showSamsungPopup`). However it is dismissed, the
 * runnable those view models leave in [samsungDismissRunnable] starts the play that was asked for.
 */
@AndroidEntryPoint
class SamsungPopupDialogFragment : Hilt_SamsungPopupDialogFragment() {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    @Named("samsungDismissRunnable")
    lateinit var samsungDismissRunnable: MutableStateFlow<Runnable?>

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private var binding: DialogSamsungBinding? = null

    // The app config's smart speaker link; the link button shows only when there is one
    private var link: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogSamsungBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        binding.textSamsungTitle.setText(R.string.samsung_popup_title)
        binding.textSamsungMessage.setText(R.string.samsung_popup_message)
        binding.buttonSamsungLink.setText(R.string.title_alexa)
        binding.buttonSamsungCancel.setText(R.string.log_in_action_cancel)

        binding.buttonSamsungLink.isVisible = false
        binding.buttonSamsungLink.setOnClickListener {
            link?.let { navigationViewModel.navigateTo(Destination.External(Uri.parse(it))) }
            // The listener has followed the promotion: stop showing it
            appConfigRepository.isSamShow = false
            dismiss()
        }
        binding.buttonSamsungCancel.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appConfigRepository.appConfig
            .onEach { response ->
                link = (response as? NetworkResponse.Success)?.data?.alexaDeepLink?.takeIf { it.isNotEmpty() }
                binding?.buttonSamsungLink?.isVisible = link != null
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also called when the dialog only goes away with its activity (rotation, system kill): the
        // recreated dialog is still pending then, so play waits for the listener's dismissal.
        if (isStateSaved || activity?.isChangingConfigurations == true) return
        val runnable = samsungDismissRunnable.value
        samsungDismissRunnable.value = null
        runnable?.run()
    }
}
