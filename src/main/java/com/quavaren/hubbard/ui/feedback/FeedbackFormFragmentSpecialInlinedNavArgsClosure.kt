/*
 * Returns the fragment's arguments bundle for reading navigation arguments, failing with
 * IllegalStateException naming the fragment when none are set.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import androidx.fragment.app.Fragment

class FeedbackFormFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
