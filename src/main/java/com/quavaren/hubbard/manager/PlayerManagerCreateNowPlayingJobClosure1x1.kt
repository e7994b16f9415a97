/*
 * Stores each emitted show on the player manager. While live listening is the media source, it
 * also sets the title from the show's name and end time and the artwork from its photo.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Show

import kotlinx.coroutines.flow.FlowCollector

class PlayerManagerCreateNowPlayingJobClosure1x1(
    private val manager: PlayerManager,
) : FlowCollector<Show?>
{
    override suspend fun emit(value: Show?) {
        manager.lastTimelineShow = value
        // A null show still replaces the stored show, but the title and artwork stay as they were.
        if (value != null && manager._mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE) {
            manager._title.value = manager.context.getString(R.string.show_title_format, value.name, value.shortEndTime.orEmpty())
            manager._artworkUrl.value = value.photo
        }
    }
}
