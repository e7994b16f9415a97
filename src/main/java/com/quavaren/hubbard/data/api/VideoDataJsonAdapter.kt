/*
 * Converts a JSON object with a required objects list of VideoItem and an optional source_ids list
 * of strings to and from VideoData. Each list is handled by an adapter that Moshi builds for the
 * parameterized List type.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects",
        "source_ids")

    private val listOfVideoItemAdapter: JsonAdapter<List<VideoItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VideoItem::class.java),
            emptySet(), "objects")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "sourceIds")

    /**
     * Capacity 31 is 21 prefix characters, 9 for VideoData and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VideoData").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoData {
        var objects: List<VideoItem>? = null
        var sourceIds: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objects = listOfVideoItemAdapter.fromJson(reader)
                    // An explicit null for objects throws at once with the property name and
                    // reader path.
                    if (objects == null) {
                        throw Util.unexpectedNull("objects", "objects", reader)
                    }
                }
                1 -> sourceIds = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If objects never appeared, missingProperty throws after the whole object is consumed,
        // while sourceIds stays null when it is absent or null.
        return VideoData(
            objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
            sourceIds = sourceIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfVideoItemAdapter.toJson(writer, value_.objects)
        writer.name("source_ids")
        // A null sourceIds is passed to the list adapter rather than being left out here.
        nullableListOfStringAdapter.toJson(writer, value_.sourceIds)
        writer.endObject()
    }
}
