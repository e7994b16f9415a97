/*
 * Converts HllService.PromoParamaters to and from a JSON object with "reward_id" as an integer and
 * "promocode" as a string. fromJson collects both values in any order into nullable locals and
 * only builds the object after the closing brace. toJson writes both keys in a fixed order. Both
 * properties are mandatory when reading.
 */
package com.quavaren.hubbard.services

internal class HllService_PromoParamatersJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quavaren.hubbard.services.HllService.PromoParamaters>() {

    /**
     * Two names give two indices: 0 for "reward_id" and 1 for "promocode". Any other key yields
     * -1.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("reward_id", "promocode")

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            kotlin.collections.emptySet<kotlin.Annotation>(), "rewardId")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, kotlin.collections.emptySet<kotlin.Annotation>(),
            "promoCode")

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("HllService.PromoParamaters").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.quavaren.hubbard.services.HllService.PromoParamaters {
        var rewardId: Int? = null
        var promoCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch only stores its value, so key order in the input does not matter. A
                // JSON null for either key throws immediately.
                0 -> rewardId = intAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("rewardId", "reward_id",
                        reader)
                1 -> promoCode = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("promoCode", "promocode",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is checked on its own, so {"reward_id": 5} alone fails with promoCode
        // reported as missing.
        return HllService.PromoParamaters(
                rewardId = rewardId ?: throw com.squareup.moshi.internal.Util.missingProperty("rewardId",
                        "reward_id", reader),
                promoCode = promoCode ?: throw
                com.squareup.moshi.internal.Util.missingProperty("promoCode", "promocode", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
            value_: com.quavaren.hubbard.services.HllService.PromoParamaters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always reward_id then promocode, regardless of the order the keys were
        // read in.
        writer.beginObject()
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("promocode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.endObject()
    }
}
