/*
 * Shows the details of a single contest received through navigation arguments, by binding a
 * ContestViewModel to a data-bound layout. onCreate gives the view model the activity-scoped
 * NavigationViewModel and the contest before any view exists. onCreateView then inflates the
 * binding, and onViewCreated attaches the view lifecycle and the view model so the layout's
 * bindings can update. A screen view is logged each time the fragment starts.
 */
package com.quavaren.hubbard.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentContestBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContestFragment : Hilt_ContestFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentContestBinding

    private val viewModel: ContestViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: ContestFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope means this is the same instance the hosting activity and its other
        // fragments receive.
        viewModel.navigationViewModel = navigationViewModel
        // After a configuration change onCreate runs again while the view model survives, so
        // setContest can receive the same contest more than once.
        viewModel.setContest(args.contest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view's lifecycle rather than the fragment's stops binding updates when the
        // view is destroyed but the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs when returning to this screen, so each return logs another screen
        // view.
        analyticsManager.onScreenView(ScreenView.CONTEST_DETAILS)
    }
}
