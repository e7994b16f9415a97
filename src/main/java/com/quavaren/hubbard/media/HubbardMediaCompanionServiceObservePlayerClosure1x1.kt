/*
 * Pairs the latest player state and media source into one value, logging each pair at debug level
 * under the MediaCompanion tag.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.manager.PlayerManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal class HubbardMediaCompanionServiceObservePlayerClosure1x1 :
    suspend (PlayerManager.PlayerState, PlayerManager.MediaSource) -> Pair<PlayerManager.PlayerState, PlayerManager.MediaSource> {
    override suspend fun invoke(
        state: PlayerManager.PlayerState,
        source: PlayerManager.MediaSource
    ): Pair<PlayerManager.PlayerState, PlayerManager.MediaSource> {
        LogInstrumentation.d("MediaCompanion", "observePlayer combine $state - $source")
        // The pair feeds the player collector, which destructures it as (state, source).
        return state to source
    }
}
