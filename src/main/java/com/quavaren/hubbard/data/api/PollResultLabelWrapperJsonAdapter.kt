/*
 * Reads and writes a PollResultLabelWrapper as a JSON object whose only recognized key is "1". The
 * value under that key is handed to a PollResultLabel adapter that Moshi supplies with the
 * UnsafeHubbardType qualifier. Decoding walks every key, keeps the value of "1" and skips all
 * others. Encoding always emits the key, whether or not the label is null.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PollResultLabelWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PollResultLabelWrapper>() {

    /**
     * The position of each name in Options becomes the index selectName returns, so index 0 in
     * fromJson means the key "1".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1")
    private val pollResultLabelAdapter: JsonAdapter<PollResultLabel> =
        moshi.adapter(PollResultLabel::class.java, setOf(UnsafeHubbardType()), "label")

    override fun toString(): String = "GeneratedJsonAdapter(PollResultLabelWrapper)"

    override fun fromJson(reader: JsonReader): PollResultLabelWrapper {
        reader.beginObject()
        var label: PollResultLabel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a missing key or a JSON null leaves label null, and a
                // repeated key overwrites the earlier value.
                0 -> label = pollResultLabelAdapter.fromJson(reader)
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()

        return PollResultLabelWrapper(label)
    }

    override fun toJson(writer: JsonWriter, value_: PollResultLabelWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null wrapper is rejected above instead of being written as JSON null.
        writer.run {
            beginObject()
            name("1")
            pollResultLabelAdapter.toJson(writer, value_.label)
            endObject()
        }
    }
}
