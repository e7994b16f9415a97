/*
 * Reads and writes PollResultFieldData by hand. The object's "1" key is matched through a prebuilt
 * options table, and its value is handed to a map adapter requested with the UnsafeHubbardType
 * qualifier. Every other key is skipped with its value. Writing always emits the "1" name followed
 * by whatever the map adapter writes.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.setOf

// Follows Moshi's generated adapter code
class PollResultFieldDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollResultFieldData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("1")

    /**
     * Int is boxed through javaObjectType so the type matches a Java Map<String, Integer>. The
     * qualifier makes Moshi look up an adapter for the annotated type rather than the plain one.
     */
    private val fieldDataAdapter = moshi.adapter<Map<String, Int>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), setOf(UnsafeHubbardType()), "fieldData"
    )

    override fun fromJson(reader: JsonReader): PollResultFieldData {
        var stringIntMapNullable: Map<String, Int>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key never appears, the map stays null. If "1" is repeated, the last value
                // wins.
                0 -> stringIntMapNullable = fieldDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PollResultFieldData(fieldData = stringIntMapNullable)
    }

    override fun toJson(writer: JsonWriter, value: PollResultFieldData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("1")
        fieldDataAdapter.toJson(writer, value.fieldData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PollResultFieldData)"
}
