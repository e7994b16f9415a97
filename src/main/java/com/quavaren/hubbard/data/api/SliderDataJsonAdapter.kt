/*
 * Reads and writes the JSON object that wraps the slider items. fromJson scans the object's keys
 * and hands the "objects" array to a list adapter that Moshi builds for SliderItem. toJson writes
 * that single key back.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SliderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliderData>() {
  /**
   * Index 0 matches "objects". selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objects")

  private val listOfSliderItemAdapter: JsonAdapter<List<SliderItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SliderItem::class.java),
      setOf(), "objects")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SliderData").append(')')
    }

  override fun fromJson(reader: JsonReader): SliderData {
    var objects: List<SliderItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once. If the key repeats, the last value wins.
        0 -> objects = listOfSliderItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("objects", "objects", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "objects" never appeared, missingProperty throws, so a payload without the array fails
    // instead of giving an empty list.
    return SliderData(
        objects = objects ?: throw Util.missingProperty("objects", "objects", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SliderData?) {
    // A null top-level value is rejected; callers need the nullSafe wrapper to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objects")
    listOfSliderItemAdapter.toJson(writer, value_.objects)
    writer.endObject()
  }
}
