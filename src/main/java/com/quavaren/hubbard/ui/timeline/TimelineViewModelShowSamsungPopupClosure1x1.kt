/*
 * Starts live playback of the view model's alternate stream and names the timeline as the source
 * of the play request.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayStopSource
import kotlinx.coroutines.CoroutineScope

internal class TimelineViewModelShowSamsungPopupClosure1x1(private val model: TimelineViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.playerManager.playListenLive(PlayStopSource.TIMELINE, streamId = model.alternateStreamId)
    }
}
