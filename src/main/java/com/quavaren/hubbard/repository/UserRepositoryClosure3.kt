/*
 * Suspending block that hands every value of the listening-stats state flow to a
 * ListeningStatsCollector bound to the repository.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.ListeningStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class UserRepositoryClosure3(
        private val listeningStatsUpdate: MutableStateFlow<ListeningStats?>,
        private val repository: UserRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never completes on its own, so this suspends until the coroutine
        // is cancelled.
        listeningStatsUpdate.collect(ListeningStatsCollector(repository))
    }
}
