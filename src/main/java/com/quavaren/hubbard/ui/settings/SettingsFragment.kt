/*
 * Shows the settings screen: it binds a SettingsViewModel to the layout and rebuilds the
 * notification and email opt-in rows each time the view model's LiveData lists change. In onCreate
 * the fragment gives the activity-scoped NavigationViewModel to its own view model, before any
 * view exists. In onViewCreated it observes push availability, notification categories and opt-in
 * boxes, and handles one-shot settings actions from a flow. Push availability switches the in-app
 * column header between two constraint arrangements. Each action opens a confirmation dialog, an
 * error dialog or the system notification settings for this app.
 */
package com.quavaren.hubbard.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.databinding.FragmentSettingsBinding
import com.quavaren.hubbard.databinding.ItemSettingsEmailOptInBinding
import com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment, so the view model is rebuilt when the fragment is recreated for
     * good but survives configuration changes.
     */
    private val viewModel by viewModels<SettingsViewModel>()
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment in the same
     * activity that asks for NavigationViewModel.
     */
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the view model already holds the navigation view model before any
        // view or observer is set up.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound LiveData expressions follow the view's lifecycle rather than the fragment's, so
        // they stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null value counts as push unavailable.
        viewModel.isPushAvailable().observe(viewLifecycleOwner) { isPushAvailable ->
            updatePushLayout(isPushAvailable == true)
        }

        viewModel.getNotificationCategories().observe(viewLifecycleOwner) { categories ->
            if (categories != null) updateNotificationCategories(categories)
        }

        viewModel.getOptInBoxes().observe(viewLifecycleOwner) { optInBoxes ->
            if (optInBoxes != null) updateOptInBoxes(optInBoxes)
        }

        // onEach handles every emitted action; the flow is passed to FlowObserver together with
        // the view lifecycle owner.
        FlowObserver(viewLifecycleOwner, viewModel.settingsAction.onEach { settingsAction ->
            when (settingsAction) {
                SettingsViewModel.SettingsAction.SAVED -> {
                    // Both dialogs use the same tag "alert" in the child fragment manager.
                    AlertDialogFragment.newInstance(R.string.settings_confirm_saved, false).show(childFragmentManager, "alert")
                }
                SettingsViewModel.SettingsAction.ERROR -> {
                    AlertDialogFragment
                        .newInstance(R.string.edit_profile_save_failed, R.string.settings_save_error, false)
                        .show(childFragmentManager, "alert")
                }
                SettingsViewModel.SettingsAction.DEVICE_SETTINGS -> {
                    // If no activity can handle the intent, the ActivityNotFoundException is
                    // swallowed and the request does nothing.
                    try {
                        startActivity(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                            } else {
                                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                    .putExtra("app_package", requireContext().packageName)
                                    .putExtra("app_uid", requireContext().applicationInfo.uid)
                            }
                        )
                    } catch (e: ActivityNotFoundException) {
                        // Ignore.
                    }
                }
                else -> {} // ignore
            }
        }) { }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the screen view is logged again each time the fragment becomes
        // visible, for example after returning from the device settings.
        analyticsManager.onScreenView(ScreenView.SETTINGS)
    }

    private fun updatePushLayout(isPushAvailable: Boolean) {
        LogInstrumentation.d(TAG, "updatePushLayout $isPushAvailable")
        // The cast needs the title's parent to be a ConstraintLayout. The params are changed in
        // place and then reassigned at the end.
        val layoutParams = binding.textSettingsInAppTitle.layoutParams as ConstraintLayout.LayoutParams
        LogInstrumentation.d(TAG, "initial lp: marginEnd = ${layoutParams.marginEnd}, topMargin = ${layoutParams.topMargin}, bottomToBottom = ${layoutParams.bottomToBottom}, topToBottom = ${layoutParams.topToBottom}")
        // With push, the in-app title lines up its bottom with the push title and keeps the
        // divider margin at its end. Without push, it sits below the settings title with a normal
        // top margin. Each branch sets the other vertical anchor to UNSET so the two constraints
        // never apply together.
        if (isPushAvailable) {
            layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.settings_divider_margin)
            layoutParams.topMargin = 0
            layoutParams.bottomToBottom = R.id.text_settings_push_title
            layoutParams.topToBottom = ConstraintSet.UNSET
        } else {
            layoutParams.marginEnd = 0
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
            layoutParams.bottomToBottom = ConstraintSet.UNSET
            layoutParams.topToBottom = R.id.text_settings_title
        }
        LogInstrumentation.d(TAG, "updated lp: marginEnd = ${layoutParams.marginEnd}, topMargin = ${layoutParams.topMargin}, bottomToBottom = ${layoutParams.bottomToBottom}, topToBottom = ${layoutParams.topToBottom}")
        // Reassigning the params requests a new layout; changing the fields alone would not.
        binding.textSettingsInAppTitle.layoutParams = layoutParams
    }

    private fun updateNotificationCategories(categories: List<AppConfig.NotificationCategory>) {
        LogInstrumentation.d(TAG, "updateNotificationCategories ${categories.size}")
        // Clearing first means each new emission replaces the rows instead of adding to them. An
        // empty list leaves the container empty.
        binding.containerSettingsNotifications.removeAllViews()
        val inflater = LayoutInflater.from(binding.containerSettingsNotifications.context)
        for (category in categories) {
            // Inflated without attaching so the row can be configured before addView.
            val itemBinding = ItemSettingsNotificationOptInBinding.inflate(inflater, binding.containerSettingsNotifications, false)
            itemBinding.lifecycleOwner = viewLifecycleOwner
            itemBinding.item = category
            // Each row gets the shared push-availability LiveData and its own selection state,
            // looked up by category.key. The row's lifecycleOwner lets these values keep updating.
            itemBinding.isPushAvailable = viewModel.isPushAvailable()
            itemBinding.inApp = viewModel.isNotificationSelected(category.key)
            itemBinding.push = viewModel.isPushNotificationSelected(category.key)
            itemBinding.highlightColor = viewModel.highlightColor
            binding.containerSettingsNotifications.addView(itemBinding.root)
        }
    }

    private fun updateOptInBoxes(optInBoxes: List<AppConfig.OptInBox>) {
        LogInstrumentation.d(TAG, "updateOptInBoxes ${optInBoxes.size}")
        // Uses the same clear-and-rebuild pattern for the email opt-in rows, with selection looked
        // up by optInBox.key.
        binding.containerSettingsEmail.removeAllViews()
        val inflater = LayoutInflater.from(binding.containerSettingsEmail.context)
        for (optInBox in optInBoxes) {
            val itemBinding = ItemSettingsEmailOptInBinding.inflate(inflater, binding.containerSettingsEmail, false)
            itemBinding.lifecycleOwner = viewLifecycleOwner
            itemBinding.item = optInBox
            itemBinding.checked = viewModel.isOptInSelected(optInBox.key)
            itemBinding.highlightColor = viewModel.highlightColor
            binding.containerSettingsEmail.addView(itemBinding.root)
        }
    }

    companion object {
        private const val TAG = "SettingsFragment"
    }
}
