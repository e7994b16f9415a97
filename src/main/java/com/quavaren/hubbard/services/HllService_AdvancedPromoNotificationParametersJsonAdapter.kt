/*
 * Converts AdvancedPromoNotificationParameters to and from JSON whose member names differ from the
 * Kotlin properties: "reward_id" holds rewardId as an int, and "enable_notifications" holds
 * isNotificationEnabled as a boolean. Reading and writing both translate between the two naming
 * styles, so the JSON names in options, in the error calls and in toJson must stay in step.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.AdvancedPromoNotificationParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AdvancedPromoNotificationParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HllService.AdvancedPromoNotificationParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "enable_notifications")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rewardId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isNotificationEnabled")

    /**
     * 68 is the exact output length: 21 prefix characters, 46 for the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoNotificationParameters")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AdvancedPromoNotificationParameters {
        var rewardId: Int? = null
        var isNotificationEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error calls pass the property name first and the JSON name second, so a null
                // "reward_id" is reported under both names.
                0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
                        "reward_id", reader)
                1 -> isNotificationEnabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. An object such as {"reward_id": 5} throws missingProperty for
        // isNotificationEnabled instead of defaulting to false.
        return AdvancedPromoNotificationParameters(
                rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
                isNotificationEnabled = isNotificationEnabled ?: throw
                        Util.missingProperty("isNotificationEnabled", "enable_notifications", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdvancedPromoNotificationParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing uses the snake_case JSON names, so fromJson can read the output back.
        writer.beginObject()
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)
        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value_.isNotificationEnabled)
        writer.endObject()
    }
}
