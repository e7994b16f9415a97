/*
 * Converts HllService.RegisterTwitterParameters to and from a JSON object with the keys token and
 * token_secret. Both keys are required, so there is no mask or reflective constructor, and the
 * object is built directly once the reader finishes.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.RegisterTwitterParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_RegisterTwitterParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterTwitterParameters>() {
    /**
     * Index 1, token_secret, fills the secret property, so the JSON name and the Kotlin name
     * differ here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "token_secret")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): RegisterTwitterParameters {
        var token: String? = null
        var secret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value. A JSON null for
            // either key throws.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> secret = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secret", "token_secret", reader)
            }
        }
        reader.endObject()
        // If either key is absent, missingProperty throws and names both the property and its JSON
        // key.
        return com.quavaren.hubbard.services.HllService.RegisterTwitterParameters(
            token ?: throw Util.missingProperty("token", "token", reader),
            secret ?: throw Util.missingProperty("secret", "token_secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterTwitterParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("token_secret")
        stringAdapter.toJson(writer, value_.secret)
        writer.endObject()
    }

    /**
     * The capacity of 58 equals the length of the built text: 21 plus 36 plus 1.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("HllService.RegisterTwitterParameters").append(')')
    }
}
