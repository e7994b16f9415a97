/*
 * Converts HllService.ResetPasswordParameters to and from a JSON object with one required
 * "password" string, using Moshi's streaming reader and writer. fromJson collects the field into a
 * nullable local while scanning names and checks it only after the object closes, so a JSON null
 * and an absent key fail with different errors.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_ResetPasswordParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.ResetPasswordParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  /**
   * Capacity 56 is the exact length of the result: 21 characters for the prefix, 34 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.ResetPasswordParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.ResetPasswordParameters {
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later "password" key overwrites an earlier one, while a JSON null throws at once
          // instead of waiting for the missing-key check.
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.ResetPasswordParameters(
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.ResetPasswordParameters?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
