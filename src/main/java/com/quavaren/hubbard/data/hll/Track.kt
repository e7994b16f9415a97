/*
 * Track is a liked item built either from JSON, where the key artists fills artistIds, or from a
 * TimelineSong. It can pair artist ids with names on demand, computing that list lazily and
 * keeping it in a transient field.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Track(
    override val id: String,
    @Json(name = "artists") val artistIds: List<String>,
    val formattedArtist: String,
    val likes: Int,
    override val name: String,
    override val photo: String?,
    val timestamp: Long,
    val artistNames: List<String>? = null
) : LikedItem {

    @Transient
    private var _fullArtists: List<TimelineArtist>? = null

    /**
     * A missing like count becomes 0. artistNames and artistIds are mapped from the same artists
     * list, so their sizes match.
     */
    constructor(timelineSong: TimelineSong) : this(
        timelineSong.trackId,
        timelineSong.artists.map { it.id },
        timelineSong.artist,
        timelineSong.likes ?: 0,
        timelineSong.title,
        timelineSong.artworkUrl,
        timelineSong.timestamp,
        timelineSong.artists.map { it.name }
    )

    val date by lazy {
        // timestamp is in seconds, and multiplying by 1000 gives the milliseconds Date expects;
        // for example, 1000 becomes 1000000 ms.
        Date(timestamp * 1000L)
    }

    /**
     * True when a list was set, or when one can be built because artistNames has exactly one name
     * per id.
     */
    val hasFullArtists: Boolean
        get() = _fullArtists != null || artistNames?.size == artistIds.size

    var fullArtists: List<TimelineArtist>?
        get() = _fullArtists ?: artistNames?.takeIf {
            it.size == artistIds.size
        }?.mapIndexed { index: Int, name: String ->
            TimelineArtist(artistIds[index], name)
        }?.also { _fullArtists = it }
        set(value) {
            _fullArtists = value
        }
}
