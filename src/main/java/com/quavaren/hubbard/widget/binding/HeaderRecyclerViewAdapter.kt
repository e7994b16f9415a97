/*
 * Adapter showing exactly one row: the header item, always bound to the same layout whatever the
 * position.
 */
package com.quavaren.hubbard.widget.binding

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

open class HeaderRecyclerViewAdapter(
    lifecycleOwner: LifecycleOwner,
    @LayoutRes private val layoutResId: Int,
    private var headerItem: Any
): BaseRecyclerViewAdapter(lifecycleOwner) {
    override fun getItemForPosition(position: Int) = headerItem

    override fun getLayoutIdForPosition(position: Int) = layoutResId

    override fun getItemCount() = 1
}
