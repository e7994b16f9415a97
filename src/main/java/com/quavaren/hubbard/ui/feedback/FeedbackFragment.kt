/*
 * Shows a scrolling feedback list built from FeedbackViewModel's items LiveData, framed by a fixed
 * header row and a social-links row. onCreate gives the screen's view model the activity-scoped
 * NavigationViewModel and applies an optional type from the navigation arguments before any view
 * exists. The inflated root is itself the RecyclerView. The inner adapter maps list positions to
 * layouts and bound values, and sends clicks on feedback rows back to the view model. A screen
 * view is reported to analytics each time the fragment starts.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.databinding.FragmentFeedbackBinding
import com.quavaren.hubbard.databinding.ItemFeedbackLivePollsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private val viewModel: FeedbackViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: FeedbackFragmentArgs by navArgs()
    private lateinit var binding: FragmentFeedbackBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here so the view model already holds it before onViewCreated starts observing
        // items.
        viewModel.navigationViewModel = navigationViewModel
        // With no type argument, setType is skipped and the view model keeps whatever type it
        // already has.
        args.type?.let { type ->
            viewModel.setType(type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        binding.root.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FeedbackAdapter()
        binding.root.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items.orEmpty())
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.FEEDBACK)
    }

    /**
     * Created in onViewCreated, so viewLifecycleOwner is available when it is passed to the base
     * adapter.
     */
    private inner class FeedbackAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items = mutableListOf<FeedbackItem>()

        fun setItems(items: List<FeedbackItem>) {
            this.items.apply {
                clear()
                addAll(items)
            }
            // The whole list is replaced at once, so every row is rebound rather than diffed.
            notifyDataSetChanged()
        }

        // Header first, social links last, feedback items in between.
        override fun getItemCount(): Int = items.size + 2

        /**
         * Feedback rows are offset by the header. With 3 items, position 0 is the header,
         * positions 1 to 3 map to items[0] to items[2], and position 4 is the social links.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return when {
                position == 0 -> R.layout.item_feedback_header
                position == items.size + 1 -> R.layout.item_feedback_social_links
                items[position - 1] is FeedbackItem.LivePolls -> R.layout.item_feedback_live_polls
                else -> R.layout.item_feedback
            }
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean {
            return viewType == R.layout.item_feedback || viewType == R.layout.item_feedback_live_polls
        }

        /**
         * The header and social-link rows bind the view model itself, while feedback rows bind
         * only the item's label.
         */
        override fun getItemForPosition(position: Int): Any? {
            return if (position == 0 || position == items.size + 1) {
                viewModel
            } else {
                items[position - 1].label
            }
        }

        override fun onItemClick(position: Int) {
            // Subtracts the header row to reach the clicked item.
            viewModel.onFeedbackItemClick(items[position - 1])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // Live-polls rows also get the view model set on their binding, on top of the label
            // supplied by getItemForPosition.
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemFeedbackLivePollsBinding)?.setViewModel(viewModel)
            }
            return holder
        }
    }
}
