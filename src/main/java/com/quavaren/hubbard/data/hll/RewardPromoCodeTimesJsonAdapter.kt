/*
 * Reads and writes Reward.PromoCodeTimes with Moshi as an object with two required keys. datetimes
 * is a map from string to a list of strings and is handled by RewardPromoTimesJsonAdapter;
 * timezone is a string. fromJson skips any value that is not an object and returns null instead of
 * failing. toJson writes null for a null value, and fromJson reads that back as null.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardPromoCodeTimesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reward.PromoCodeTimes?>() {
    /**
     * The index order here must match the branches in fromJson: 0 is datetimes and 1 is timezone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetimes",
        "timezone")

    /**
     * Built from the same moshi instance and used for both reading and writing the datetimes map.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
        RewardPromoTimesJsonAdapter(moshi)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timezone")

    override fun fromJson(reader: JsonReader): Reward.PromoCodeTimes? {
        // A null, array, string or other non-object value is consumed by skipValue, so the reader
        // stays in step with the enclosing JSON.
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }

        var times: Map<String, List<String>>? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> times = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTimes", "datetimes",
                    reader)
                1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it once the
        // object has been closed.
        return Reward.PromoCodeTimes(times ?: throw Util.missingProperty("dateTimes", "datetimes", reader),
            timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.PromoCodeTimes?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("datetimes")
        mapOfStringListOfStringAdapter.toJson(writer, value.dateTimes)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String {
        return "CustomJsonAdapter(Reward.PromoCodeTimes)"
    }
}
