package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [margin] on both sides of every item of a horizontal list, so that neighbouring items are
 * twice [margin] apart and the first and last items are [margin] from the ends.
 */
class DoubleHorizontalMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = margin
        outRect.right = margin
    }

}
