/*
 * Records where a drag began and how far it has moved. When the list's scroll state turns from
 * idle to dragging, it stops the scroll if the drag leans more across the list's axis than along
 * it. It must be registered on the same RecyclerView both as an item touch listener and as a
 * scroll listener: the touch callbacks set dx and dy, and the state change reads them.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * Stops a drag that starts across the scroll direction of a [RecyclerView], so that a horizontal list
 * nested in a vertical one (or the reverse) scrolls only one way at a time.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger takes over as the tracked pointer and restarts the measurement
                // from its own position.
                scrollPointerId = e.getPointerId(e.actionIndex)
                initialTouchX = e.getX(e.actionIndex)
                initialTouchY = e.getY(e.actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The offsets freeze once dragging starts, so they describe the motion that began
                // the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - initialTouchX
                    dy = e.getY(index) - initialTouchY
                }
            }
        }
        // Never intercepts; it only watches the touches.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            // Only lists that scroll in exactly one direction are checked. For example, a
            // horizontal list dragged 5 px sideways and 20 px down is stopped.
            if (horizontal != layoutManager.canScrollVertically() &&
                (if (horizontal) abs(dy) > abs(dx) else abs(dx) > abs(dy))) {
                recyclerView.stopScroll()
            }
        }
    }
}
