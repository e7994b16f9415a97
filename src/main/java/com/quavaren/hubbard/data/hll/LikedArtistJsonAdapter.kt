/*
 * Converts LikedArtist to and from a JSON object whose only required key is artist, a String read
 * and written through a Moshi String adapter. Unknown keys are skipped while reading, and the
 * object is built only once the closing brace is consumed.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class LikedArtistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikedArtist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("artist")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "artist")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "LikedArtist" + ")"

    override fun fromJson(reader: JsonReader): LikedArtist {
        var artist: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is artist; -1 covers every other key, whose name and value must both be
            // skipped to keep the reader aligned on the next key.
            when (reader.selectName(options)) {
                0 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
                        "artist", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LikedArtist(
                artist = artist ?: throw Util.missingProperty("artist", "artist", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() is what allows null.
     */
    override fun toJson(writer: JsonWriter, value_: LikedArtist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        writer.endObject()
    }
}
