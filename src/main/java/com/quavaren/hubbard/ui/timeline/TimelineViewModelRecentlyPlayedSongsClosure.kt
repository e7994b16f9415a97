package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong

/** The recently played songs: the timeline songs without the current one, followed by the additionally loaded ones. */
internal class TimelineViewModelRecentlyPlayedSongsClosure :
    suspend (TimelineItem?, List<TimelineSong>, List<TimelineSong>) -> List<TimelineSong> {
    override suspend fun invoke(
        lastTimelineItem: TimelineItem?,
        timelineSongs: List<TimelineSong>,
        additionalSongs: List<TimelineSong>
    ): List<TimelineSong> = timelineSongs.filter { it != lastTimelineItem } + additionalSongs
}
