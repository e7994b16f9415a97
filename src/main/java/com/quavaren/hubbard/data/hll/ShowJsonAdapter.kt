/*
 * Converts between JSON objects and Show values through Moshi, mapping snake_case keys onto Show
 * properties. fromJson reads each key once, matches it by index against the options table, keeps
 * values in nullable locals and builds the Show only after endObject, so any required key that
 * never appeared can be reported. toJson writes all ten keys in a fixed order, using the adapters
 * fetched from Moshi at construction.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Show>() {
    /**
     * selectName returns the position of the matched key in this list, so the order must match the
     * branches in fromJson or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "photo",
        "additional_info",
        "content",
        "start_date",
        "start_date_utc",
        "end_date_utc",
        "created_date_utc",
        "type",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name",
    )

    /**
     * Typed nullable so that photo, additional_info and content accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "photo",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Show)"

    override fun fromJson(reader: JsonReader): Show {
        // If a key repeats, the later value overwrites the earlier one.
        var id: Int? = null
        var name: String? = null
        var photo: String? = null
        var additionalInfo: String? = null
        var content: String? = null
        var startDateLocal: String? = null
        var startDateString: String? = null
        var endDateString: String? = null
        var createdDateString: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A key present with JSON null fails here via unexpectedNull, while an absent key
                // is reported later by missingProperty.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Absent and null both leave these optional properties null without error.
                2 -> photo = nullableStringAdapter.fromJson(reader)
                3 -> additionalInfo = nullableStringAdapter.fromJson(reader)
                4 -> content = nullableStringAdapter.fromJson(reader)
                // start_date fills startDateLocal and start_date_utc fills startDateString, so the
                // errors name both forms.
                5 -> startDateLocal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateLocal", "start_date", reader)
                6 -> startDateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateString", "start_date_utc", reader)
                7 -> endDateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateString", "end_date_utc", reader)
                8 -> createdDateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDateString", "created_date_utc", reader)
                9 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                else -> {
                    // Unrecognised keys are consumed and ignored, so JSON with extra keys still
                    // parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked top to bottom, so when name and type are both absent only name is
        // reported.
        return Show(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            photo = photo,
            additionalInfo = additionalInfo,
            content = content,
            startDateLocal = startDateLocal ?: throw Util.missingProperty("startDateLocal", "start_date", reader),
            startDateString = startDateString ?: throw Util.missingProperty("startDateString", "start_date_utc", reader),
            endDateString = endDateString ?: throw Util.missingProperty("endDateString", "end_date_utc", reader),
            createdDateString = createdDateString ?: throw Util.missingProperty("createdDateString", "created_date_utc", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Show?) {
        if (value_ == null) {
            // A null value is rejected; callers that want JSON null must use nullSafe(), which
            // handles null before reaching here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("photo")
        // A null photo is written as a null value; whether the key appears then depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("additional_info")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDateLocal)
        writer.name("start_date_utc")
        stringAdapter.toJson(writer, value_.startDateString)
        writer.name("end_date_utc")
        stringAdapter.toJson(writer, value_.endDateString)
        writer.name("created_date_utc")
        stringAdapter.toJson(writer, value_.createdDateString)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
