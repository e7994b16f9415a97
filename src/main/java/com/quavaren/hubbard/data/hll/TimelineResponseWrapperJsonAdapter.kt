/*
 * Parses and writes the JSON object that wraps a timeline's song list under the required key
 * "response", and hands each song to the List<TimelineSong> adapter that Moshi resolves. Unknown
 * keys are skipped. A null or missing list throws rather than defaulting to empty.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TimelineResponseWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimelineResponseWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val listOfTimelineSongAdapter: JsonAdapter<List<TimelineSong>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimelineSong::class.java),
      emptySet(), "response")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TimelineResponseWrapper").append(')')
    }

  public override fun fromJson(reader: JsonReader): TimelineResponseWrapper {
    var response: List<TimelineSong>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array [] gives an empty list and is accepted. Only a JSON null reaches this
          // throw.
          response = listOfTimelineSongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("response", "response", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "response" never appeared, the throw happens here, after the whole object has been
    // consumed.
    return TimelineResponseWrapper(
      response = response ?: throw Util.missingProperty("response", "response", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineResponseWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    listOfTimelineSongAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
