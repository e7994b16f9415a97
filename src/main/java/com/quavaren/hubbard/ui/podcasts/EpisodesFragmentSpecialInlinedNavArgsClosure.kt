/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException naming the fragment when
 * no arguments were set.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import androidx.fragment.app.Fragment

class EpisodesFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : (() -> Bundle) {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
