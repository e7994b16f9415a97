/*
 * Restarts live playback with the manager's last play source, or UNKNOWN if none was recorded, and
 * its last stream id.
 */
package com.quavaren.hubbard.manager

import kotlinx.coroutines.CoroutineScope

class PlayerManagerServiceConnectionOnServiceConnectedClosure1x2(
    private val manager: PlayerManager,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        manager.playListenLive(manager.lastPlaySource ?: PlayStopSource.UNKNOWN, streamId = manager.lastStreamId)
    }
}
