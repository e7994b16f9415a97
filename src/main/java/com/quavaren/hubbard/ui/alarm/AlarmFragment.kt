/*
 * Shows the alarm list as one RecyclerView that joins a header, the alarm rows and a footer, and
 * refreshes the rows from the view model's alarms LiveData. When the view model's alarmPermission
 * flow emits true, the fragment shows a dialog. Its positive button opens the system exact-alarm
 * settings screen, and dismissing it is reported back to the view model. onCreate must hand the
 * activity-scoped NavigationViewModel to the fragment's view model before any view callback runs.
 * onResume notifies the view model every time the screen comes back.
 */
package com.quavaren.hubbard.ui.alarm

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.databinding.FragmentAlarmClockBinding
import com.quavaren.hubbard.databinding.ItemAlarmBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AlarmFragment : Hilt_AlarmFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentAlarmClockBinding
    /**
     * Fragment-scoped, and passed into the footer binding and every alarm row binding, so all of
     * them share one instance.
     */
    internal val viewModel: AlarmViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it is in place before onViewCreated wires the bindings; being
        // activity-scoped, it is shared with other fragments of the same activity.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlarmClockBinding.inflate(inflater, container, false)

        binding.listAlarms.apply {
            // Fixed size lets RecyclerView skip re-measuring itself when the item count changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is bound to an empty string, while the footer gets the view model so its
        // layout can call into it.
        val alarmHeaderAdapter = HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_alarm_header, "")
        val alarmAdapter = AlarmAdapter()
        val alarmFooterAdapter = HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_alarm_footer, viewModel)

        binding.root.apply {
            // Adapter order is display order: header first, then the alarms, then the footer.
            adapter = ConcatAdapter(alarmHeaderAdapter, alarmAdapter, alarmFooterAdapter)
        }

        // Observe updates
        this@AlarmFragment.viewModel.alarms.observe(viewLifecycleOwner) { value ->
            value?.let { alarms ->
                alarmAdapter.setItems(alarms)
            }
        }

        // Each true emission builds and shows a new dialog; a false emission does nothing.
        viewModel.alarmPermission.onEach() { openDeniedPopup ->
            if (openDeniedPopup) {
                val alertDialog = AlertDialogFragment.newInstance(
                    R.string.alarm_need_permission,
                    true,
                )
                alertDialog.setAlertDialogFragmentListener(object :
                    AlertDialogFragment.AlertDialogFragmentListener {
                    // Only the positive button leads to settings; the negative button and
                    // cancelling both end in onAlarmPermissionCanceled, so the view model sees one
                    // outcome for both.
                    override fun onAlertDialogPositiveButton(alertDialogFragment: AlertDialogFragment) {
                        getAlarmPermission();
                    }

                    override fun onAlertDialogNegativeButton(alertDialogFragment: AlertDialogFragment) {
                        viewModel.onAlarmPermissionCanceled();
                    }
                })
                alertDialog.setAlertDialogFragmentCancelListener {
                    viewModel.onAlarmPermissionCanceled();
                }
                // Showing it on childFragmentManager ties the dialog to this fragment.
                alertDialog.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.ALARM)
    }

    override fun onResume() {
        super.onResume()

        // Runs again when the user returns from the settings screen opened by getAlarmPermission,
        // so the view model hears about the return.
        viewModel.onResume()
    }

    fun getAlarmPermission() {
        // The exact-alarm request action exists only from Android 12 (API 31); on older versions
        // this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startActivity(
                Intent(
                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:com.quavaren.wkrqfm")
                )
            )
        }
    }

    /**
     * Inner class so row bindings can reach the fragment's viewModel.
     */
    private inner class AlarmAdapter : SimpleRecyclerViewAdapter<Alarm>(
        viewLifecycleOwner,
        R.layout.item_alarm,
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)

            with(holder) {
                // Holders that are not BaseViewHolder are returned unchanged.
                if (this !is BaseViewHolder) return@with

                // Only ItemAlarmBinding rows get the view model. It is set once when the holder is
                // created, so recycled rows keep it.
                when (val dataBinding = binding) {
                    is ItemAlarmBinding -> {
                        dataBinding.viewModel = viewModel
                    }
                }
            }

            return holder
        }

    }

}
