package com.quavaren.media.companion

/**
 * Receives the "now playing" metadata that a [MetadataProvider] finds for the playing stream; the
 * media service shows it in its media session and notification.
 */
interface MetadataListener {
    /**
     * @param title what is playing
     * @param subtitle the artist or a second line, or null for the app's name
     * @param artworkUrl the artwork, or null for the stream's default image
     */
    fun onNewMetadata(title: String, subtitle: String?, artworkUrl: String?)
}
