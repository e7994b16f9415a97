/*
 * Stores each emitted timeline item on the player manager, and copies its title and artwork URL
 * into the display only while live listening is the media source.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.TimelineItem

import kotlinx.coroutines.flow.FlowCollector

class PlayerManagerCreateNowPlayingJobClosure1x3(
    private val manager: PlayerManager,
) : FlowCollector<TimelineItem?>
{
    override suspend fun emit(value: TimelineItem?) {
        manager.lastTimelineItem = value
        // A null item clears the stored item but leaves the display unchanged.
        if (value != null && manager._mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE) {
            manager._title.value = value.title
            manager._artworkUrl.value = value.artworkUrl
        }
    }
}
