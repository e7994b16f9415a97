package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_MarkPushNotificationClickedRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.MarkPushNotificationClickedRequest>() {
  /**
   * Each index picks a when branch in fromJson; type_id is index 2 and fills the Kotlin property
   * typeId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("udid", "type", "type_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "udid")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("HllService.MarkPushNotificationClickedRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.MarkPushNotificationClickedRequest {
    var udid: String? = null
    var type: String? = null
    var typeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
            "type_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object missing both udid and type reports udid.
    return HllService.MarkPushNotificationClickedRequest(
        udid = udid ?: throw Util.missingProperty("udid", "udid", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        typeId = typeId ?: throw Util.missingProperty("typeId", "type_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.MarkPushNotificationClickedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including type_id for typeId, so output read back by fromJson passes
    // its required-field checks.
    writer.beginObject()
    writer.name("udid")
    stringAdapter.toJson(writer, value_.udid)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.endObject()
  }
}
