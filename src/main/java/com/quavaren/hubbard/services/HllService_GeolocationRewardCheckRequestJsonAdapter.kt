/*
 * Converts GeolocationRewardCheckRequest to and from a JSON object holding reward_id, lat and lng.
 * fromJson accepts the keys in any order, skips unknown ones and throws if any of the three is
 * absent or null. toJson writes them in that fixed order, and one double adapter serves both
 * coordinates.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HllService_GeolocationRewardCheckRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.GeolocationRewardCheckRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "lat", "lng")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  /**
   * 62 is the exact length of the result: 21 for the prefix, 40 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("HllService.GeolocationRewardCheckRequest").append(')') }

  override
      fun fromJson(reader: JsonReader): HllService.GeolocationRewardCheckRequest {
    var rewardId: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the order in options (0 reward_id, 1 lat, 2 lng), and a key that is
      // read twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject, so the reader has consumed the whole object
    // by the time the error is thrown.
    return HllService.GeolocationRewardCheckRequest(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.GeolocationRewardCheckRequest?) {
    // A null request throws here, while wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
