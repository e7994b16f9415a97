/*
 * Converts EpisodeData to and from a JSON object whose only recognised key is "objects", handing
 * the list to a Moshi adapter built for List<EpisodeItem>. fromJson ignores unknown keys and fails
 * if "objects" is null or absent. toJson rejects a null value unless the adapter is wrapped with
 * nullSafe().
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpisodeDataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("objects")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves the EpisodeItem adapter
     * for each array element.
     */
    private val listOfEpisodeItemAdapter: JsonAdapter<List<EpisodeItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeItem::class.java),
            emptySet(), "objects")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EpisodeData").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeData {
        var objects: List<EpisodeItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; an empty array is accepted as an empty list.
                0 -> objects = listOfEpisodeItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("objects", "objects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate "objects" key overwrites the earlier list, so the last one wins.
        return EpisodeData(
                objects = objects ?: throw Util.missingProperty("objects", "objects", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfEpisodeItemAdapter.toJson(writer, value_.objects)
        writer.endObject()
    }
}
