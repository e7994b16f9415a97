package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_LikeArtistParametersJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.LikeArtistParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("artist_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HllService.LikeArtistParameters").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.LikeArtistParameters {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once and names both the property and its JSON key, rather than
        // being treated as a missing key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "artist_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If artist_id appears more than once, the last value read is used.
    return HllService.LikeArtistParameters(
        id = id ?: throw Util.missingProperty("id", "artist_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.LikeArtistParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artist_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
