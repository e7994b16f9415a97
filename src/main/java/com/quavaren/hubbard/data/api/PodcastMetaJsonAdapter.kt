/*
 * Reads and writes the JSON object behind a PodcastMeta, mapping the keys artwork_url and
 * latest_episode_date to the artworkUrl and latestEpisode properties. One String adapter, obtained
 * from Moshi at construction, serves both keys. fromJson collects the values in any key order,
 * skips unknown keys, and throws if either key is missing or null. toJson writes both keys in a
 * fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodcastMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastMeta>() {
    /**
     * selectName gives 0 for artwork_url and 1 for latest_episode_date, which are the numbers the
     * when branches below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artwork_url",
            "latest_episode_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "artworkUrl")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("PodcastMeta").append(')') }

    override fun fromJson(reader: JsonReader): PodcastMeta {
        reader.beginObject()
        var artworkUrl: String? = null
        var latestEpisode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artworkUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("artworkUrl", "artwork_url", reader)
                1 -> latestEpisode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latestEpisode", "latest_episode_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays, so an extra key of any
                    // shape does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PodcastMeta(
                artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url",
                        reader),
                latestEpisode = latestEpisode ?: throw
                        Util.missingProperty("latestEpisode", "latest_episode_date", reader)
        )
    }

    /**
     * A null PodcastMeta is refused here, so optional values need the nullSafe wrapper that the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artwork_url")
        stringAdapter.toJson(writer, value_.artworkUrl)
        writer.name("latest_episode_date")
        stringAdapter.toJson(writer, value_.latestEpisode)
        writer.endObject()
    }
}
