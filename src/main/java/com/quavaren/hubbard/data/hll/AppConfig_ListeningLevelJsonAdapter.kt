/*
 * Converts AppConfig.ListeningLevel to and from a JSON object with three required string keys, all
 * handled by one String adapter taken from the given Moshi. fromJson collects values by options
 * index and builds the object only after the JSON object closes; toJson writes the same keys in
 * the same order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class AppConfig_ListeningLevelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppConfig.ListeningLevel>() {
  /**
   * Index order here drives the branches in fromJson; "icon-color" feeds the color property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "icon-color", "percentile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String =
      buildString(46) {
        append("GeneratedJsonAdapter(").append("AppConfig.ListeningLevel").append(')')
      }

  override fun fromJson(reader: JsonReader): AppConfig.ListeningLevel {
    var label: String? = null
    var color: String? = null
    var percentile: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws unexpectedNull immediately; unknown keys are skipped and
        // a repeated key keeps the last value.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "icon-color", reader)
        2 -> percentile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentile",
            "percentile", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no optional fields there is no mask or defaults constructor; any absent key throws
    // missingProperty here.
    return AppConfig.ListeningLevel(
        label= label ?: throw Util.missingProperty("label", "label", reader),
        color= color ?: throw Util.missingProperty("color", "icon-color", reader),
        percentile= percentile ?: throw Util.missingProperty("percentile", "percentile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppConfig.ListeningLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon-color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("percentile")
    stringAdapter.toJson(writer, value_.percentile)
    writer.endObject()
  }
}
