/*
 * Converts Reward.DailyTimes to and from a JSON object whose single key is the day and whose value
 * is a list of one-entry string objects. Both directions go through a generic map adapter.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardDailyTimesMoshiJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.DailyTimes>() {

    private val adapter = moshi.adapter<Map<String, List<Map<String, String>>>>(
        Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
                String::class.java, String::class.java))))

    override fun fromJson(reader: JsonReader): Reward.DailyTimes? {
        // An empty object gives null, and only the first map entry is read, so further days are
        // dropped; for example {"d":[{"a":"b"},{}]} becomes DailyTimes("d",
        // [KeyAndValue("a","b")]).
        return adapter.fromJson(reader)?.let { map ->
            if (map.isEmpty()) null else {
                val (day, list) = map.entries.first()
                val pairs = list.mapNotNull { entry ->
                    if (entry.isEmpty()) {
                        null
                    } else {
                        // Any entries after the first in each inner object are ignored.
                        val (key, value) = entry.entries.first()
                        Reward.KeyAndValue(key, value)
                    }
                }
                Reward.DailyTimes(day, pairs)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Reward.DailyTimes?) {
        // A null value writes JSON null.
        value?.let {
            val (day, times) = it
            val list = times.map {
                mapOf(it.key to it.value)
            }
            adapter.toJson(writer, mapOf(day to list))
        } ?: writer.nullValue()
    }
}
