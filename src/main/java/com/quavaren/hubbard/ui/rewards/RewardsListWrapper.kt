/*
 * Pairs one reward list with the adapter that shows it and a slot for that list's scroll state,
 * which RewardsListViewHolder fills and reads across rebinds. The adapter gets each reward from
 * items by position and sets every cell to a fixed share of screen width. Progress lookups and
 * clicks go to the view model.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class RewardsListWrapper(
    val listType: RewardListType,
    val items: List<Reward>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: RewardsViewModel,
) {

    var layoutState: Parcelable? = null

    /**
     * A list type allowing two columns needs at least 7 items to use it. For example, 7 items
     * gives true, while 6 items stays in one row.
     */
    val twoColumnMode: Boolean
        get() = listType.twoColumnMode && items.size > 6

    /**
     * Each reward cell is 40% of the display width; a 1080 px wide screen gives 432 px.
     */
    private val smallSquareSize: Int = (context.resources.displayMetrics.widthPixels * .4).toInt()

    val adapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemForPosition(position: Int): Reward = items[position]
        override fun getItemCount(): Int = items.size

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_reward

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            (viewHolder as? BaseViewHolder)?.binding.let { binding ->
                if (binding is ItemRewardBinding) {
                    // Width is fixed once when the holder is created, since every cell shares the
                    // same size.
                    binding.root.layoutParams.width = smallSquareSize
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? BaseViewHolder)?.binding.let { binding ->
                if (binding is ItemRewardBinding) {
                    // Progress is looked up on every bind, so a recycled cell shows the value for
                    // its current reward.
                    binding.rewardProgress = viewModel.getProgressForReward(items[position])
                }
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onItemClick(position: Int) {
            // Sends the clicked reward, found by position in items, to the view model.
            viewModel.onRewardClicked(items[position])
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean = true
    }
}
