/*
 * Nested row whose items come from a rewards LiveData supplied by the view model. Each bind drops
 * the previous observer and subscribes a new one that passes the rewards to the wrapper through
 * setRewardItems.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.Reward

class RewardsViewHolder(
        context: Context,
        private val viewModel: HomeViewModel,
        override val binding: ViewDataBinding
) : NestedViewHolder(context, binding) {
    private var observer: Observer<List<Reward>>? = null
    private var source: LiveData<List<Reward>>? = null

    override fun bind(item: Any) {
        if (item is DrawerWrapper) {
            when (val drawer = item.drawer) {
                is Drawer.Rewards -> {
                    // Detaching first stops an earlier drawer's rewards from reaching the new
                    // wrapper; nothing is observed when the binding has no lifecycle owner.
                    source?.let { it.removeObserver(observer ?: return@let) }
                    binding.lifecycleOwner?.let { lifecycleOwner ->
                        val rewards = viewModel.getRewards(drawer)
                        observer = Observer<List<Reward>> { item.setRewardItems(it) }.also {
                            rewards.observe(lifecycleOwner, it)
                        }
                        source = rewards
                    }
                }
                else -> {}
            }
        }
        super.bind(item)
    }
}
