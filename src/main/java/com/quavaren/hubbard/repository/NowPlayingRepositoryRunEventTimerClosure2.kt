/*
 * Waits the given number of milliseconds, then calls the repository's setEventFallback; if the
 * coroutine is cancelled during the delay, the fallback never runs.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NowPlayingRepositoryRunEventTimerClosure2(
    private val milliseconds: Long,
    private val repository: NowPlayingRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(milliseconds)

        repository.setEventFallback()
    }
}
