/*
 * Converts EnterDmrRewardParameters to and from a JSON object with the keys reward_id, source,
 * times and enable_notifications. One Moshi adapter per field type is obtained once, in the
 * constructor. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * It builds the object only after the closing brace, so every key must be present and non-null.
 * toJson writes the four keys in a fixed order and rejects a null value.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HllService_EnterDmrRewardParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.EnterDmrRewardParameters>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the 0 to 3 branches in
   * fromJson, and -1 stands for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "source", "times",
      "enable_notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val sourceAdapter: JsonAdapter<Reward.Source> = moshi.adapter(Reward.Source::class.java,
      emptySet(), "source")

  /**
   * The object type of Boolean is needed here because a type argument of Map cannot be a Java
   * primitive, unlike the standalone booleanAdapter below.
   */
  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType),
      emptySet(), "times")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNotificationEnabled")

  /**
   * The capacity 57 is the exact length of the result: 21 for the prefix, 35 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.EnterDmrRewardParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.EnterDmrRewardParameters {
    var rewardId: Int? = null
    var source: Reward.Source? = null
    var times: Map<String, Boolean>? = null
    var isNotificationEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws through
      // Util.unexpectedNull instead of leaving the local unset.
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        2 -> times = mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("times",
            "times", reader)
        3 -> isNotificationEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, and Util.missingProperty
    // throws naming both the Kotlin property and the JSON key.
    return HllService.EnterDmrRewardParameters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        times = times ?: throw Util.missingProperty("times", "times", reader),
        isNotificationEnabled = isNotificationEnabled ?:
            throw Util.missingProperty("isNotificationEnabled", "enable_notifications", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.EnterDmrRewardParameters?) {
    // A null value throws, so a caller that needs nulls must wrap this adapter with nullSafe(), as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("times")
    mapOfStringBooleanAdapter.toJson(writer, value_.times)
    writer.name("enable_notifications")
    booleanAdapter.toJson(writer, value_.isNotificationEnabled)
    writer.endObject()
  }
}
