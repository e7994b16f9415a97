/*
 * Sends one ping to the notification repository with the listening flag, the current stream id and
 * the service scope.
 */
package com.quavaren.hubbard.media

import com.newrelic.agent.android.instrumentation.LogInstrumentation

class HubbardMediaCompanionServicePingRunnableClosure internal constructor(private val service: HubbardMediaCompanionService) : Runnable {
    override fun run() {
        LogInstrumentation.d("MediaCompanion", "ping")
        // Drops pending posts of this runnable, so a queued copy won't ping again.
        service.handler.removeCallbacks(this)
        service.notificationRepository.ping(
            service.isListening,
            service.playerManager.streamId.value,
            service.serviceScope
        )
    }
}
