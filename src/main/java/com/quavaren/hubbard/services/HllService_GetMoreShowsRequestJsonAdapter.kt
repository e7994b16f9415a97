/*
 * Converts HllService.GetMoreShowsRequest to and from a JSON object with keys period, limit and
 * since, using Moshi. fromJson records in a bit mask whether period and limit were read. If both
 * were read, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all three keys in a
 * fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_GetMoreShowsRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.GetMoreShowsRequest>() {
  /**
   * selectName returns 0, 1 or 2 in this order, and those indexes pick the when branches in
   * fromJson, so the list must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period", "limit", "since")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "period")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "limit")

  @Volatile
  private var constructorRef: Constructor<HllService.GetMoreShowsRequest>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.GetMoreShowsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.GetMoreShowsRequest {
    var period: String? = null
    // limit starts at 0 rather than null so that an int can still be passed to the defaults
    // constructor when the key is absent; bit 1 of mask0 then tells the constructor to use its own
    // default instead.
    var limit: Int? = 0
    var since: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> since = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("since", "since",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, reading period gives 0xfffffffe and then reading limit gives 0xfffffffc,
    // which takes this branch; if only period was read, the mask is 0xfffffffd, so limit gets its
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters are present
      return HllService.GetMoreShowsRequest(
          period = period as String,
          limit = limit as Int,
          since = since ?: throw Util.missingProperty("since", "since", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HllService.GetMoreShowsRequest> =
          this.constructorRef ?:
              HllService.GetMoreShowsRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          period,
          limit,
          since ?: throw Util.missingProperty("since", "since", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.GetMoreShowsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    stringAdapter.toJson(writer, value_.period)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("since")
    stringAdapter.toJson(writer, value_.since)
    writer.endObject()
  }
}
