/*
 * Supplies the fragment's arguments Bundle, failing with IllegalStateException naming the fragment
 * when the arguments are null.
 */
package com.quavaren.hubbard.ui.posts

import android.os.Bundle
import androidx.fragment.app.Fragment

class PostFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has" + " null arguments")
}
