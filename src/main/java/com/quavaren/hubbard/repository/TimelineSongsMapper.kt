/*
 * Returns the song list held in a timeline response; the timeline songs fetch passes this object
 * to map on the service's network response.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.TimelineResponseWrapper
import com.quavaren.hubbard.data.hll.TimelineSong

internal object TimelineSongsMapper : (TimelineResponseWrapper) -> List<TimelineSong> {
    override fun invoke(response: TimelineResponseWrapper): List<TimelineSong> {
        return response.response
    }
}
