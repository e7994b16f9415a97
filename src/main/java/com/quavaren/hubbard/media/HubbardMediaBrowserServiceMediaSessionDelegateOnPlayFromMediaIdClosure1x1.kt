/*
 * Suspend block, run in a coroutine scope, that starts live listening through the service's player
 * manager with the ANDROID_AUTO source.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.manager.PlayStopSource
import kotlinx.coroutines.CoroutineScope

internal class HubbardMediaBrowserServiceMediaSessionDelegateOnPlayFromMediaIdClosure1x1(
    private val service: HubbardMediaBrowserService,
    private val streamId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null streamId is passed to playListenLive as is.
        service.playerManager.playListenLive(PlayStopSource.ANDROID_AUTO, streamId = streamId)
    }
}
