/*
 * Converts SocialRegistration objects to and from JSON objects through Moshi. The three value
 * adapters are built once from the Moshi instance and shared by both directions. Reading matches
 * each key against the options list by index and passes the value to the matching adapter. It
 * skips keys that are not in the list, and it requires "raw" and "source" to be present and
 * non-null. Writing emits all six names in one fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<SocialRegistration>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting names means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "raw", // SocialRegistration.raw
        "photo", // SocialRegistration.photo
        "source", // SocialRegistration.source
        "firstName", // SocialRegistration.firstName
        "lastName", // SocialRegistration.lastName
        "email" // SocialRegistration.email
    )

    private val anyAdapter = moshi.adapter<Any>(
        Any::class.java, emptySet(), "raw"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "photo"
    )

    /**
     * Both string adapters come from String::class.java, so non-null enforcement for source is
     * done by the explicit throw in fromJson, not by the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "source"
    )

    override fun fromJson(reader: JsonReader): SocialRegistration {
        var raw: Any? = null
        var photo: String? = null
        var source: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty, so the two cases give different errors.
                    raw = anyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("raw", "raw", reader)
                }
                1 -> {
                    // For photo, firstName, lastName and email, a JSON null and an absent key both
                    // leave the field null.
                    photo = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next name, so
                    // the loop can go on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, its last value wins; for example {"raw":{},"source":"x"} gives a
        // registration with photo, firstName, lastName and email all null, while omitting "source"
        // throws only after the whole object has been consumed.
        return SocialRegistration(
            raw = raw ?: throw Util.missingProperty("raw", "raw", reader),
            photo = photo,
            source = source ?: throw Util.missingProperty("source", "source", reader),
            firstName = firstName,
            lastName = lastName,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialRegistration?) {
        if (value_ == null) {
            // Null values are rejected here; callers that need null support use the adapter's
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raw")
        anyAdapter.toJson(writer, value_.raw)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialRegistration)"
}
