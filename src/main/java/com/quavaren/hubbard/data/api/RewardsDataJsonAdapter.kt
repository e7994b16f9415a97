/*
 * Converts RewardsData to and from a JSON object with the keys show_featured_only and
 * reward_types. fromJson reads the keys in any order and skips unknown ones. It throws if either
 * value is JSON null or if either key is absent, since neither property has a default. toJson
 * always writes both keys in the same order.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RewardsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsData>() {
  /**
   * The key order gives selectName the indices 0 and 1 used by the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_featured_only",
      "reward_types")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showFeaturedOnly")

  private val listOfRewardTypeAdapter: JsonAdapter<List<RewardType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardType::class.java),
      emptySet(), "rewardTypes")

  override fun toString(): String = "GeneratedJsonAdapter(RewardsData)"

  override fun fromJson(reader: JsonReader): RewardsData {
    // These start as null so that an absent key can be told apart from a value that was read; for
    // example, a payload with only reward_types fails on showFeaturedOnly.
    var showFeaturedOnly: Boolean? = null
    var rewardTypes: List<RewardType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // show_featured_only
          showFeaturedOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showFeaturedOnly", "show_featured_only", reader)
        }
        1 -> {
          // reward_types
          rewardTypes = listOfRewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rewardTypes", "reward_types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after the whole object is consumed, so a later duplicate key overwrites
    // an earlier value before construction.
    return RewardsData(
        showFeaturedOnly = showFeaturedOnly ?: throw Util.missingProperty("showFeaturedOnly",
            "show_featured_only", reader),
        rewardTypes = rewardTypes ?: throw Util.missingProperty("rewardTypes", "reward_types",
            reader)
    )
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_featured_only")
    booleanAdapter.toJson(writer, value_.showFeaturedOnly)
    writer.name("reward_types")
    listOfRewardTypeAdapter.toJson(writer, value_.rewardTypes)
    writer.endObject()
  }
}
