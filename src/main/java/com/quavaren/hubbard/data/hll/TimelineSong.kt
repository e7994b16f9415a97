/*
 * A song entry from the timeline JSON that exposes display fields taken from its nested SongData.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class TimelineSong(
    @Json(name = "id") internal val idString: String,
    val timestamp: Long,
    @Json(name = "cut_id") val trackId: String,
    internal val data: SongData,
    var likes: Int? = null
) : PusherEventData(data.time), TimelineItem {

    /**
     * idString must hold a decimal integer such as "42". Otherwise toInt throws
     * NumberFormatException while the object is being built.
     */
    val id = idString.toInt()

    override val artworkUrl = data.artworkUrl

    override val title = data.title

    // Timestamp is in seconds.
    val date = Date(timestamp * 1000)

    override val artists: List<TimelineArtist> = data.metadata.artists ?: emptyList()

    /**
     * Names are joined with ", ", so artists A and B give "A, B". A null list gives "".
     */
    override val artist = data.metadata.artists?.joinToString { it.name } ?: ""
}
