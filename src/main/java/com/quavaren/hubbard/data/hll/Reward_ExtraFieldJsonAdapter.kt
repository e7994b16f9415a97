/*
 * Reads and writes Reward.ExtraField as a JSON object with three required strings under hyphenated
 * keys. "opt-in-key" maps to key, "opt-in-label" to label and "opt-in-default" to defaultString.
 * One string adapter serves all three fields. An explicit null throws unexpectedNull naming both
 * the Kotlin property and the JSON key. A key that never appears throws missingProperty once the
 * object is closed.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Reward_ExtraFieldJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.ExtraField>() {

    /**
     * The index order 0, 1, 2 here must match the branches in fromJson. Reordering these names
     * swaps which property receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "opt-in-key",
        "opt-in-label",
        "opt-in-default",
    )

    /**
     * This one adapter is shared by all three string fields, even though the name passed here is
     * only "key".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")



    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(Reward.ExtraField)") }

    override fun fromJson(reader: JsonReader): Reward.ExtraField {
        reader.beginObject()

        var key: String? = null
        var label: String? = null
        // If a key appears more than once, the last value read is kept.
        var defaultString: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "opt-in-key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "opt-in-label", reader)
                2 -> defaultString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultString", "opt-in-default", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in the order key, label, defaultString. When several are missing, only
        // the first is reported.
        return Reward.ExtraField(
            key = key ?: throw Util.missingProperty("key", "opt-in-key", reader),
            label = label ?: throw Util.missingProperty("label", "opt-in-label", reader),
            defaultString = defaultString  ?: throw Util.missingProperty("defaultString", "opt-in-default", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.ExtraField?) {
        if (value == null) {
            // A null value is rejected instead of being written as JSON null, so nullable uses
            // must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Output always uses the same three hyphenated names as input, so a written object can be
        // read back by fromJson.
        writer.name("opt-in-key").also {
            stringAdapter.toJson(writer, value.key)
        }

        writer.name("opt-in-label").also {
            stringAdapter.toJson(writer, value.label)
        }

        writer.name("opt-in-default").also {
            stringAdapter.toJson(writer, value.defaultString)
        }

        writer.endObject()
    }
}
