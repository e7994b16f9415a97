/*
 * Passes each received list of shows unchanged to the given shows adapter through setItems.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show

internal class TimelineFragmentOnViewCreatedClosure1x2x1(private val adapter: TimelineFragment.ShowsAdapter) : (List<Show>) -> Unit {
    override fun invoke(shows: List<Show>) = adapter.setItems(shows)
}
