/*
 * Converts TimelineAd objects to and from a JSON object with a single "time" member. The Int value
 * is read and written by the adapter Moshi returns for Int under the qualifier annotation passed
 * at construction, so both directions apply the same conversion. Reading fails when "time" is
 * missing or null, and it skips every other member.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimelineAdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimelineAd>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time")

  /**
   * Moshi selects this adapter by the Int type together with the qualifier set, so a plain Int
   * adapter is not used here.
   */
  private val intAtHubbardTimeTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      setOf(TimelineAdJsonAdapterAnnotationImplComQuavarenHubbardDataHubbardTimeTypeClosure0()),
      "time")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TimelineAd").append(')') }

  override fun fromJson(reader: JsonReader): TimelineAd {
    var time: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "time" appears twice, the later value wins. With {"extra": true}, time stays null and
        // the missingProperty error is thrown.
        0 -> time = intAtHubbardTimeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
            "time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineAd(
        time = time ?: throw Util.missingProperty("time", "time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimelineAd?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    intAtHubbardTimeTypeAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
