/*
 * Produces the fragment's arguments bundle, failing with an IllegalStateException that names the
 * fragment when no arguments were set.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArtistFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
