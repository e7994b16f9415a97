/*
 * Reads and writes FeaturedMedia JSON with Moshi. fromJson walks the object once, matches each key
 * against the options table by index and hands each value to an adapter for its type. After the
 * loop it requires id and source_url and leaves the other two fields nullable. toJson writes all
 * four keys in a fixed order, including nulls for the optional ones.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeaturedMediaJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedMedia>() {
    /**
     * The position of each name here is the index selectName returns, so this list must match the
     * when branches in fromJson: 0 is id and 3 is caption.
     */
    private val options = JsonReader.Options.of(
        "id", "source_url", "media_details", "caption",
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "id",
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "sourceUrl",
    )
    private val nullableMediaDetailsAdapter = moshi.adapter<MediaDetails?>(
        MediaDetails::class.java,
        emptySet(),
        "mediaDetails",
    )
    private val nullableRenderedStringAdapter = moshi.adapter<RenderedString?>(
        RenderedString::class.java, emptySet(), "caption",
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FeaturedMedia").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturedMedia {
        var id: Int? = null
        var sourceUrl: String? = null
        var mediaDetails: MediaDetails? = null
        var caption: RenderedString? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or source_url throws right away, while an absent
                // key is only caught after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sourceUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
                        "source_url",
                        reader)
                // For these two fields, a JSON null and an absent key both leave the value null.
                2 -> mediaDetails = nullableMediaDetailsAdapter.fromJson(reader)
                3 -> caption = nullableRenderedStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next pass of the loop would read it as
                    // a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, since each branch overwrites its variable.
        return FeaturedMedia(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader),
            mediaDetails = mediaDetails,
            caption = caption,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedMedia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("source_url")
        stringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("media_details")
        nullableMediaDetailsAdapter.toJson(writer, value_.mediaDetails)
        writer.name("caption")
        nullableRenderedStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
