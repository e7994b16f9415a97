/*
 * Shows the user's notifications as one scrolling list made of a header, the notification rows and
 * a footer, each backed by its own adapter and joined in order by a ConcatAdapter. The fragment's
 * NotificationsViewModel supplies the rows through LiveData and gets the activity-scoped
 * NavigationViewModel in onCreate, before any view exists. Row clicks, resume, pause and
 * permission denial are all passed to that view model. On each resume, after a one-second delay,
 * it asks for the notification permission on Android 13 and later if it is not yet granted.
 */
package com.quavaren.hubbard.ui.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.databinding.FragmentNotificationsBinding
import com.quavaren.hubbard.databinding.ItemNotificationBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment()  {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: NotificationsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private lateinit var binding: FragmentNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are ready by onCreate, so the fragment's view model can use the shared
        // activity-scoped one before the view is built or any lifecycle callback reaches it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        binding.listNotifications.apply {
            // The list's size does not depend on how many rows the adapters hold, so item changes
            // need no new layout pass of the RecyclerView itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            val margin = resources.getDimensionPixelSize(R.dimen.margin_large)
            addItemDecoration(VerticalMarginItemDecoration(margin))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout expressions bound to the view model observe LiveData only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapters = buildList {
            add(HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_notifications_header, viewModel))
            val notificationAdapter = NotificationAdapter()
            add(notificationAdapter)
            add(HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_notifications_footer, viewModel))

            // Each emission replaces the whole list, so the rows always match the latest value and
            // never an earlier one.
            viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
                notificationAdapter.setItems(notifications)
            }
        }
        // The list's order decides display order: header first, then notifications, then footer.
        binding.listNotifications.adapter = ConcatAdapter(*adapters.toTypedArray())
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.NOTIFICATIONS)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // lifecycleScope follows the fragment, not its view, so the delayed check is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch {
            delay(1000)
            checkNotificationPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        viewModel.onScreenDismissed()
    }

    /**
     * This inner class reads viewLifecycleOwner and viewModel from the fragment, so it must only
     * be created once the view exists, as onViewCreated does.
     */
    private inner class NotificationAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items = mutableListOf<Notification>()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<Notification>) {
            LogInstrumentation.d("NotificationsFragment", "setItems ${items.size}")
            this.items.clear()
            this.items.addAll(items)
            // A full refresh is used because the list is swapped wholesale, with no item-level
            // diff.
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Notification = items[position]

        override fun getItemCount(): Int = items.size

        override fun onItemClick(position: Int) {
            viewModel.onNotificationSelected(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            if (viewHolder is BaseViewHolder) {
                (viewHolder.binding as? ItemNotificationBinding)?.viewModel = viewModel
            }
            return viewHolder
        }

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_notification
        override fun isLayoutIdClickable(viewType: Int): Boolean = true
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                // A granted result needs no action; only a denial is reported.
                viewModel.onNotificationPermissionDenied()
            }
        }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
