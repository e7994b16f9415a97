/*
 * Shows a RewardDrawerWrapper's adapter in a horizontal list, switching between a single-row
 * linear layout and a two-row grid by twoColumnMode. On each rebind the list's layout state is
 * saved into the previous wrapper and the new wrapper's saved state is restored, so each wrapper
 * keeps its own scroll position.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemRewardableListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalGridMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

internal class RewardableListViewHolder(
    private val context: Context,
    override val binding: ItemRewardableListBinding
) : BaseViewHolder(binding) {
    /**
     * Last bound wrapper, whose layoutState receives the list's state on the next bind.
     */
    private var wrapper: RewardDrawerWrapper? = null
    /**
     * Kept so a mode switch can remove it before adding the other kind.
     */
    private var decoration: RecyclerView.ItemDecoration? = null

    init {
        binding.listRewardsList.apply {
            val decoration = HorizontalMarginItemDecoration(this.context.resources.getDimensionPixelSize(R.dimen.margin_normal))
            addItemDecoration(decoration)
            // The local val shadows this field, hence the qualified assignment.
            this@RewardableListViewHolder.decoration = decoration
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false).apply {
                // Prefetches three inner items while the outer list brings this row into view.
                initialPrefetchItemCount = 3
            }

        }
    }

    override fun bind(item: Any) {
        (item as? RewardDrawerWrapper)?.let { wrapper ->
            this.wrapper?.let { prevWrapper ->
                prevWrapper.layoutState = binding.listRewardsList.layoutManager?.onSaveInstanceState()
            }

            // Rebuilds only on a mode change, and a missing previous wrapper counts as
            // single-column: a first bind with twoColumnMode true switches to the grid, while
            // false keeps the init layout.
            if (wrapper.twoColumnMode != (this.wrapper?.twoColumnMode ?: false)) {
                binding.listRewardsList.apply {
                    decoration?.let {
                        removeItemDecoration(it)
                    }

                    if (wrapper.twoColumnMode) {
                        HorizontalGridMarginItemDecoration(
                                context.resources.getDimensionPixelSize(R.dimen.margin_normal),
                                2,
                                wrapper.items.size
                        ).let {
                            addItemDecoration(it)
                            decoration = it
                        }

                        layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false).apply {
                            initialPrefetchItemCount = 3
                        }
                    } else {
                        HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal)).let {
                            addItemDecoration(it)
                            decoration = it
                        }

                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                            initialPrefetchItemCount = 3
                        }
                    }
                }
            }

            this.wrapper = wrapper
            binding.listRewardsList.adapter = wrapper.adapter

            // Restored after the layout manager and adapter are in place, so the state reaches the
            // manager that will lay out this wrapper.
            wrapper.layoutState?.let {
                binding.listRewardsList.layoutManager?.onRestoreInstanceState(it)
            }
        }

        super.bind(item)
    }
}
