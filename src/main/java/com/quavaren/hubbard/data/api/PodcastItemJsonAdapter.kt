/*
 * Converts a JSON object with id, title and meta keys to and from a PodcastItem through Moshi.
 * fromJson reads the object's names once, passes each known value to the adapter for its type and
 * skips the rest. It builds the item only after the object is closed. toJson writes the three keys
 * in a fixed order. The three delegate adapters are fetched from the Moshi instance at
 * construction and reused for every call.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodcastItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastItem>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for id, 1 for
     * title, 2 for meta and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "meta")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(),
            "id")

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
            moshi.adapter(RenderedString::class.java, setOf(), "title")

    private val podcastMetaAdapter: JsonAdapter<PodcastMeta> =
            moshi.adapter(PodcastMeta::class.java, setOf(), "meta")

    /**
     * Capacity 33 is exactly the length of the result: 21 characters of prefix, 11 for PodcastItem
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("PodcastItem").append(')') }

    override fun fromJson(reader: JsonReader): PodcastItem {
        reader.beginObject()
        var id: Int? = null
        var title: RenderedString? = null
        var meta: PodcastMeta? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value is rejected at once rather than
                // treated as absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = renderedStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                2 -> meta = podcastMetaAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, and a repeated key keeps its last value. A key that never
        // appeared leaves its local null, which throws here after the whole object has been read.
        return PodcastItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PodcastItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("meta")
        podcastMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
