/*
 * Decodes and encodes FeedbackParts with Moshi by scanning each key once and handing each value to
 * the PollList or FormData adapter. polls may be null or absent, but form_data must be present and
 * non-null, or decoding throws. Writing emits both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackPartsJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackParts>() {
    /**
     * The position of each name here is the index selectName returns: 0 is polls and 1 is
     * form_data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "polls", "form_data"
    )
    private val nullablePollListAdapter = moshi.adapter<PollList?>(
        PollList::class.java,
        emptySet(),
        "polls"
    )
    private val formDataAdapter = moshi.adapter<FormData>(
        FormData::class.java,
        emptySet(),
        "formData"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FeedbackParts").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackParts {
        var polls: PollList? = null
        var formData: FormData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> polls = nullablePollListAdapter.fromJson(reader)
                // A JSON null here throws at once, while a missing key throws only after the whole
                // object is read.
                1 -> formData = formDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formData", "form_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedbackParts(
            polls = polls,
            formData = formData ?: throw Util.missingProperty("formData", "form_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackParts?) {
        // A null value throws, so callers that need nullable output must use the nullSafe wrapper
        // that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("polls")
        nullablePollListAdapter.toJson(writer, value_.polls)
        writer.name("form_data")
        formDataAdapter.toJson(writer, value_.formData)
        writer.endObject()
    }
}
