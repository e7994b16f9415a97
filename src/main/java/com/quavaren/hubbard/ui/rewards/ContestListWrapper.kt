/*
 * Groups one list of Contest items with a RecyclerView adapter that renders them, a label string
 * resource and a slot for saved layout state. The isContests flag picks the label and is also
 * written into every item binding. The adapter routes a tap to RewardsViewModel.onContestClicked
 * with the tapped item. layoutState is only stored here, so the caller is responsible for saving
 * and restoring it.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.databinding.ItemContestBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class ContestListWrapper(
    val isContests: Boolean,
    val items: List<Contest>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: RewardsViewModel,
) {
    /**
     * Null until the caller stores a saved layout manager state.
     */
    var layoutState: Parcelable? = null
    /**
     * This is 40% of the screen width in pixels, truncated. For example, 1080 px gives 432.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * 0.4).toInt()
    val adapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemForPosition(position: Int): Contest {
            return items[position]
        }

        override fun getItemCount(): Int = items.size

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_contest

        override fun isLayoutIdClickable(viewType: Int): Boolean = true

        override fun onItemClick(position: Int) {
            viewModel.onContestClicked(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                ((this as? BaseViewHolder)?.binding as? ItemContestBinding)?.let {
                    it.root.layoutParams.width = smallSquareSize
                    it.contest = isContests
                }
            }
        }
    }
    /**
     * Selects the list title from the same flag that each item binding receives.
     */
    val labelResId = if (isContests) R.string.reward_list_contests else R.string.reward_list_sweepstakes
}
