/*
 * Forwards each received list of timeline songs unchanged to the recently played adapter via
 * setItems.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong

internal class TimelineFragmentOnViewCreatedClosure1x3x1(private val adapter: TimelineFragment.RecentlyPlayedAdapter) : (List<TimelineSong>) -> Unit {
    override fun invoke(shows: List<TimelineSong>) = adapter.setItems(shows)
}
