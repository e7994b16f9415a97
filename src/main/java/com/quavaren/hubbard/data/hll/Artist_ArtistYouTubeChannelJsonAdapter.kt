/*
 * Converts Artist.ArtistYouTubeChannel to and from a JSON object holding one required "url"
 * string, and skips any other keys when reading.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Artist_ArtistYouTubeChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Artist.ArtistYouTubeChannel>() {
    /**
     * With a single entry, selectName returns 0 for "url" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Artist.ArtistYouTubeChannel").append(')')
    }

    override fun fromJson(reader: JsonReader): Artist.ArtistYouTubeChannel {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here, while a missing key throws at construction below, so
                // {} and {"url": null} fail with different errors.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Artist.ArtistYouTubeChannel(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Artist.ArtistYouTubeChannel?) {
        // A top-level null is refused here, while wrapping the adapter with nullSafe() writes it
        // as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
