/*
 * Shows one scrolling list of polls split into a live section and an archived section, with a
 * placeholder row for either section when it is empty. The fragment gives its own view model the
 * activity-wide navigation model and sets up the list. It then feeds two observed LiveData streams
 * into one adapter. The adapter keeps both lists and maps every position to a header, a poll, a
 * placeholder or a divider, so the position arithmetic in its methods must agree with
 * getItemCount. Clicks on poll rows go back to the view model through onPollSelected.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentPollsBinding
import com.quavaren.hubbard.databinding.ItemPollBinding
import com.quavaren.hubbard.databinding.ItemPollEmptyBinding
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PollsFragment : Hilt_PollsFragment() {

    private val viewModel: PollsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentPollsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity-scoped navigation model to the fragment-scoped view model here, so it
        // is set before any view or observer exists.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollsBinding.inflate(inflater, container, false)
        binding.listPolls.apply {
            // The list's own size does not depend on its contents, so RecyclerView can skip
            // relayout when items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal))
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-bound layouts then observe LiveData only while this view is alive, not for the
        // whole fragment lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val polls = PollAdapter()
        binding.listPolls.adapter = polls

        viewModel.livePolls.observe(viewLifecycleOwner) { items ->
            polls.setLiveItems(items)
        }

        viewModel.archivedPolls.observe(viewLifecycleOwner) { items ->
            polls.setArchivedItems(items)
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.LIVE_POLLS)
    }

    private inner class PollAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val liveItems = mutableListOf<Poll>()
        private val archivedItems = mutableListOf<Poll>()

        fun setLiveItems(items: List<Poll>) {
            liveItems.clear()
            liveItems.addAll(items)

            // A full refresh is needed because a change in the live count shifts the divider and
            // every archived position.
            notifyDataSetChanged()
        }

        fun setArchivedItems(items: List<Poll>) {
            archivedItems.clear()
            archivedItems.addAll(items)

            notifyDataSetChanged()
        }

        /**
         * Position 0 is the header, then the live rows or one placeholder, then the divider, then
         * the archived rows or one placeholder. With 3 live and 2 archived polls, positions 1-3
         * are live, 4 is the divider, and 5-6 are archived at indexes 0-1 (position minus 3 minus
         * 2).
         */
        override fun getItemForPosition(position: Int): Any? = when {
            position == 0 -> {
                viewModel
            }

            liveItems.isEmpty() && position == 1 -> {
                // The placeholder's item is true for the live section and false for the archived
                // one.
                true
            }

            liveItems.isNotEmpty() && position <= liveItems.size -> {
                // Return first inner position
                liveItems[position - 1]
            }

            position == (if (liveItems.isEmpty()) 1 else liveItems.size) + 1 -> {
                // Return divider position
                ""
            }

            archivedItems.isEmpty() && position == (if (liveItems.isEmpty()) 1 else liveItems.size) + 2 -> {
                false
            }

            else -> {
                // Return second inner item
                archivedItems[position - (if (liveItems.isEmpty()) 1 else liveItems.size) - 2]
            }
        }

        /**
         * Uses the same position rules as getItemForPosition, so each row's layout matches the
         * item bound to it.
         */
        override fun getLayoutIdForPosition(position: Int): Int = when {
            position == 0 -> {
                R.layout.item_polls_header
            }
            position == (if (liveItems.isEmpty()) 1 else liveItems.size) + 1 -> { // Previous results divider
                R.layout.item_polls_previous_results
            }
            liveItems.isEmpty() && position == 1 || // First inner item if there are no live polls
                archivedItems.isEmpty() && position == (if (liveItems.isEmpty()) 1 else liveItems.size) + 2 -> { // No Results item
                R.layout.item_poll_empty
            }

            else -> {
                // Inner Poll Items
                R.layout.item_poll
            }
        }

        /**
         * Each empty list still counts as one placeholder row, plus the header and the divider, so
         * no polls at all gives 4 rows.
         */
        override fun getItemCount(): Int {
            return (if (liveItems.isEmpty()) 1 else liveItems.size) +
                (if (archivedItems.isNotEmpty()) archivedItems.size else 1) + 2
        }

        /**
         * Only item_poll rows are clickable, so position never lands on the header, divider or a
         * placeholder here. With no live polls, position <= 0 is false for every clickable row, so
         * each click maps to the archived list.
         */
        override fun onItemClick(position: Int) {
            viewModel.onPollSelected(
                if (position <= liveItems.size) {
                    liveItems[position - 1]
                } else {
                    archivedItems[position - (if (liveItems.isEmpty()) 1 else liveItems.size) - 2]
                }
            )
        }

        /**
         * Gives poll and placeholder rows the view model once, at creation, so their layouts can
         * reach it whenever they are bound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            if (viewHolder is BaseViewHolder) {
                viewHolder.binding.let { binding ->
                    if (binding is ItemPollBinding) {
                        binding.viewModel = viewModel
                    }

                    if (binding is ItemPollEmptyBinding) {
                        binding.viewModel = viewModel
                    }
                }
            }
            return viewHolder
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean = viewType == R.layout.item_poll
    }
}
