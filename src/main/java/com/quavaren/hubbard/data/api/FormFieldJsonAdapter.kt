/*
 * Converts FormField to and from JSON. fromJson reads each known key into a nullable local, skips
 * unknown keys, and builds the object only after the whole JSON object is consumed, checking
 * required values at that point. toJson writes the eight keys back in a fixed order. Every value
 * is handled by a Moshi adapter looked up once in the constructor; the choices adapter is
 * requested with an UnsafeHubbardType qualifier, so Moshi picks the adapter registered for that
 * qualifier rather than the plain list adapter.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormField>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "label",
        "customNameField", "description", "choices", "inputs", "poll_field_type")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val fieldTypeAdapter: JsonAdapter<FieldType> =
        moshi.adapter(FieldType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * This adapter comes from the same String type as stringAdapter. It is typed nullable because
     * a JSON null here is accepted instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customNameField")
    private val nullableListOfFieldChoiceAtUnsafeHubbardTypeAdapter: JsonAdapter<List<FieldChoice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldChoice::class.java),
            setOf(UnsafeHubbardType()), "choices")
    private val nullableListOfPollInputAdapter: JsonAdapter<List<PollInput>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PollInput::class.java),
            emptySet(), "pollInputs")
    private val nullablePollFieldTypeAdapter: JsonAdapter<PollFieldType?> =
        moshi.adapter(PollFieldType::class.java, emptySet(), "pollFieldType")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FormField").append(')') }

    override fun fromJson(reader: JsonReader): FormField {
        var id: Int? = null
        var type: FieldType? = null
        var label: String? = null
        var customNameField: String? = null
        var description: String? = null
        var choices: List<FieldChoice>? = null
        var inputs: List<PollInput>? = null
        var pollFieldType: PollFieldType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Required keys (id, type, label, description) throw on a JSON null. Optional keys
            // simply take null, so {"choices":null} and an absent choices key give the same
            // result.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = fieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                2 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                }
                3 -> {
                    // customNameField is optional, so neither a null nor a missing value raises an
                    // error.
                    customNameField = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                }
                5 -> {
                    choices =
                        nullableListOfFieldChoiceAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                6 -> {
                    inputs = nullableListOfPollInputAdapter.fromJson(reader)
                }
                7 -> {
                    pollFieldType = nullablePollFieldTypeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here, after endObject. For example, an object with
        // id, type and label but no description throws missingProperty for description. The local
        // inputs maps to the pollInputs property.
        val result = FormField(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            customNameField = customNameField,
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            choices = choices,
            pollInputs = inputs,
            pollFieldType = pollFieldType
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: FormField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written even when optional values are null. Whether a null pair
        // actually appears depends on the writer's serializeNulls setting. imageLink is not
        // written, since it is recomputed from description.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        fieldTypeAdapter.toJson(writer, value_.type)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("customNameField")
        nullableStringAdapter.toJson(writer, value_.customNameField)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("choices")
        nullableListOfFieldChoiceAtUnsafeHubbardTypeAdapter.toJson(writer, value_.choices)
        writer.name("inputs")
        nullableListOfPollInputAdapter.toJson(writer, value_.pollInputs)
        writer.name("poll_field_type")
        nullablePollFieldTypeAdapter.toJson(writer, value_.pollFieldType)
        writer.endObject()
    }
}
