/*
 * Forwards each collected Show, including null, straight to the service's updateMetadataShow, with
 * no filtering here.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.data.hll.Show
import kotlinx.coroutines.flow.FlowCollector

internal class HubbardMediaCompanionServiceObserveNowPlayingClosure1x1(private val service: HubbardMediaCompanionService) : FlowCollector<Show?> {
    override suspend fun emit(value: Show?) {
        service.updateMetadataShow(value)
    }
}
