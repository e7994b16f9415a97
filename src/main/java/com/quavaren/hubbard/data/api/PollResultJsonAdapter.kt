/*
 * Converts PollResult to and from JSON, mapping entry_count, field_data and labels to the Kotlin
 * properties. Reading walks the object once, stores each recognised key's value in a local and
 * skips unknown keys, then builds the result. entry_count must be present and non-null, while the
 * other two may be absent or null. Writing emits all three names in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.setOf

// Follows Moshi's generated adapter code
class PollResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PollResult>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is entries, 1 is field data
     * and 2 is labels.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("entry_count", "field_data", "labels")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "entries")

    /**
     * Carries the UnsafeHubbardType qualifier so Moshi looks up an adapter for the qualified type,
     * matching the annotation on PollResult.fieldData.
     */
    private val fieldDataAdapter: JsonAdapter<PollResultFieldData?> = moshi.adapter(
        PollResultFieldData::class.java, setOf(UnsafeHubbardType()), "fieldData"
    )

    private val labelsAdapter: JsonAdapter<PollResultLabelWrapper?> =
        moshi.adapter(PollResultLabelWrapper::class.java, emptySet(), "labels")

    override fun fromJson(reader: JsonReader): PollResult {
        var intValue: Int? = null
        var fieldDataNullable: PollResultFieldData? = null
        var labelsNullable: PollResultLabelWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    intValue = intAdapter.fromJson(reader)
                    // A JSON null for entry_count fails here, naming the property and the JSON
                    // key. A key that is absent altogether fails later, when the result is built.
                    if (intValue == null) {
                        throw Util.unexpectedNull("entries", "entry_count", reader)
                    }
                }
                1 -> {
                    fieldDataNullable = fieldDataAdapter.fromJson(reader)
                }
                2 -> {
                    labelsNullable = labelsAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PollResult(
            entries = intValue ?: throw Util.missingProperty("entries", "entry_count", reader),
            fieldData = fieldDataNullable,
            labels = labelsNullable,
        )
    }

    override fun toJson(writer: JsonWriter, value: PollResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry_count")
        intAdapter.toJson(writer, value.entries)
        writer.name("field_data")
        fieldDataAdapter.toJson(writer, value.fieldData)
        writer.name("labels")
        labelsAdapter.toJson(writer, value.labels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PollResult)"
}
