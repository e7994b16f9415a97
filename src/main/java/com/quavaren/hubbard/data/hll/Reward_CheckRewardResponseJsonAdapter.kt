/*
 * Reads and writes Reward.CheckRewardResponse as a JSON object with a string "message" and an int
 * "reward_id". Field names are matched by their index in options. Both fields are required: an
 * explicit null throws unexpectedNull while the value is read, and a missing key throws
 * missingProperty after the object is closed. Unknown keys are skipped, so extra fields from the
 * server do no harm.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Reward_CheckRewardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.CheckRewardResponse>() {

    /**
     * The order here sets the indices that selectName returns, so 0 is "message" and 1 is
     * "reward_id". Reordering these names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "reward_id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rewardId")


    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(Reward.CheckRewardResponse)") }

    override fun fromJson(reader: JsonReader): Reward.CheckRewardResponse {
        reader.beginObject()

        var message: String? = null
        // Nullable locals tell "not seen yet" apart from a value that was read. If a key appears
        // twice, the later value wins.
        var rewardId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId", "reward_id", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching this point with a null local means the key never appeared, because an explicit
        // null has already thrown inside the loop.
        return Reward.CheckRewardResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.CheckRewardResponse?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null. Callers that need nulls
            // must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message").also {
            stringAdapter.toJson(writer, value.message)
        }
        // Keys are always written in the same order, message and then reward_id, whatever order
        // they were read in.
        writer.name("reward_id").also {
            intAdapter.toJson(writer, value.rewardId)
        }

        writer.endObject()
    }
}
