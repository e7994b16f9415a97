/*
 * Converts SmackTheTrackResponse to and from a JSON object whose only recognised key is
 * rewards_achieved, which holds an array of integers. fromJson skips any other key and fails if
 * rewards_achieved is null or absent, and toJson always writes that single key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SmackTheTrackResponseJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<SmackTheTrackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rewards_achieved"
    )

    /**
     * Type arguments of a parameterized type must be reference types, so the boxed Integer class
     * is passed instead of the primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "rewardsAchieved"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SmackTheTrackResponse)"

    override fun fromJson(reader: JsonReader): SmackTheTrackResponse {
        var rewardsAchieved: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rewardsAchieved = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardsAchieved",
                    "rewards_achieved", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is valid and yields an empty list; only an absent key reaches
        // missingProperty here.
        return SmackTheTrackResponse(
            rewardsAchieved = rewardsAchieved ?: throw Util.missingProperty("rewardsAchieved", "rewards_achieved", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmackTheTrackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards_achieved")
        listOfIntAdapter.toJson(writer, value_.rewardsAchieved)
        writer.endObject()
    }
}
