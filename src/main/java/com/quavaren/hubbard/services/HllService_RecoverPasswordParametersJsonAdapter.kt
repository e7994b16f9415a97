/*
 * Reads and writes HllService.RecoverPasswordParameters as a JSON object with a single "email"
 * string. fromJson ignores other keys and fails when email is absent or null. toJson writes only
 * that key.
 */
package com.quavaren.hubbard.services

internal class HllService_RecoverPasswordParametersJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quavaren.hubbard.services.HllService.RecoverPasswordParameters>() {

    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("email")

    /**
     * The last argument only labels the property in error messages. The same adapter serves
     * reading and writing.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, kotlin.collections.emptySet<kotlin.Annotation>(),
            "email")

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(58) {
            // The capacity 58 is 21 for the prefix, 36 for the type name and one for ')'.
            append("GeneratedJsonAdapter(").append("HllService.RecoverPasswordParameters")
        .append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.quavaren.hubbard.services.HllService.RecoverPasswordParameters {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The string is taken as is, with no check of its format. Only a JSON null is
                // rejected here.
                0 -> email = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after the whole object is consumed, so an unknown key after email is
        // still skipped before success or failure.
        return HllService.RecoverPasswordParameters(
                email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email",
                        "email", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
            value_: com.quavaren.hubbard.services.HllService.RecoverPasswordParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
