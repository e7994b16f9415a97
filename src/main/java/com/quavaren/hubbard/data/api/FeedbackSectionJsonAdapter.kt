/*
 * Converts between FeedbackSection and a JSON object with keys enabled and label. fromJson accepts
 * the keys in any order and keeps the last value of a repeated key. It builds the section only
 * once both values are non-null, and toJson writes enabled first.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeedbackSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackSection>() {
  /**
   * selectName returns 0 for enabled, 1 for label and -1 for other keys, matching the branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public override fun fromJson(reader: JsonReader): FeedbackSection {
    reader.beginObject()
    var enabled: Boolean? = null
    var label: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once rather than reaching the missing-key check.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local here means the key never appeared, so {"enabled":true} fails on label.
    return FeedbackSection(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedbackSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FeedbackSection)"
}
