/*
 * A timeline item built from a single plain artist name, without any JSON.
 */
package com.quavaren.hubbard.data.hll

data class TimelinePlaceholder(
    override val title: String,
    override val artworkUrl: String?,
    override val artist: String
) : TimelineItem {

    /**
     * The artist name is wrapped as a single TimelineArtist with an empty id.
     */
    override val artists: List<TimelineArtist> = listOf(TimelineArtist("", artist))
}
