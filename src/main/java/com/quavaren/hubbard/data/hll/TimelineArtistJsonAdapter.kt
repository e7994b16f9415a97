/*
 * Converts TimelineArtist to and from a JSON object with the required string fields "id" and
 * "name", and uses one shared String adapter for both. Reading accepts the fields in any order,
 * skips unknown keys, and throws if either field is null or absent. Writing always emits id, then
 * name.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimelineArtistJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimelineArtist>() {
  /**
   * Positions 0 and 1 map to the id and name branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TimelineArtist").append(')')
    }

  public override fun fromJson(reader: JsonReader): TimelineArtist {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws at once, while an absent key is only caught after endObject,
          // when the object is built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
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
    // For example, input {"id":"7"} reaches this point with name still null and fails with
    // missingProperty for "name".
    return TimelineArtist(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineArtist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
