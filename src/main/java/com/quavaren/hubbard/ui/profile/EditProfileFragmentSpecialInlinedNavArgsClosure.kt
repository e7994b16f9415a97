/*
 * Supplies the fragment's argument bundle, throwing IllegalStateException when no arguments were
 * set.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import androidx.fragment.app.Fragment

class EditProfileFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
