/*
 * Reads and writes PodcastData as a JSON object holding one required objects array of PodcastItem,
 * with Moshi. Keys other than objects are skipped on read, and only objects is written back.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PodcastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects")

    /**
     * Elements are decoded and encoded by whatever adapter Moshi resolves for PodcastItem.
     */
    private val listOfPodcastItemAdapter: JsonAdapter<List<PodcastItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PodcastItem::class.java),
            setOf(), "objects")

    override fun fromJson(reader: JsonReader): PodcastData {
        var objects: List<PodcastItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for objects throws unexpectedNull, while an empty array is accepted
                // and yields an empty list.
                0 -> objects = listOfPodcastItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objects", "objects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If objects never appeared, the local stays null and missingProperty is thrown, so
        // PodcastData is only ever built with a list.
        return PodcastData(
            objects = objects ?: throw Util.missingProperty("objects", "objects", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PodcastData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfPodcastItemAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PodcastData)"
    }
}
