/*
 * Converts the five-key update object to and from UpdateMessaging. fromJson reads each key through
 * one nullable String adapter and skips unknown keys. It then calls the constructor with whatever
 * was found. toJson writes the same five keys back from the stored string properties.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateMessagingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateMessaging>() {
    /**
     * The indices 0 to 4 that selectName returns match the when branches in fromJson, so both must
     * keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("required_build",
        "required_build_message", "optional_build", "optional_build_message", "store_link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requiredBuildString")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UpdateMessaging").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateMessaging {
        // All five locals start null, so a missing key gives a null property; no key is required
        // and no mask of defaults is needed.
        var requiredBuild: String? = null
        var requiredBuildMessage: String? = null
        var optionalBuild: String? = null
        var optionalBuildMessage: String? = null
        var storeLink: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // This local holds the raw string, and UpdateMessaging derives the Int
                // requiredBuild from it, falling back to 0.
                0 -> requiredBuild = nullableStringAdapter.fromJson(reader)
                1 -> requiredBuildMessage = nullableStringAdapter.fromJson(reader)
                2 -> optionalBuild = nullableStringAdapter.fromJson(reader)
                3 -> optionalBuildMessage = nullableStringAdapter.fromJson(reader)
                4 -> storeLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UpdateMessaging(
            requiredBuildString = requiredBuild,
            requiredBuildMessage = requiredBuildMessage,
            optionalBuildString = optionalBuild,
            optionalBuildMessage = optionalBuildMessage,
            storeLink = storeLink,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateMessaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only the string forms are written, so the derived requiredBuild and optionalBuild are
        // recomputed when the JSON is read back.
        writer.name("required_build")
        nullableStringAdapter.toJson(writer, value_.requiredBuildString)
        writer.name("required_build_message")
        nullableStringAdapter.toJson(writer, value_.requiredBuildMessage)
        writer.name("optional_build")
        nullableStringAdapter.toJson(writer, value_.optionalBuildString)
        writer.name("optional_build_message")
        nullableStringAdapter.toJson(writer, value_.optionalBuildMessage)
        writer.name("store_link")
        nullableStringAdapter.toJson(writer, value_.storeLink)
        writer.endObject()
    }
}
