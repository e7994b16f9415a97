/*
 * Converts User.NotificationCategoryField, a String key paired with a Boolean value, to and from a
 * JSON object with the keys key and value using Moshi. fromJson accepts the names in any order and
 * skips unknown ones. Both fields must be present and non-null. toJson writes key first and then
 * value.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType")
public class User_NotificationCategoryFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<User.NotificationCategoryField>() {
  /**
   * Index 0 is key and index 1 is value, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Typed as a non-null Boolean; the read in fromJson still checks for a null result.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("User.NotificationCategoryField").append(')') }

  /**
   * Both locals start null, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): User.NotificationCategoryField {
    var key: String? = null
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            key = stringAdapter.fromJson(reader)
            if (key == null) {
                throw Util.unexpectedNull("key", "key", reader)
            }
        }
        1 -> {
            value_ = booleanAdapter.fromJson(reader)
            // A null value fails here rather than falling back to false.
            if (value_ == null) {
                throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown entry such as "label": "x" is discarded, both its name and its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"key":"promo"} with no value entry fails here because the value property is
    // missing.
    return User.NotificationCategoryField(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null object must be handled by wrapping this adapter with nullSafe(). Both keys are always
   * written.
   */
  public override fun toJson(writer: JsonWriter, value_: User.NotificationCategoryField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
