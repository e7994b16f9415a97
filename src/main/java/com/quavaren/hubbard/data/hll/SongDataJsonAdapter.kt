/*
 * Reads and writes SongData as a JSON object with the keys art_url, description, time and
 * metadata. fromJson collects each key into a nullable local, skips unknown keys, and checks the
 * three required fields after the object ends. The time value goes through whatever Int adapter
 * Moshi has registered for the HubbardTimeType qualifier. toJson writes all four keys in the same
 * fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class SongDataJsonAdapter(moshi: Moshi) : JsonAdapter<SongData>() {
    /**
     * Each name's index is the branch number in fromJson, so "description" is 1 and feeds title.
     */
    private val options = JsonReader.Options.of("art_url", "description", "time", "metadata")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "artworkUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Passing a HubbardTimeType instance makes Moshi look up the adapter qualified by that
     * annotation rather than the plain Int adapter.
     */
    private val intAtHubbardTimeTypeAdapter = moshi.adapter<Int>(Int::class.java, setOf(HubbardTimeType()), "time")
    private val songMetadataAdapter: JsonAdapter<SongMetadata> = moshi.adapter(SongMetadata::class.java, emptySet(), "metadata")

    /**
     * The capacity 30 equals 21 characters for "GeneratedJsonAdapter(", 8 for "SongData" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("SongData")
        .append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SongData {
        var artworkUrl: String? = null
        var title: String? = null
        var time: Int? = null
        var metadata: SongMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and its name and value are skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> artworkUrl = nullableStringAdapter.fromJson(reader)
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "description", reader)
                    }
                }
                2 -> {
                    // time is held as a nullable Int so that null can mean "not seen"; a qualified
                    // adapter returning null is treated as an explicit null.
                    time = intAtHubbardTimeTypeAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }
                }
                3 -> {
                    metadata = songMetadataAdapter.fromJson(reader)
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent required key fails here, after the object is fully read, and reports the JSON
        // name.
        if (title == null) {
            throw Util.missingProperty("title", "description", reader)
        }
        if (time == null) {
            throw Util.missingProperty("time", "time", reader)
        }
        if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader)
        }
        return SongData(artworkUrl, title, time, metadata)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SongData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // artworkUrl may be null; whether its key is emitted then follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("art_url")
        nullableStringAdapter.toJson(writer, value.artworkUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value.title)
        writer.name("time")
        intAtHubbardTimeTypeAdapter.toJson(writer, value.time)
        writer.name("metadata")
        songMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
