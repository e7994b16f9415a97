/*
 * Adapts a DrawerWrapper to the base binding adapter: each row takes its item from wrapper.items
 * and its layout from the single wrapper.layoutResId, so all rows share one view type. Clicks and
 * holder creation are passed to the wrapper's optional handlers. Episode drawers also get previous
 * and next flags set on each row before the base class binds it.
 */
package com.quavaren.hubbard.ui.home

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class DrawerWrapperAdapterClosure(
    owner: LifecycleOwner,
    private val wrapper: DrawerWrapper
    ) : BaseRecyclerViewAdapter(owner) {

    override fun getItemForPosition(position: Int) = wrapper.items[position]

    override fun getLayoutIdForPosition(position: Int) = wrapper.layoutResId

    override fun getItemCount(): Int {
        // A layoutResId of 0 means there is no layout to inflate, so the list shows nothing even
        // when items is not empty.
        return if (wrapper.layoutResId == 0) 0 else wrapper.items.size
    }

    override fun isLayoutIdClickable(viewType: Int): Boolean {
        // Whether a row is clickable depends only on the wrapper having a click handler, never on
        // the view type.
        return wrapper.clickHandler != null
    }

    override fun onItemClick(position: Int) {
        wrapper.clickHandler?.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (holder is BaseViewHolder) {
            // createHandler sees each holder once, right after the base class creates it. Holders
            // that are not BaseViewHolder are skipped.
            wrapper.createHandler?.invoke(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (wrapper.drawer is Drawer.Episodes &&
            holder is BaseViewHolder &&
            holder.binding is ItemDrawerEpisodeBinding) {
            (holder.binding as ItemDrawerEpisodeBinding).apply {
                // With 3 items, position 0 gets previousEnabled false and nextEnabled true,
                // position 2 gets the reverse, and a single item gets both false.
                previousEnabled = position > 0
                nextEnabled = position + 1 < wrapper.items.size
            }
        }

        super.onBindViewHolder(holder, position)
    }
}
