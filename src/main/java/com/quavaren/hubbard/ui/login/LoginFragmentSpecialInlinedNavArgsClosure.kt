/*
 * Gives the fragment's argument bundle as a non-null value; if the fragment was given no
 * arguments, invoking it throws IllegalStateException naming the fragment.
 */
package com.quavaren.hubbard.ui.login

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A lambda that returns the [fragment]'s arguments.
 */
class LoginFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null "
                + "arguments")
    }
}
