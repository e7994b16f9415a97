package com.quavaren.media.companion

/**
 * Implemented by a [MediaCompanionService] that finds the "now playing" metadata itself rather
 * than letting the media service read it from the stream. The media service sets itself as the
 * listener when it binds to the companion, and clears it when the companion disconnects.
 */
interface MetadataProvider {
    fun setMetadataListener(metadataListener: MetadataListener?)
}
