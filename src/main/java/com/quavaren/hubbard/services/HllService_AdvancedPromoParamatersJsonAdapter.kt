/*
 * Maps AdvancedPromoParamaters to and from a JSON object with an int "reward_id", a string
 * "promocode" and a string "dateTime". The dateTime value passes through as plain text, with no
 * date parsing or format check. fromJson requires all three members and ignores any others, and
 * toJson writes them back under the same JSON names in a fixed order.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.AdvancedPromoParamaters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AdvancedPromoParamatersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HllService.AdvancedPromoParamaters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "promocode", "dateTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rewardId")
    /**
     * This single String adapter is shared by promoCode and dateTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "promoCode")

    /**
     * 56 is the exact output length: 21 prefix characters, 34 for the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoParamaters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AdvancedPromoParamaters {
        var rewardId: Int? = null
        var promoCode: String? = null
        var dateTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
                        "reward_id", reader)
                // The JSON key is the all-lower-case "promocode", unlike the property promoCode. A
                // key spelled "promoCode" matches nothing, so it is skipped as unknown and then
                // fails as missing.
                1 -> promoCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promoCode", "promocode", reader)
                2 -> dateTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dateTime", "dateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdvancedPromoParamaters(
                rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
                promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode",
                        reader),
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvancedPromoParamaters?) {
        // Null input is refused rather than written as JSON null; callers who want null output
        // must use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("promocode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("dateTime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.endObject()
    }
}
