/*
 * Converts MediaSize to and from a JSON object whose only kept key is source_url. Unlike the
 * sibling adapters, this one treats its field as required: parsing fails if the key is absent or
 * if its value is null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaSizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceUrl")

  override fun toString(): String = "GeneratedJsonAdapter(MediaSize)"

  override fun fromJson(reader: JsonReader): MediaSize {
    reader.beginObject()
    var sourceUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A source_url that is present but null fails at once, with the reader's path, before
          // the rest of the object is read.
          sourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
              "source_url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throw runs only when no source_url key appeared, e.g. for {} or {"width":300}.
    return MediaSize(
        sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "source_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MediaSize?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("source_url")
    stringAdapter.toJson(writer, value.sourceUrl)
    writer.endObject()
  }
}
