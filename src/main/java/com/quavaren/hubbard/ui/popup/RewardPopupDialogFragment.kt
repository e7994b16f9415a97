/*
 * Shows the featured reward from the navigation arguments, with its title and photo, and buttons
 * that navigate through the activity's NavigationViewModel and then dismiss. onCreateView fills
 * the fixed parts and keeps the binding. onViewCreated then follows the user state, so the message
 * and the sign-in buttons change as soon as the listener signs in or out. The binding is released
 * in onDestroyView.
 */
package com.quavaren.hubbard.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogRewardPopupBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * The featured reward, offered at most once a day by `MainViewModel.checkPopup`: Enter opens the reward;
 * a listener who is not signed in can log in or register for it first.
 */
@AndroidEntryPoint
class RewardPopupDialogFragment : Hilt_RewardPopupDialogFragment() {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var userRepository: UserRepository

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args by navArgs<RewardPopupDialogFragmentArgs>()
    /**
     * Kept nullable and cleared with the view, so a user state arriving after the view is gone
     * writes to nothing.
     */
    private var binding: DialogRewardPopupBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogRewardPopupBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        val reward = args.reward

        binding.textRewardPopupTitle.text = reward.appIsFeaturedTitle
        // Glide is tied to this fragment, so the load is dropped when the fragment goes away.
        Glide.with(this).load(reward.photo).into(binding.imageRewardPopup)

        binding.buttonRewardPopupEnter.setText(R.string.notifications_enter_to_win)
        binding.buttonRewardPopupLogIn.setText(R.string.log_in_action_ok)
        binding.buttonRewardPopupRegister.setText(R.string.register_submit)
        binding.buttonRewardPopupCancel.setText(R.string.log_in_action_cancel)

        binding.buttonRewardPopupEnter.setOnClickListener {
            // Enter is wired whatever the sign-in state; the login and register routes carry the
            // reward's dmrArgs and id with them.
            navigationViewModel.navigateTo(Destination.Reward(reward.id))
            dismiss()
        }
        binding.buttonRewardPopupLogIn.setOnClickListener {
            navigationViewModel.navigateTo(Destination.Login(reward.dmrArgs, reward.id))
            dismiss()
        }
        binding.buttonRewardPopupRegister.setOnClickListener {
            navigationViewModel.navigateTo(Destination.Register(reward.dmrArgs, reward.id))
            dismiss()
        }
        binding.buttonRewardPopupCancel.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reward = args.reward
        userRepository.userState
            .onEach { userState ->
                val isSignedIn = userState.data != null
                binding?.apply {
                    textRewardPopupMessage.text =
                        if (isSignedIn) reward.appMessageLoggedIn else reward.appMessageNotLoggedIn
                    buttonRewardPopupLogIn.isVisible = !isSignedIn
                    buttonRewardPopupRegister.isVisible = !isSignedIn
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
