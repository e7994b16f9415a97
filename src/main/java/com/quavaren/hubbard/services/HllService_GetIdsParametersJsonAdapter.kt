/*
 * Converts GetIdsParameters to and from a JSON object whose single key, ids, holds an array of
 * strings. Reading skips other keys and throws if ids is missing or null, and writing emits only
 * ids.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HllService_GetIdsParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.GetIdsParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  /**
   * Elements go through Moshi's String adapter via the parameterized List type, and an empty array
   * reads as an empty list that passes the null checks.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  /**
   * 49 is the exact length of the result: 21 for the prefix, 27 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HllService.GetIdsParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.GetIdsParameters {
    var ids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If ids never appeared, Util.missingProperty throws here, and a repeated ids key keeps only
    // the last array.
    return HllService.GetIdsParameters(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.GetIdsParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfStringAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
