/*
 * Stores each incoming Status on the wrapped EpisodeHandler, then has that handler update.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.repository.Status

internal class HubbardMediaBrowserServiceEpisodeHandlerClosure(
    private val handler: HubbardMediaBrowserService.EpisodeHandler
) : (Status) -> Unit {
    override fun invoke(status: Status) {
        handler.status = status
        handler.update()
    }
}
