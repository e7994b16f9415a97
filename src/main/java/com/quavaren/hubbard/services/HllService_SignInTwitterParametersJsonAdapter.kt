/*
 * Converts HllService.SignInTwitterParameters to and from a JSON object with two required strings,
 * "token" and "secret". Both go through one shared string adapter; fromJson fills nullable locals
 * in whatever order the keys arrive and constructs the value after the closing brace, while toJson
 * always writes token first, then secret.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_SignInTwitterParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<HllService.SignInTwitterParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "secret")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.SignInTwitterParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): HllService.SignInTwitterParameters {
    var token: String? = null
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means "token" and 1 means "secret", following Options.of; for input
      // {"secret":"s","token":"t","x":1} the loop takes branch 1, then 0, then -1 and skips x.
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret", "secret",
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
    // A key that appeared with null has already thrown inside the loop, so a null local here means
    // the key never appeared.
    return HllService.SignInTwitterParameters(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.SignInTwitterParameters?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
