/*
 * Converts RenderedString, which holds one string, to and from a JSON object of the form
 * {"rendered": "..."}. Any other key is skipped, so {"rendered":"x","other":1} reads as
 * RenderedString("x").
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenderedStringJsonAdapter(moshi: Moshi) : JsonAdapter<RenderedString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rendered")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rendered")

    override fun fromJson(reader: JsonReader): RenderedString {
        var rendered: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "rendered" throws here. If the key is absent, the construction
                // after endObject throws missingProperty. A repeated key keeps the last value.
                0 -> rendered = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rendered",
                    "rendered", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RenderedString(rendered ?: throw Util.missingProperty("rendered", "rendered", reader))
    }

    /**
     * Writes exactly one key. A null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RenderedString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rendered")
        stringAdapter.toJson(writer, value_.rendered)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RenderedString").append(')')
    }
}
