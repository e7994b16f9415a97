/*
 * Converts LikedTrack to and from a JSON object with a single required String key, track, using a
 * String adapter from Moshi. Reading ignores any other keys; writing emits exactly one track
 * entry.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class LikedTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikedTrack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("track")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "track")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "LikedTrack" + ")"

    override fun fromJson(reader: JsonReader): LikedTrack {
        // Stays null until a track key is read, which lets the check after endObject tell a
        // missing key from a present one.
        var track: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> track = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track",
                        "track", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example {"id":"x"} skips id, leaves track null and throws missingProperty below.
        reader.endObject()
        return LikedTrack(
                track = track ?: throw Util.missingProperty("track", "track", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikedTrack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track")
        stringAdapter.toJson(writer, value_.track)
        writer.endObject()
    }
}
