/*
 * Paged RecyclerView adapter that inflates a single data-binding layout and binds each loaded item
 * to a BaseViewHolder. When clicks are enabled, it turns holder clicks into calls of an
 * overridable per-item hook.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

open class BasePagedRecyclerViewAdapter<T: Any>(@LayoutRes private val mainLayoutId: Int, private val itemsClickable: Boolean, private val lifecycleOwner: LifecycleOwner, itemCallback: DiffUtil.ItemCallback<T>): PagedListAdapter<T, BaseViewHolder>(itemCallback), BaseItemClickListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        // Lets LiveData in the layout follow this owner's lifecycle.
        binding.lifecycleOwner = lifecycleOwner
        return BaseViewHolder(binding, if (itemsClickable) this else null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Placeholder positions return null and are left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    /**
     * The layout id doubles as the view type, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int) = mainLayoutId

    protected open fun onItemClick(item: T) { }

    override fun onItemClick(position: Int) {
        // Clicks on a position that has not loaded yet are ignored.
        val item = getItem(position)
        if (item != null) onItemClick(item)
    }
}
