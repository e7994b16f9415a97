/*
 * Shows the rewards screen as a single RecyclerView whose first row is always a header bound to
 * the view model. In drawer mode there is one row per non-empty drawer from rewardables. Otherwise
 * two observers keep their latest rows in local variables, and every change resets the whole list
 * to the reward rows followed by the contest rows, so whichever arrives first is shown alone until
 * the other arrives. Layout ids serve as view types.
 */
package com.quavaren.hubbard.ui.rewards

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
import com.quavaren.hubbard.databinding.FragmentRewardsBinding
import com.quavaren.hubbard.databinding.ItemContestsListBinding
import com.quavaren.hubbard.databinding.ItemRewardableListBinding
import com.quavaren.hubbard.databinding.ItemRewardsListBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The rewards and contests: the configured drawers, or one row per kind of reward with the contests after them. */
@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: RewardsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentRewardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        binding.listRewards.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = RewardsAdapter()
        binding.listRewards.adapter = adapter
        // isDrawerMode is read once each time the view is created, so only one set of observers is
        // registered.
        if (viewModel.isDrawerMode) {
            viewModel.rewardables.observe(viewLifecycleOwner) { drawers ->
                adapter.setRows(drawers.filterValues { it.isNotEmpty() }.map { (drawer, items) ->
                    RewardDrawerWrapper(drawer, items, requireContext(), viewLifecycleOwner, viewModel)
                })
            }
        } else {
            var rewardRows = emptyList<Any>()
            var contestRows = emptyList<Any>()
            viewModel.rewardLists.observe(viewLifecycleOwner) { lists ->
                rewardRows = lists.filterKeys { it != RewardListType.UNKNOWN && it.labelResId != 0 }.toSortedMap(compareBy { it.order })
                    .filterValues { it.isNotEmpty() }
                    .map { (type, items) -> RewardsListWrapper(type, items, requireContext(), viewLifecycleOwner, viewModel) }
                adapter.setRows(rewardRows + contestRows)
            }
            viewModel.contests.observe(viewLifecycleOwner) { contests ->
                contestRows = contests.groupBy { it.contestType == "contest" }.map { (isContests, items) ->
                    ContestListWrapper(isContests, items, requireContext(), viewLifecycleOwner, viewModel)
                }
                adapter.setRows(rewardRows + contestRows)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.REWARDS)
    }

    /** The header, then a horizontal list per row. */
    inner class RewardsAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val rows = mutableListOf<Any>()

        /**
         * Replaces every row and redraws the whole list, without comparing old and new items.
         */
        fun setRows(rows: List<Any>) {
            this.rows.clear()
            this.rows.addAll(rows)
            notifyDataSetChanged()
        }

        /**
         * One more than rows, to make room for the header at position 0.
         */
        override fun getItemCount() = rows.size + 1

        /**
         * Position 0 returns the view model for the header, and later positions shift by one; for
         * example, position 3 shows rows[2].
         */
        override fun getItemForPosition(position: Int): Any = if (position == 0) viewModel else rows[position - 1]

        /**
         * The layout id doubles as the view type, and anything that is not a wrapper, the header
         * included, gets the header layout.
         */
        override fun getLayoutIdForPosition(position: Int): Int = when (getItemForPosition(position)) {
            is RewardDrawerWrapper -> R.layout.item_rewardable_list
            is RewardsListWrapper -> R.layout.item_rewards_list
            is ContestListWrapper -> R.layout.item_contests_list
            else -> R.layout.item_rewards_header
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Any other view type, the header included, is returned straight from the base
            // adapter, so only the three list holders get the view lifecycle owner here.
            return when (viewType) {
                R.layout.item_rewardable_list -> RewardableListViewHolder(parent.context, ItemRewardableListBinding.inflate(inflater, parent, false))
                R.layout.item_rewards_list -> RewardsListViewHolder(parent.context, ItemRewardsListBinding.inflate(inflater, parent, false))
                R.layout.item_contests_list -> ContestsListViewHolder(ItemContestsListBinding.inflate(inflater, parent, false))
                else -> return super.onCreateViewHolder(parent, viewType)
            }.apply { binding.lifecycleOwner = viewLifecycleOwner }
        }
    }
}
