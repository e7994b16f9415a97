/*
 * Converts AccountForgotParameters to and from a JSON object with one "email" string member, using
 * Moshi. fromJson walks the object's names, keeps only "email", skips every other name and fails
 * if email is null or absent. toJson writes that same one member back.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.AccountForgotParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AccountForgotParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HllService.AccountForgotParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * The capacity 56 is the exact length of the result: 21 characters of prefix, 34 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("HllService.AccountForgotParameters").append(')')
        }

    override fun fromJson(reader: JsonReader): AccountForgotParameters {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "email" and -1 for any other name. If "email" appears
            // twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountForgotParameters(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountForgotParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
