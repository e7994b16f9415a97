/*
 * Returns the fragment's arguments bundle, and throws an IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.quavaren.hubbard.ui.timeline

import android.os.Bundle
import androidx.fragment.app.Fragment

class TimelineFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
