package com.quavaren.hubbard.ui.timeline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the top corners only: the outline extends [radius] below the view, so the bottom corners are clipped away.
 */
class TimelineFragmentOnCreateViewClosure internal constructor(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null || outline == null) return

        val topOffset = 0
        outline.setRoundRect(0, topOffset, view.width, (view.height + radius).toInt(), radius)
    }
}
