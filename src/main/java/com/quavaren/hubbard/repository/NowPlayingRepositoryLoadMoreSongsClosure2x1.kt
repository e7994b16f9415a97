/*
 * Unwraps a timeline response into its list of timeline songs, returning the wrapper's list as it
 * is, without filtering or reordering.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.TimelineResponseWrapper
import com.quavaren.hubbard.data.hll.TimelineSong

internal object NowPlayingRepositoryLoadMoreSongsClosure2x1 : (TimelineResponseWrapper) -> List<TimelineSong> {
    override fun invoke(response: TimelineResponseWrapper): List<TimelineSong> = response.response
}
