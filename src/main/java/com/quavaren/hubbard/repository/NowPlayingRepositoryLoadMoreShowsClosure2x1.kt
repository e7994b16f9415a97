/*
 * Returns the list of shows held in the response wrapper as the result, passing it on without
 * filtering or reordering.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.ShowResponseWrapper

internal object NowPlayingRepositoryLoadMoreShowsClosure2x1 : (ShowResponseWrapper) -> List<Show> {
    override fun invoke(response: ShowResponseWrapper): List<Show> = response.response
}
