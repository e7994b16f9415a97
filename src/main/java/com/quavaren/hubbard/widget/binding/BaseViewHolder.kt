/*
 * Base RecyclerView holder that puts any item into the layout's item binding variable and, when a
 * listener is given, reports taps on the root view by adapter position.
 */
package com.quavaren.hubbard.widget.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.BR

open class BaseViewHolder(open val binding: ViewDataBinding, clickListener: BaseItemClickListener? = null) : RecyclerView.ViewHolder(binding.root) {
    init {
        clickListener?.let { listener ->
            with(binding.root) {
                setOnClickListener {
                    val position = bindingAdapterPosition
                    // Taps that land while the item is being removed or before layout give
                    // NO_POSITION and are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position)
                    }
                }
            }
        }
    }

    open fun bind(item: Any) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }
}
