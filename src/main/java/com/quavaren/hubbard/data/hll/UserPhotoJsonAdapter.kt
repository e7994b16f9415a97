/*
 * Reads and writes a UserPhoto as a JSON object that holds one "photo" string. fromJson walks
 * every name and keeps the last "photo" value it sees. It skips any other name along with its
 * value. It throws if that value is null or the name never appears. toJson writes exactly that one
 * field.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<UserPhoto>() {
  /**
   * selectName returns 0 for "photo" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("photo")
  private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "photo")

  override fun fromJson(reader: JsonReader): UserPhoto {
    var photo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            photo = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo",
                "photo", reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return UserPhoto(
        photo = photo ?: throw Util.missingProperty("photo", "photo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserPhoto?) {
    if (value == null) {
      // A null top-level value is refused here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photo")
    nonNullStringAdapter.toJson(writer, value.photo)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of "GeneratedJsonAdapter(UserPhoto)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserPhoto").append(')')
  }
}
