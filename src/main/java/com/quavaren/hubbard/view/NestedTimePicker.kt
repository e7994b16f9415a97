package com.quavaren.hubbard.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TimePicker

/** A time picker that keeps its touches from the scrolling parent it is nested in (the alarm dialog). */
class NestedTimePicker(context: Context, attrs: AttributeSet? = null) : TimePicker(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }
}
