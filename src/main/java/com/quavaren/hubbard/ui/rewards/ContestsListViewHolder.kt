/*
 * Binds a row holding a horizontal, nested contest list. Each bind puts in the adapter carried by
 * a ContestListWrapper. Before that, it saves the nested list's scroll state into the wrapper
 * bound last, so a recycled row that later shows that wrapper again restores its position.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemContestsListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

class ContestsListViewHolder(
    override val binding: ItemContestsListBinding,
) : BaseViewHolder(binding) {

    /**
     * The wrapper bound last, which receives the scroll state when this holder is rebound.
     */
    private var wrapper: ContestListWrapper? = null
    private lateinit var decoration: RecyclerView.ItemDecoration

    init {
        binding.listRewardsList.apply {
            // Created once per holder in init, so rebinding never stacks extra decorations.
            decoration = HorizontalMarginItemDecoration(
                context.resources.getDimensionPixelSize(
                    R.dimen.margin_normal
                )
            )
            addItemDecoration(decoration)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                    initialPrefetchItemCount = 3
                }
        }
    }

    override fun bind(item: Any) {
        if(item is ContestListWrapper) {
            // Runs before the adapter is replaced, so the saved state still describes the outgoing
            // wrapper's list.
            wrapper?.apply {
                layoutState = binding.listRewardsList.layoutManager?.onSaveInstanceState()
            }
            item.also {
                wrapper = it
                binding.listRewardsList.adapter = it.adapter
                // Runs after the new adapter is set; a wrapper without saved state keeps the
                // default start position.
                it.layoutState?.let { layoutState ->
                    binding.listRewardsList.layoutManager?.onRestoreInstanceState(layoutState)
                }
            }
        }

        // Reached for every item, so one that is not a ContestListWrapper leaves the nested list
        // and the stored wrapper unchanged.
        super.bind(item)
    }
}
