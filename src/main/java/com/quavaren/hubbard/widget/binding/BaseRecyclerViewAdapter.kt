/*
 * Base for data-binding RecyclerView adapters whose subclasses supply an item and a layout for
 * each position. The layout id serves as the view type, so onCreateViewHolder inflates it
 * directly. The adapter registers itself as click listener only for layouts that a subclass marks
 * clickable.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseItemClickListener {

    abstract fun getItemForPosition(position: Int): Any?

    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int

    /**
     * By default no layout is clickable, so holders get no listener.
     */
    open fun isLayoutIdClickable(@LayoutRes viewType: Int): Boolean { return false }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        binding.lifecycleOwner = lifecycleOwner
        return BaseViewHolder(binding, if (isLayoutIdClickable(viewType)) this else null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types and null items are skipped without binding.
        if (holder is BaseViewHolder) {
            getItemForPosition(position)?.let { holder.bind(it) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    override fun onItemClick(position: Int) { }
}
