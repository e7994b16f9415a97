/*
 * Shows the percentage results of one poll as rows built at runtime and reports a screen view to
 * analytics. In onCreate, before any view exists, the fragment hands its view model the
 * activity-scoped navigation view model and the poll id from the navigation arguments. Once the
 * view is created, each non-null list on the results LiveData rebuilds the rows. The error flow is
 * collected only while the view lifecycle is active. A load error opens a dialog, and every way
 * out of it calls onLoadErrorConfirmed.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.databinding.FragmentPollResultBinding
import com.quavaren.hubbard.databinding.ItemPollResultBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.ui.feedback.PollResultViewModel.ResultError
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.AlertDialogFragment.AlertDialogFragmentListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PollResultFragment : Hilt_PollResultFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentPollResultBinding
    internal val viewModel: PollResultViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PollResultFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assignments run once per fragment creation, before onViewCreated attaches any
        // observers.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPollId(args.pollId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.results.observe(viewLifecycleOwner) { results ->
            if (results != null) {
                showResults(results)
            }
        }

        viewModel.error.onEach { error ->
            when (error) {
                ResultError.LOAD_ERROR -> {
                    val errorDialog = AlertDialogFragment.newInstance(R.string.poll_result_error, false)
                    // Positive, negative and cancel all call the same method, so any way of
                    // dismissing the dialog confirms the error.
                    errorDialog.setAlertDialogFragmentListener(object : AlertDialogFragmentListener {
                        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                            viewModel.onLoadErrorConfirmed()
                        }

                        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                            viewModel.onLoadErrorConfirmed()
                        }
                    })
                    errorDialog.setAlertDialogFragmentCancelListener { viewModel.onLoadErrorConfirmed() }
                    errorDialog.show(childFragmentManager, "alert")
                }
                else -> {
                    /* Nothing to do */
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes started, so returning to this screen logs
        // another view.
        analyticsManager.onScreenView(
            if (args.isArchived) {
                ScreenView.ARCHIVED_POLL_DETAILS
            } else {
                ScreenView.LIVE_POLL_DETAILS
            }
        )
    }

    private fun showResults(results: List<PollPercentage>) {
        // Clearing first stops a repeated emission from appending rows: two emissions of three
        // results leave three rows, not six.
        binding.containerPollResults.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        results.forEach {
            // The container is passed for layout params only, since addView below attaches the
            // row.
            val resultBinding = ItemPollResultBinding.inflate(
                inflater, binding.containerPollResults, false
            )
            resultBinding.lifecycleOwner = viewLifecycleOwner
            // Every row shares the fragment's view model but binds its own PollPercentage item.
            resultBinding.viewModel = viewModel
            resultBinding.item = it
            binding.containerPollResults.addView(resultBinding.root)
        }
    }
}
