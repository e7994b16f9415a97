package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [margin] between the items of a horizontal grid of [spanCount] rows holding [itemCount] items,
 * filled column by column: between the rows and between the columns, not around the grid.
 */
class HorizontalGridMarginItemDecoration(
        private val margin: Int,
        private val spanCount: Int,
        private val itemCount: Int) : RecyclerView.ItemDecoration()
{
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)

        val row = itemPosition % spanCount
        val column = itemPosition / spanCount
        val lastColumn = (itemCount - 1) / spanCount

        outRect.top = margin * row / spanCount
        outRect.bottom = margin - (row + 1) * margin / spanCount

        if (column < lastColumn) {
            outRect.right = margin
        }
    }

}
