/*
 * Converts EnterRewardParameters to and from a JSON object with three keys. yesString has a
 * constructor default and is tracked in a bitmask, so a missing key falls back to that default.
 * reward_id is required and must not be null, the second key must not be null when present, and
 * opt_in_fields may be null or absent. When the second key is missing, the Kotlin default-argument
 * constructor is looked up by reflection once, cached in constructorRef and called with the mask.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HllService_EnterRewardParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.EnterRewardParameters>() {
  /**
   * The second name is used as it stands as the JSON key for yesString, both by fromJson and by
   * toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id",
      "5ec40d64f93b1d02fbe0d78c0c9d00c2", "opt_in_fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "yesString")

  private val nullableListOfNotificationCategoryFieldAdapter:
      JsonAdapter<List<User.NotificationCategoryField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(), "optInFields")

  @Volatile
  private var constructorRef: Constructor<HllService.EnterRewardParameters>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HllService.EnterRewardParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.EnterRewardParameters {
    var rewardId: Int? = null
    var yesString: String? = null
    var optInFields: List<User.NotificationCategoryField>? = null
    reader.beginObject()
    // All bits start set, and each parameter with a default clears its own bit when read. A bit
    // that is still set tells the default-argument constructor to use the default at that
    // position.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> {
          yesString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yesString",
              "5ec40d64f93b1d02fbe0d78c0c9d00c2", reader)
          // Clears bit 1, the position of yesString, so -1 becomes 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // There is no null check, so a JSON null and a missing key both leave optInFields null,
        // and this field is not tracked in the mask.
        2 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when bit 1 was cleared, which means yesString was read, so
    // the cast below never sees null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults were read, so the primary constructor can be called.
      return HllService.EnterRewardParameters(
          rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
          yesString = yesString as String,
          optInFields = optInFields
      )
    } else {
      // The lookup matches the default-argument constructor: the three parameters, then the Int
      // mask, then the DefaultConstructorMarker, which is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HllService.EnterRewardParameters::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For example, with only reward_id and opt_in_fields present, mask0 stays -1 and yesString
      // is passed as null, and bit 1 makes the constructor supply its default.
      return localConstructor.newInstance(
          rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
          yesString,
          optInFields,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.EnterRewardParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("5ec40d64f93b1d02fbe0d78c0c9d00c2")
    stringAdapter.toJson(writer, value_.yesString)
    writer.name("opt_in_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
    writer.endObject()
  }
}
