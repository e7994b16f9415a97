/*
 * Serializes HllService.UserByUuidParameters as a JSON object with one required "uuid" string and
 * parses it back. Parsing walks all keys, keeps the last "uuid" value seen, skips the rest, and
 * fails after the object closes if no uuid was read.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_UserByUuidParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.UserByUuidParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * 53 is the exact result length: 21 prefix characters, 31 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HllService.UserByUuidParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.UserByUuidParameters {
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The string is taken as it is; nothing here checks that it is shaped like a UUID.
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.UserByUuidParameters(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.UserByUuidParameters?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
