/*
 * Moshi adapter for Drawer.Ad, a JSON object with a single required data field that is read and
 * written through the AdData adapter.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Drawer_AdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Drawer.Ad>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val adDataAdapter: JsonAdapter<AdData> = moshi.adapter(AdData::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Drawer.Ad").append(')') }

  /**
   * A data value of JSON null and a missing data key both throw, so every result carries non-null
   * data; if the key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): Drawer.Ad {
    var data_: AdData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = adDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Drawer.Ad(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes {"data": ...}; a null Ad throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Drawer.Ad?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    adDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
