/*
 * Converts EpisodeMetaBox objects to and from a JSON object with the keys "duration" and
 * "podcasts_to_episodes_to", the latter holding the Kotlin property podcasts. Reading walks the
 * object's names through the options table and hands each value to a String or List<String>
 * adapter taken from the Moshi instance. The result is built only after the whole object has been
 * consumed. Writing emits both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpisodeMetaBoxJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeMetaBox>() {
    /**
     * Positions here are the indexes that selectName returns, so branch 0 is "duration" and branch
     * 1 is the list; reordering this list without changing the when branches swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "podcasts_to_episodes_to")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "duration")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "podcasts")

    override fun fromJson(reader: JsonReader): EpisodeMetaBox {
        var duration: String? = null
        var podcasts: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value. An explicit JSON null throws at once,
            // while a key that never appears throws only after endObject, in the construction
            // below.
            when (reader.selectName(options)) {
                0 ->
                        duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
                                reader)
                1 ->
                        podcasts = listOfStringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("podcasts", "podcasts_to_episodes_to", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpisodeMetaBox(
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                podcasts = podcasts ?: throw Util.missingProperty("podcasts", "podcasts_to_episodes_to", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so callers that need null support
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeMetaBox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("podcasts_to_episodes_to")
        listOfStringAdapter.toJson(writer, value_.podcasts)
        writer.endObject()
    }

    /**
     * The capacity of 36 matches the returned text exactly: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EpisodeMetaBox").append(')')
    }
}
