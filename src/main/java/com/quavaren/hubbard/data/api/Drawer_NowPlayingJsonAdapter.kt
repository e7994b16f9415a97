/*
 * Moshi adapter for Drawer.NowPlaying, which has no fields: reading consumes and discards a whole
 * JSON object, and writing emits {}.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Drawer_NowPlayingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Drawer.NowPlaying>() {
  /**
   * With no names listed, selectName returns -1 for every name, so each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Drawer.NowPlaying").append(')') }

  /**
   * Any object contents are accepted; a value that is not an object fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): Drawer.NowPlaying {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Drawer.NowPlaying()
  }

  override fun toJson(writer: JsonWriter, value_: Drawer.NowPlaying?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
