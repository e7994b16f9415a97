/*
 * Converts between FeedbackResponse and a JSON object holding one boolean under the key is_valid.
 * Reading walks the object's keys against a prebuilt options table and skips unknown keys. It
 * fails if is_valid is null or absent, and writing always emits is_valid.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeedbackResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackResponse>() {
  /**
   * selectName returns 0 for is_valid and -1 for any other key, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isValid")

  public override fun fromJson(reader: JsonReader): FeedbackResponse {
    reader.beginObject()
    var isValid: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a missing key is caught after the loop.
        0 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
            "is_valid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackResponse(
        isValid = isValid ?: throw Util.missingProperty("isValid", "is_valid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedbackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_valid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FeedbackResponse)"
}
