/*
 * List-backed adapter that binds each item to one layout and forwards clicks, as the item, to an
 * optional callback. Rows are clickable only when that callback was given.
 */
package com.quavaren.hubbard.widget.binding

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

open class SimpleRecyclerViewAdapter<T: Any>(
    lifecycleOwner: LifecycleOwner,
    @LayoutRes private val layoutId: Int,
    private val clickListener: ((T) -> Unit)? = null
): BaseRecyclerViewAdapter(lifecycleOwner) {
    internal val items = mutableListOf<T>()

    /**
     * Copies the given elements into the internal list and redraws every row.
     */
    fun setItems(items: List<T>) = with(this.items) {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemForPosition(position: Int): T = items[position]

    override fun getLayoutIdForPosition(position: Int) = layoutId

    override fun getItemCount() = items.size

    override fun onItemClick(position: Int) {
        clickListener?.invoke(items[position])
    }

    override fun isLayoutIdClickable(viewType: Int): Boolean {
        return clickListener != null
    }
}
