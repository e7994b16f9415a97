/*
 * Builds HllService.SmackTheTrackParameters from a timeline item and a list of track ids,
 * returning null when they do not apply.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.HllService

internal class HomeViewModelSmackTheTrackParametersClosure :
    suspend (TimelineItem?, List<String>) -> HllService.SmackTheTrackParameters? {
    override suspend fun invoke(
        item: TimelineItem?,
        trackIds: List<String>
    ): HllService.SmackTheTrackParameters? {
        // Any item that is not a song, including null, returns null before the list is checked.
        val song = item as? TimelineSong ?: return null
        // Parameters only exist for songs whose track is in the list
        val listed = trackIds.contains(song.trackId)
        // For example, a song whose trackId is in the list yields parameters made of its trackId
        // and its id.
        return if (listed) HllService.SmackTheTrackParameters(song.trackId, song.id) else null
    }

}
