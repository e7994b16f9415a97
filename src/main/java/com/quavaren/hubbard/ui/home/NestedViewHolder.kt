/*
 * Hosts a horizontal nested RecyclerView in a home row and lets many DrawerWrapper items share it
 * as the holder is recycled. On each bind the holder takes its list back from the previous
 * wrapper, saving that wrapper's scroll state and removing its decoration. It then installs the
 * new wrapper's adapter, decoration and saved state. When scrolling stops, and once after each
 * bind, the first completely visible position goes to the current wrapper's positionListener.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.newrelic.agent.android.instrumentation.LogInstrumentation

open class NestedViewHolder(
        context: Context,
        binding: ViewDataBinding
) : BaseViewHolder(binding) {
    /**
     * Resolved during construction, so an unsupported binding type throws IllegalArgumentException
     * before the init block runs.
     */
    private val recyclerView = binding.findRecyclerView()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The listener reads wrapper on each callback, so it reports to whichever wrapper
                // is bound when scrolling stops.
                LogInstrumentation.d(TAG, "scroll listener for ${wrapper?.label}")
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                    LogInstrumentation.d(TAG, "visible position: ${manager.findFirstCompletelyVisibleItemPosition()}")
                    wrapper?.positionListener?.invoke(binding, manager.findFirstCompletelyVisibleItemPosition())
                }
            }
        }
    }
    private var wrapper: DrawerWrapper? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
        ).apply {
           // Lets the layout manager prefetch three inner items when this nested list is about to
           // come on screen.
           initialPrefetchItemCount = 3
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun bind(item: Any) {
        if (item is DrawerWrapper) {
            LogInstrumentation.d(TAG, "bind: ${item.label}")
            // Detach from the previous wrapper first: its recyclerView reference is cleared and
            // its scroll state saved so it can be restored when it is bound again.
            wrapper?.apply {
                itemDecoration?.let {
                    this@NestedViewHolder.recyclerView.removeItemDecoration(it)
                }
                this.recyclerView = null
                layoutState = this@NestedViewHolder.recyclerView.layoutManager?.onSaveInstanceState()
            }
            wrapper = item
            item.itemDecoration?.let { itemDecoration ->
                recyclerView.addItemDecoration(itemDecoration)
            }
            recyclerView.adapter = item.adapter
            item.recyclerView = recyclerView
            // Restored after the adapter is set so the saved position applies to the new content;
            // a wrapper bound for the first time has no state to restore.
            item.layoutState?.let { layoutState ->
                recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
            }
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                recyclerView.post {
                    // Runs after the next layout pass, so the reported position reflects the newly
                    // bound adapter.
                    LogInstrumentation.d(TAG, "visible position after bind: ${manager.findFirstCompletelyVisibleItemPosition()}")
                    wrapper?.positionListener?.invoke(binding, manager.findFirstCompletelyVisibleItemPosition())
                }
            }
        }
        super.bind(item)
    }

    companion object {
        private const val TAG = "NestedViewHolder"
    }
}

/**
 * Maps each of the four container bindings to its listHomeContainer; any other binding throws
 * IllegalArgumentException.
 */
fun ViewDataBinding.findRecyclerView(): RecyclerView = when (this) {
    is ItemHomeHorizontalContainerBinding -> listHomeContainer
    is ItemHomeEpisodesContainerBinding -> listHomeContainer
    is ItemHomeSliderContainerBinding -> listHomeContainer
    is ItemHomeRewardsContainerBinding -> listHomeContainer
    else -> throw IllegalArgumentException("Unsupported binding")
}
