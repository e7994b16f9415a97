/*
 * Reads and writes ShowResponseWrapper as a JSON object with checksum and response keys. Parsing
 * of the response array is delegated to the List<Show> adapter obtained from Moshi, so each
 * element is handled by whatever adapter Moshi holds for Show. Both keys are required, and unknown
 * keys are skipped.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowResponseWrapperJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<ShowResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "checksum",
        "response"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "checksum"
    )

    /**
     * Built from a parameterized List<Show> type so Moshi returns a collection adapter that parses
     * a JSON array element by element; an empty array gives an empty list, which is accepted.
     */
    private val listOfShowAdapter: JsonAdapter<List<Show>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Show::class.java),
        emptySet(), "response"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ShowResponseWrapper)"

    override fun fromJson(reader: JsonReader): ShowResponseWrapper {
        var checksum: String? = null
        var response: List<Show>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 and 1 follow the order in options; a JSON null for either key fails
                // immediately, while a missing key fails only after endObject.
                0 -> checksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checksum",
                    "checksum", reader)
                1 -> response = listOfShowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                    "response", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowResponseWrapper(
            checksum = checksum ?: throw Util.missingProperty("checksum", "checksum", reader),
            response = response ?: throw Util.missingProperty("response", "response", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checksum")
        stringAdapter.toJson(writer, value_.checksum)
        writer.name("response")
        listOfShowAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
