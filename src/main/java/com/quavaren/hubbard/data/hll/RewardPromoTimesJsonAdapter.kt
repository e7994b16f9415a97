/*
 * Turns a JSON array of date entries, each holding a date and an object of times, into a map from
 * date to a sorted list of time strings, and writes such a map back as that array. Moshi's adapter
 * for List<Reward.DateTimesInternal> parses and writes the entries, and this class reshapes them
 * in both directions.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardPromoTimesJsonAdapter(moshi: Moshi) : JsonAdapter<Map<String, List<String>>>() {

    private val adapter = moshi.adapter<List<Reward.DateTimesInternal>>(
        Types.newParameterizedType(List::class.java, Reward.DateTimesInternal::class.java)
    )

    override fun fromJson(reader: JsonReader): Map<String, List<String>>? {
        // Any token other than an array, such as null or an object, is consumed so the reader
        // moves past this value, and the result is an empty map.
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            // no times listed
            reader.skipValue()
            return emptyMap()
        }

        val internals = adapter.fromJson(reader)

        if (internals.isNullOrEmpty()) return emptyMap()

        return mutableMapOf<String, List<String>>().apply {
            internals.forEach {
                // Entries with a null date or with no times are dropped. If a date appears twice,
                // the later entry replaces the earlier one.
                if (it.date != null && !it.times.isNullOrEmpty()) {
                    // Only the map's values are kept, and they are sorted as strings, so
                    // {"a":"14:00","b":"09:30"} becomes ["09:30","14:00"].
                    put(it.date, it.times.values.toMutableList().apply { sort() })
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Map<String, List<String>>?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        val internal = value.map {
            // Each time is used as both key and value, so duplicate times collapse into one entry.
            // Reading the output back takes the values, so it gives the same list.
            val times = it.value.associateWith { time -> time }
            Reward.DateTimesInternal(it.key, times)
        }
        adapter.toJson(writer, internal)
    }
}
