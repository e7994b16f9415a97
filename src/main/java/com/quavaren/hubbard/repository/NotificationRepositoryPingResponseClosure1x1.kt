/*
 * A suspending block that picks which ping the repository's hllService sends, based on the
 * captured listening flag, and returns that call's NetworkResponse unchanged. It does not use the
 * scope.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class NotificationRepositoryPingResponseClosure1x1(
    private val isListening: Boolean,
    private val repository: NotificationRepository,
    private val streamId: String?
) : suspend (CoroutineScope) -> NetworkResponse<PingResponse> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<PingResponse> {
        // Only the listening ping sends streamId, which may be null. The non-listening ping takes
        // no arguments.
        return if (isListening) {
            repository.hllService.listeningPing(streamId)
        } else {
            repository.hllService.nonListeningPing()
        }
    }
}
