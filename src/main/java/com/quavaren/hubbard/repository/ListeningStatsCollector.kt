/*
 * Receives listening-stat updates and merges each non-null one into the repository's current
 * stats, but drops it while the user state is Loading, an error or a success with null data.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.User
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

internal class ListeningStatsCollector(private val repository: UserRepository) :
        FlowCollector<ListeningStats?> {
    override suspend fun emit(stats: ListeningStats?) {
        // only apply stats while a signed-in user is present
        if (stats != null && (repository._userState.value as? Resource.Success<User>)?.data != null) {
            LogInstrumentation.d("UserRepository", "updating stats $stats")
            // Reads the current stats, passes the update to its updateFrom and stores the returned
            // value.
            repository._listeningStats.value = repository._listeningStats.value.updateFrom(stats)
        }
    }
}
