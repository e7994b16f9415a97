/*
 * Translates HllService.SmackTheTrackParameters to a JSON object whose keys differ from the Kotlin
 * property names: cutId is stored under "track_cut_id" as a string and cueId under "cue_id" as an
 * integer. Each field has its own typed adapter, both fields are required on input, and output
 * always carries both keys in that order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SmackTheTrackParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SmackTheTrackParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("track_cut_id", "cue_id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cutId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cueId")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.SmackTheTrackParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.SmackTheTrackParameters {
    var cutId: String? = null
    var cueId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors name both the property and the JSON key, so {"track_cut_id":null} fails citing
          // cutId and track_cut_id.
          cutId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cutId",
              "track_cut_id", reader)
        }
        1 -> {
          cueId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cueId", "cue_id",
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
    // cue_id 0 is accepted as a real value, while an absent cue_id is rejected here; neither field
    // has a default.
    return HllService.SmackTheTrackParameters(
        cutId = cutId ?: throw Util.missingProperty("cutId", "track_cut_id", reader),
        cueId = cueId ?: throw Util.missingProperty("cueId", "cue_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.SmackTheTrackParameters?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track_cut_id")
    stringAdapter.toJson(writer, value_.cutId)
    writer.name("cue_id")
    intAdapter.toJson(writer, value_.cueId)
    writer.endObject()
  }
}
