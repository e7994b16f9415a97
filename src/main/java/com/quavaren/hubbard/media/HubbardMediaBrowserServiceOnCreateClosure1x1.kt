/*
 * Suspend predicate reporting whether a media session token exists, false for null.
 */
package com.quavaren.hubbard.media

import android.support.v4.media.session.MediaSessionCompat

internal class HubbardMediaBrowserServiceOnCreateClosure1x1 :
    suspend (MediaSessionCompat.Token?) -> Boolean {
    override suspend fun invoke(sessionToken: MediaSessionCompat.Token?): Boolean =
        sessionToken != null
}
