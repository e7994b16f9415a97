/*
 * Maps AccountRecoverParameters to and from a JSON object holding four string members: email, key,
 * password and confirmPassword. One String adapter serves all four fields. fromJson collects each
 * value into a nullable local while scanning names in any order, and it builds the object only
 * after the whole object is consumed, so a missing member is reported after reading. toJson emits
 * all four in a fixed order.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.AccountRecoverParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AccountRecoverParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HllService.AccountRecoverParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "key", "password",
            "confirmPassword")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Capacity 57 matches the output exactly: 21 prefix characters, 35 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("HllService.AccountRecoverParameters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AccountRecoverParameters {
        var email: String? = null
        var key: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of the names given to Options.of, so reordering those
            // names means changing these branches too. Unknown names give -1.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                2 -> password = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
                3 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("confirmPassword", "confirmPassword", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member present with a null value has already failed with unexpectedNull. A member
        // never seen is still null here and fails with missingProperty; for example, a body with
        // only email and key throws for password.
        return AccountRecoverParameters(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                confirmPassword = confirmPassword ?: throw
                        Util.missingProperty("confirmPassword", "confirmPassword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountRecoverParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("confirmPassword")
        stringAdapter.toJson(writer, value_.confirmPassword)
        writer.endObject()
    }
}
