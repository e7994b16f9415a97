/*
 * Binds a RewardsListWrapper into a nested horizontal list that is either one row or a two-row
 * grid. The holder remembers the last bound wrapper, so on each bind it first saves the outgoing
 * list's scroll state into that wrapper. It then swaps layout manager and spacing only if the mode
 * changed, attaches the new wrapper's adapter, and restores any scroll state the new wrapper
 * carries. The current decoration is kept in a field so the old spacing can be taken off before
 * the new one goes on.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemRewardsListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalGridMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

class RewardsListViewHolder(
    private val context: Context,
    override val binding: ItemRewardsListBinding
) : BaseViewHolder(binding) {

    /**
     * Null until the first bind, so the first mode comparison treats the previous list as one row.
     */
    private var wrapper: RewardsListWrapper? = null
    /**
     * Tracks the attached spacing so it can be removed on a mode switch; without this, spacings
     * would stack.
     */
    private var decoration: RecyclerView.ItemDecoration? = null

    /**
     * Starts in the one-row setup, which matches how bind treats a null previous wrapper.
     */
    init {
        with(binding.listRewardsList) {
            decoration = HorizontalMarginItemDecoration(
                this.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
            ).also(::addItemDecoration)
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 3
            }
        }
    }

    override fun bind(item: Any) {
        if (item is RewardsListWrapper) {
            // Save scroll state
            wrapper?.layoutState = binding.listRewardsList.layoutManager?.onSaveInstanceState()
            // Update view with new data
            with(item) {
                with(binding.listRewardsList) {
                    // Rebuilds layout only on a mode change. For example, a first bind with
                    // twoColumnMode false keeps the init setup, while true switches to the grid.
                    if (item.twoColumnMode != (wrapper?.twoColumnMode == true)) {
                        decoration?.let(this::removeItemDecoration)
                        if (item.twoColumnMode) {
                            // The item count is captured here, at the time of the switch, and is
                            // passed along with the two-row span.
                            decoration = HorizontalGridMarginItemDecoration(
                                context.resources.getDimensionPixelSize(R.dimen.margin_normal),
                                2,
                                items.size
                            ).also(::addItemDecoration)
                            layoutManager = GridLayoutManager(
                                context,
                                2,
                                RecyclerView.HORIZONTAL,
                                false
                            ).apply {
                                initialPrefetchItemCount = 3
                            }
                        } else {
                            decoration = HorizontalMarginItemDecoration(
                                context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                            ).also(::addItemDecoration)
                            layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                                    initialPrefetchItemCount = 3
                                }
                        }
                    }
                }
                // Stored before the restore so the next bind saves scroll state into this wrapper.
                this@RewardsListViewHolder.wrapper = this
                binding.listRewardsList.adapter = this.adapter
                // Restore layout state after data or mode changes
                layoutState?.let {
                    // Applies the position saved the last time a holder moved off this wrapper; a
                    // wrapper shown for the first time has null state and opens at its start.
                    binding.listRewardsList.layoutManager?.onRestoreInstanceState(it)
                }
            }
        }
        // Runs for every item, including items that are not wrappers.
        super.bind(item)
    }
}
