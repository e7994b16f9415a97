/*
 * Reads and writes HllService.SignInFacebookParameters as a JSON object holding one required
 * "token" string. Names are matched against options while the object is open, extra keys are
 * passed over, and the token is validated after the object ends.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInFacebookParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInFacebookParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * 57 is the exact result length: 21 for "GeneratedJsonAdapter(", 35 for the type name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.SignInFacebookParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.SignInFacebookParameters {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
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
    return HllService.SignInFacebookParameters(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * Writing null throws instead of emitting JSON null; a caller that needs nulls has to use the
   * nullSafe() wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: HllService.SignInFacebookParameters?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
