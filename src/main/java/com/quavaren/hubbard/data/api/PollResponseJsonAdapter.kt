/*
 * Converts a PollResponse to and from a two-key JSON object, form_id and id, using one int adapter
 * for both. Reading fills nullable locals inside the loop and skips unknown keys. After the object
 * closes, it throws a missingProperty error naming whichever key never appeared. Writing emits
 * both keys in option order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PollResponse>() {
    /**
     * The order of these names fixes the indices 0 and 1 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("form_id", "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            setOf(), "formId")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PollResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PollResponse {
        var formId: Int? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A repeated form_id key overwrites the earlier value, so the last one wins.
                    formId = this.intAdapter.fromJson(reader)
                    if (formId == null) {
                        throw Util.unexpectedNull("formId", "form_id", reader)
                    }
                }
                1 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only id leaves formId null, so this throws naming formId and
        // form_id.
        return PollResponse(
            formId = formId ?: throw Util.missingProperty("formId", "form_id", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    /**
     * Null input throws instead of writing a JSON null; nullSafe gives the variant that writes
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: PollResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("form_id")
        this.intAdapter.toJson(writer, value_.formId)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
