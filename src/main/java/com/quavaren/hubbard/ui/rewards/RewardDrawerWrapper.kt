/*
 * Wraps one reward drawer and its items in a RecyclerView adapter that shows each item with the
 * rewardable layout. Each cell is sized to a fixed share of the screen width. Clicks are forwarded
 * to RewardsViewModel, and Reward items get their progress from the same view model. Beside the
 * adapter, the wrapper offers a description for exclusive drawers, a two-column flag, and a spot
 * where the caller can keep a Parcelable layout state.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.databinding.ItemRewardableBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class RewardDrawerWrapper(
    val drawer: RewardDrawer,
    val items: List<Rewardable>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: RewardsViewModel
) {

    /**
     * This is 40% of the screen width, so a 1080 px screen gives 432. It is read once at
     * construction and does not follow later size changes.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * .4).toInt()

    val description = if (drawer.isExclusive) viewModel.exclusiveDrawerDescription else null

    /**
     * This is checked on each read; an all-listening drawer with 7 items gives true, and one with
     * 6 gives false.
     */
    val twoColumnMode: Boolean
        get() = drawer.isAllListening && items.size > 6

    var layoutState: Parcelable? = null

    val adapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_rewardable
        override fun getItemForPosition(position: Int): Rewardable = items[position]
        override fun getItemCount(): Int = items.size

        override fun isLayoutIdClickable(viewType: Int): Boolean = true
        override fun onItemClick(position: Int) {
            viewModel.onRewardableClicked(items[position])
        }

        // Only holders with a rewardable binding are resized. Other holders keep the width from
        // their layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = super.onCreateViewHolder(parent, viewType).apply {
            if (this !is BaseViewHolder) return@apply
            if (binding !is ItemRewardableBinding) return@apply
            binding.root.layoutParams.width = smallSquareSize
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemRewardableBinding)?.apply {
                    // This runs on every bind, so items that are not a Reward get null. A recycled
                    // view therefore drops progress it held for an earlier Reward.
                    rewardProgress = (items[position] as? Reward)?.let {
                        viewModel.getProgressForReward(it)
                    }
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }
}
