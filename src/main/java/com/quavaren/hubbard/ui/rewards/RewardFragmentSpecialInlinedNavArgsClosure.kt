/*
 * Returns the fragment's argument bundle. If no arguments were set, it throws an
 * IllegalStateException that names the fragment.
 */
package com.quavaren.hubbard.ui.rewards

import android.os.Bundle
import androidx.fragment.app.Fragment

class RewardFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
}
