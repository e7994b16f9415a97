/*
 * Reads a time from a JSON string or number into an Int, and writes it back as a plain number.
 * Strings made of one to three colon-separated parts become seconds, and then the value is scaled.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HubbardTimeTypeAdapter(moshi: Moshi) : JsonAdapter<Int>() {
    private val stringAdapter = moshi.adapter(String::class.java)
    private val intAdapter = moshi.adapter(Int::class.java)

    override fun fromJson(reader: JsonReader): Int? {
        val time: Int? = when (reader.peek()) {
            JsonReader.Token.STRING -> stringAdapter.fromJson(reader)?.let { value ->
                val fields = value.split(":")
                // An empty string or more than three parts is rejected, and non-numeric parts make
                // toInt throw.
                if (value.isEmpty() || fields.size > 3) {
                    throw JsonDataException("Invalid Hubbard Time Value String: \"$value\"")
                }
                when (fields.size) {
                    1 -> fields[0].toInt()
                    // For example, "2:05" gives 125, which is then scaled to 125000.
                    2 -> fields[0].toInt() * 60 + fields[1].toInt()
                    else -> fields[0].toInt() * 60 * 60 +
                            fields[1].toInt() * 60 +
                            fields[2].toInt()
                }
            }

            JsonReader.Token.NUMBER -> intAdapter.fromJson(reader)
            else -> {
                // Other tokens are consumed so the reader moves past them.
                reader.skipValue()
                null
            }
        }

        // Missing values become 0; small values are scaled by 1000, large values are kept as they are
        return when {
            time == null -> 0

            time < 10000 -> time * 1000

            // For example, 123456 is returned unchanged.
            time > 99999 -> time

            else -> time * 1000
        }
    }

    /**
     * Writes the stored Int as it is, without turning it back into a time string or undoing the
     * scaling.
     */
    override fun toJson(writer: JsonWriter, value: Int?) {
        intAdapter.toJson(writer, value)
    }
}
