/*
 * Maps PodcastListenResponse to and from a JSON object with optional message and stats keys. Both
 * properties are nullable, so fromJson never throws for a missing or null key: an absent key
 * leaves null, and unknown keys are skipped. toJson writes both keys in fixed order and hands
 * stats to the adapter Moshi supplies for ListeningStats.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PodcastListenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastListenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "stats")
  
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")
  
    /**
     * The nested object is parsed by the ListeningStats adapter registered with the same Moshi
     * instance, so that adapter's rules apply inside stats.
     */
    private val nullableListeningStatsAdapter: JsonAdapter<ListeningStats?> =
        moshi.adapter<ListeningStats?>(ListeningStats::class.java, emptySet(), "stats")
  
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PodcastListenResponse")
        append(')') 
    }
  
    override fun fromJson(reader: JsonReader): PodcastListenResponse {
        var message: String? = null
        var stats: ListeningStats? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If message appears twice, the later value wins, null included.
                    message = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    stats = nullableListeningStatsAdapter.fromJson(reader)
                }
                else -> {}
            }
        }
        reader.endObject()
        return PodcastListenResponse(
            message = message,
            stats = stats
        )
    }
  
    override fun toJson(writer: JsonWriter, value_: PodcastListenResponse?) {
        // A null response is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("stats")
        nullableListeningStatsAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }
}
