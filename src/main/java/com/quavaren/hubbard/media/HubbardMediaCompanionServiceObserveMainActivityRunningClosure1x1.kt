/*
 * Turns Boolean updates into starting or stopping pings on the service's handler.
 */
package com.quavaren.hubbard.media

import kotlinx.coroutines.flow.FlowCollector

internal class HubbardMediaCompanionServiceObserveMainActivityRunningClosure1x1(private val service: HubbardMediaCompanionService) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Skipped while listening, since the player collector then keeps the ping running itself.
        if (!service.isListening) {
            if (value) {
                service.handler.post(service.pingRunnable)
            } else {
                service.stopPing()
            }
        }
    }
}
