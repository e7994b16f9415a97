/*
 * Supplies the fragment's argument bundle, from which navigation arguments are read.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import androidx.fragment.app.Fragment

class PodcastCardFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Missing arguments fail at once with an exception that names the fragment.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
