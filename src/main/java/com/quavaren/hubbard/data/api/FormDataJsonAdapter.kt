/*
 * Converts FormData to and from a JSON object with a form_id string and a form_fields array, using
 * those wire names instead of the Kotlin property names. Each value goes to a Moshi adapter looked
 * up once in the constructor. The list adapter is built from the parameterized List<FormField>
 * type, so every element passes through whatever adapter Moshi resolves for FormField.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormData>() {
    /**
     * selectName returns indices in this order: 0 for form_id, 1 for form_fields, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("form_id", "form_fields")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfFormFieldAdapter: JsonAdapter<List<FormField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FormField::class.java),
            emptySet(), "fields")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FormData").append(')') }

    override fun fromJson(reader: JsonReader): FormData {
        var id: String? = null
        var fields: List<FormField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null fails at once, while an
            // absent key fails only after the object is closed.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "form_id", reader)
                }
                1 -> {
                    fields = listOfFormFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
                        "form_fields", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the name unconsumed, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormData(
            id = id ?: throw Util.missingProperty("id", "form_id", reader),
            fields = fields ?: throw Util.missingProperty("fields", "form_fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, in this order.
        writer.name("form_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("form_fields")
        listOfFormFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
