/*
 * Converts EpisodeMeta objects to and from a JSON object whose "audio_url" and "artwork_url" keys
 * map to the audioUrl and artworkUrl properties. One String adapter from the Moshi instance reads
 * and writes both values. Parsing collects them into locals, skips any other key and constructs
 * EpisodeMeta once the object is closed.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("audio_url", "artwork_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "audioUrl")

    override fun fromJson(reader: JsonReader): EpisodeMeta {
        var audioUrl: String? = null
        var artworkUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "audio_url" and 1 is "artwork_url", in the order given to options. Both
            // fields are required and non-null: {"audio_url":"a"} fails at the final construction
            // for artworkUrl, and "artwork_url":null fails here.
            when (reader.selectName(options)) {
                0 ->
                        audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
                                "audio_url", reader)
                1 ->
                        artworkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artworkUrl",
                                "artwork_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpisodeMeta(
                audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audio_url", reader),
                artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url", reader)
        )
    }

    /**
     * Always writes both keys, audio_url first. A null value throws instead of producing JSON
     * null, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio_url")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("artwork_url")
        stringAdapter.toJson(writer, value_.artworkUrl)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact result length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EpisodeMeta").append(')')
    }
}
