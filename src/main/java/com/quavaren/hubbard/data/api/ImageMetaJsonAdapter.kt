/*
 * Reads and writes ImageMeta as a JSON object whose only kept key is credit. Parsing walks the
 * object's names, stores each matched value in a local variable and builds the data class after
 * endObject; writing passes value.credit, null included, to the string adapter.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "credit")

  override fun toString(): String = "GeneratedJsonAdapter(ImageMeta)"

  override fun fromJson(reader: JsonReader): ImageMeta {
    reader.beginObject()
    var credit: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or a JSON null leaves credit null; if the key appears twice, the last
        // value wins.
        0 -> credit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageMeta(
        credit = credit
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageMeta?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value.credit)
    writer.endObject()
  }
}
