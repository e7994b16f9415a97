/*
 * Converts PollResultLabel to and from JSON objects that hold a label string and a choices map of
 * strings. Reading scans the keys once and skips unknown ones. It fails if either field is null or
 * missing, since neither property is nullable. Writing emits both fields in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

// Follows Moshi's generated adapter code
class PollResultLabelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollResultLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "choices")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Types.newParameterizedType builds the runtime Map<String, String> type, since a class
     * literal alone would lose the generic arguments.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "choices")

    override fun fromJson(reader: JsonReader): PollResultLabel {
        var stringNullable: String? = null
        var stringStringMapNullable: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stringNullable = stringAdapter.fromJson(reader)
                    // unexpectedNull reports the Kotlin property name and then the JSON name; here
                    // both are label.
                    if (stringNullable == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> {
                    stringStringMapNullable = mapOfStringStringAdapter.fromJson(reader)
                    if (stringStringMapNullable == null) {
                        throw Util.unexpectedNull("choices", "choices", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the elvis throws missingProperty
        // naming it. For example, an object with only choices fails on label.
        return PollResultLabel(
            label = stringNullable ?: throw Util.missingProperty("label", "label", reader),
            choices = stringStringMapNullable ?: throw Util.missingProperty("choices", "choices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PollResultLabel?) {
        // This adapter accepts only non-null values; callers that want null output must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("choices")
        mapOfStringStringAdapter.toJson(writer, value.choices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PollResultLabel)"
}
