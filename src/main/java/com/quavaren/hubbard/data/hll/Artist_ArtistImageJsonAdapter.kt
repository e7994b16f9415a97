package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Artist_ArtistImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Artist.ArtistImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src", "copyright")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "src")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "copyright")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Artist.ArtistImage").append(')')
    }

    override fun fromJson(reader: JsonReader): Artist.ArtistImage {
        var src: String? = null
        var copyright: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for src fails here at once, while an absent src fails only after the
                // loop. If a key is repeated, the last value wins.
                0 -> src = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("src", "src", reader)
                1 -> copyright = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Artist.ArtistImage(
            src = src ?: throw Util.missingProperty("src", "src", reader),
            copyright = copyright
        )
    }

    override fun toJson(writer: JsonWriter, value: Artist.ArtistImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.src)

        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value.copyright)
        writer.endObject()
    }
}
