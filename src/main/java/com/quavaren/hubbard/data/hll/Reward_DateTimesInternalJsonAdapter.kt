/*
 * Reads and writes Reward.DateTimesInternal as a JSON object with an optional "date" string and an
 * optional "times" object that maps strings to strings. Unlike the other adapters here, neither
 * field is required. A missing key, an explicit null and an empty object all leave the property
 * null, and no exception is thrown. Unknown keys are skipped.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Reward_DateTimesInternalJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.DateTimesInternal>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "times",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * The map type is built at run time because a generic Map<String, String> cannot be named by a
     * class literal alone.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "times",
    )

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(Reward.DateTimesInternal)") }

    override fun fromJson(reader: JsonReader): Reward.DateTimesInternal {
        reader.beginObject()

        var date: String? = null
        var times: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent "date" key both end up as null here, so the two cases
                // can't be told apart afterwards.
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> times = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // There are no missingProperty checks, so {} yields DateTimesInternal(date = null, times =
        // null).
        return Reward.DateTimesInternal(
            date = date,
            times = times,
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.DateTimesInternal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // When date or times is null, JsonWriter omits the name and the null unless serializeNulls
        // is enabled on the writer.
        writer.name("date").also {
            nullableStringAdapter.toJson(writer, value.date)
        }

        writer.name("times").also {
            nullableMapOfStringStringAdapter.toJson(writer, value.times)
        }

        writer.endObject()
    }
}
