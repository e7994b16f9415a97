/*
 * Item decoration that splits a fixed margin across grid columns and adds a top margin on every
 * row after the first. It can optionally treat position 0 as a full-width header.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridMarginItemDecoration(
        private val margin: Int,
        private val spanCount: Int,
        private val fullWidthHeader: Boolean = false) : RecyclerView.ItemDecoration()
{
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        var itemPosition = parent.getChildAdapterPosition(view)

        // Header views are assumed to span full width, even if column count larger than 1.
        if (fullWidthHeader && itemPosition > 0) {
            // Shifts later items by spanCount - 1 so the header fills a whole row. With spanCount
            // 3, position 1 becomes 3, which is column 0.
            itemPosition += spanCount - 1
        }

        val column = itemPosition % spanCount

        outRect.left = margin * column / spanCount

        outRect.right = if (fullWidthHeader && itemPosition == 0) {
            0
        } else {
            // Neighbouring insets sum to margin. With margin 30 and spanCount 3, column 0's right
            // is 20 and column 1's left is 10.
            margin - (column + 1) * margin / spanCount
        }

        if (itemPosition >= spanCount) {
            outRect.top = margin
        }
    }

}
