/*
 * Collects Boolean values; each false makes the service's volume content observer run onChange,
 * and true does nothing.
 */
package com.quavaren.hubbard.media

import kotlinx.coroutines.flow.FlowCollector

internal class HubbardMediaCompanionServiceObserveAdPlayingClosure1x1(private val service: HubbardMediaCompanionService) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            service.volumeContentObserver.onChange()
        }
    }
}
