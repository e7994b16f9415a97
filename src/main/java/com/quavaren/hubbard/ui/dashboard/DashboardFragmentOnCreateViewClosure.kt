/*
 * Mirrors each string the observed source emits into the given TextView, replacing its text.
 */
package com.quavaren.hubbard.ui.dashboard

import android.widget.TextView
import androidx.lifecycle.Observer

internal class DashboardFragmentOnCreateViewClosure(private val textView: TextView) : Observer<String?> {
    override fun onChanged(s: String?) {
        // A null value is passed through, leaving the TextView empty.
        textView.text = s
    }
}
