/*
 * Converts a Poll to and from a JSON object with Moshi, mapping the snake_case schedule keys onto
 * the Kotlin date-string properties. Reading collects each recognised key into a nullable local
 * and skips unknown keys. It builds the Poll only after the object is closed, so an absent key
 * fails with an exception naming both the property and the JSON key. Writing emits all seven keys
 * in a fixed order through the same three delegate adapters that reading uses, all obtained from
 * the Moshi instance passed to the constructor.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Poll>() {
    /**
     * The position of each name here is the index that selectName returns and that fromJson
     * matches on, so adding or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "hbi_poll_schedule_start",
        "hbi_poll_schedule_end",
        "hbi_poll_results_schedule_start",
        "fields"
    )

    /**
     * The trailing name only labels the adapter in Moshi's lookup; this one instance both decodes
     * and encodes id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        setOf(), "id"
    )
    /**
     * One string adapter serves all five text properties: title, description and the three
     * schedule strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "title"
    )
    /**
     * Decodes the fields array element by element with whatever adapter Moshi has registered for
     * FormField.
     */
    private val listOfFormFieldAdapter: JsonAdapter<List<FormField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FormField::class.java),
        setOf(),
        "fields"
    )

    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(")
            append("Poll")
            append(')')
        }

    /**
     * Example: an object with all seven known keys plus an extra key sets every local and skips
     * the extra one, while dropping "fields" leaves that local null so missingProperty throws
     * after endObject; a repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): com.quavaren.hubbard.data.api.Poll {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var resultsDate: String? = null
        var fields: List<FormField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here as soon as it is read, whereas a key that
                // never appears is only caught after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateString", "hbi_poll_schedule_start", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDateString", "hbi_poll_schedule_end", reader)
                5 -> resultsDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultsDateString", "hbi_poll_results_schedule_start", reader)
                6 -> fields = listOfFormFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, or the next selectName would find a
                    // value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction so the reader is left just past this object for
        // the caller.
        reader.endObject()
        // Each elvis turns a key never seen in the loop into a missingProperty exception; the
        // three schedule strings use different Kotlin and JSON names, and both names appear in the
        // error.
        return com.quavaren.hubbard.data.api.Poll(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            startDateString = startDate ?: throw Util.missingProperty("startDateString", "hbi_poll_schedule_start", reader),
            endDateString = endDate ?: throw Util.missingProperty("endDateString", "hbi_poll_schedule_end", reader),
            resultsDateString = resultsDate ?: throw Util.missingProperty("resultsDateString", "hbi_poll_results_schedule_start", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    /**
     * Rejects null rather than writing a JSON null; callers who need that wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: com.quavaren.hubbard.data.api.Poll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("hbi_poll_schedule_start")
        stringAdapter.toJson(writer, value_.startDateString)
        writer.name("hbi_poll_schedule_end")
        stringAdapter.toJson(writer, value_.endDateString)
        writer.name("hbi_poll_results_schedule_start")
        stringAdapter.toJson(writer, value_.resultsDateString)
        writer.name("fields")
        listOfFormFieldAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
