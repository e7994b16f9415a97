package com.quavaren.hubbard.data.hll

/**
 * Interface for a timeline item of any type.
 */
interface TimelineItem {
    /**
     * The artwork URL for the timeline item. Can be null.
     */
    val artworkUrl: String?

    /**
     * The title of the timeline item.
     */
    val title: String

    /**
     * The artist's name[s] of the timeline item.
     */
    val artist: String

    /**
     * List of artists for the timeline item.
     */
    val artists: List<TimelineArtist>?
}
