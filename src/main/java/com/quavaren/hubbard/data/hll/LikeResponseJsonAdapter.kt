/*
 * Converts LikeResponse to and from a JSON object with required keys likes (Int) and message
 * (String), passing each value to an adapter taken from Moshi. fromJson gathers values in any key
 * order and builds the object after the closing brace; toJson writes likes then message.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class LikeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikeResponse>() {
    /**
     * selectName gives the index of a key in this list, so 0 is likes, 1 is message, and any other
     * key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("likes",
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "likes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "LikeResponse" + ")"

    override fun fromJson(reader: JsonReader): LikeResponse {
        var likes: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws here, separately from the missing-key
                // error raised after the loop.
                0 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes",
                        "likes", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws here; a repeated key keeps its last
        // value, so {"likes":1,"likes":2} gives 2.
        return LikeResponse(
                likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likes")
        intAdapter.toJson(writer, value_.likes)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
