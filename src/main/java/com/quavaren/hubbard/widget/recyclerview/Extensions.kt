/*
 * Registers one SingleScrollDirectionEnforcer as both the touch listener and the scroll listener
 * of a RecyclerView.
 */
package com.quavaren.hubbard.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    SingleScrollDirectionEnforcer().apply {
        addOnItemTouchListener(this)
        addOnScrollListener(this)
    }
}
