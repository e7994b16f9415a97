/*
 * Fetches a single track by ID as a coroutine body. The ID is wrapped in a one-element list for
 * getTracks, and the raw NetworkResponse is returned for the caller to unpack.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class RewardViewModelLoadTrackAndShowArtistResponseClosure1x1(
    private val model: RewardViewModel,
    private val trackId: String
) : suspend (CoroutineScope) -> NetworkResponse<List<Track>> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<List<Track>> {
        return model.hllService.getTracks(HllService.GetIdsParameters(listOf(trackId)))
    }
}
