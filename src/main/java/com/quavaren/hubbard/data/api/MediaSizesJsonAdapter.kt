/*
 * Converts MediaSizes to and from a JSON object holding two optional MediaSize entries. One nested
 * MediaSize adapter serves both fields because they share a type, so each entry still needs its
 * own source_url whenever it is present.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaSizesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaSizes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium_large")

  private val nullableMediaSizeAdapter: JsonAdapter<MediaSize?> =
      moshi.adapter(MediaSize::class.java, emptySet(), "large")

  override fun toString(): String = "GeneratedJsonAdapter(MediaSizes)"

  /**
   * Keys other than large and medium_large, such as any other size name, are skipped together with
   * their whole values.
   */
  override fun fromJson(reader: JsonReader): MediaSizes {
    reader.beginObject()
    var large: MediaSize? = null
    var mediumLarge: MediaSize? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> large = nullableMediaSizeAdapter.fromJson(reader)
        // Index 1 maps to medium_large because it is the second name passed to options.
        1 -> mediumLarge = nullableMediaSizeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaSizes(
        large = large,
        mediumLarge = mediumLarge
    )
  }

  override fun toJson(writer: JsonWriter, value: MediaSizes?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("large")
    nullableMediaSizeAdapter.toJson(writer, value.large)
    writer.name("medium_large")
    nullableMediaSizeAdapter.toJson(writer, value.mediumLarge)
    writer.endObject()
  }
}
