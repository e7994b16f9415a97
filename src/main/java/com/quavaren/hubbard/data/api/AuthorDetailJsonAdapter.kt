/*
 * Converts AuthorDetail to and from a JSON object keyed by "name", passing the string value to a
 * nullable String adapter taken from Moshi. Reading matches each key against a prebuilt options
 * table and builds the result only after the object closes.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorDetail>() {

    /**
     * selectName returns 0 for "name" and -1 for any other key, which the when branches below
     * depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "name")


    override fun toString(): String = "GeneratedJsonAdapter(AuthorDetail)"



    override fun fromJson(reader: JsonReader): AuthorDetail {
        // Stays null when the key is missing or its value is null, so both inputs give the same
        // result.
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorDetail(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorDetail?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
