/*
 * Converts MediaDetails to and from a JSON object, handing each field to a nested adapter taken
 * from the Moshi instance at construction. fromJson matches names by their index in options, so
 * the branches 0 and 1 must stay in the same order as the names sizes and image_meta. Both fields
 * are nullable, so an empty object or a missing key gives nulls rather than an error.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sizes", "image_meta")

  private val nullableMediaSizesAdapter: JsonAdapter<MediaSizes?> =
      moshi.adapter(MediaSizes::class.java, emptySet(), "sizes")

  private val nullableImageMetaAdapter: JsonAdapter<ImageMeta?> =
      moshi.adapter(ImageMeta::class.java, emptySet(), "imageMeta")

  override fun toString(): String = "GeneratedJsonAdapter(MediaDetails)"

  override fun fromJson(reader: JsonReader): MediaDetails {
    reader.beginObject()
    var sizes: MediaSizes? = null
    var imageMeta: ImageMeta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sizes = nullableMediaSizesAdapter.fromJson(reader)
        // The nested ImageMeta adapter reads the whole image_meta value, braces included, before
        // the loop checks for the next name.
        1 -> imageMeta = nullableImageMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaDetails(
        sizes = sizes,
        imageMeta = imageMeta
    )
  }

  override fun toJson(writer: JsonWriter, value: MediaDetails?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("sizes")
    nullableMediaSizesAdapter.toJson(writer, value.sizes)
    writer.name("image_meta")
    nullableImageMetaAdapter.toJson(writer, value.imageMeta)
    writer.endObject()
  }
}
