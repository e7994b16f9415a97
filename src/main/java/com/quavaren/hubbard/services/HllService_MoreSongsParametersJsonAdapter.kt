package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_MoreSongsParametersJsonAdapter(moshi: Moshi) :
        JsonAdapter<HllService.MoreSongsParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "offset")

  @Volatile
  private var constructorRef: Constructor<HllService.MoreSongsParameters>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HllService.MoreSongsParameters").append(')')
    }

  override fun fromJson(reader: JsonReader): HllService.MoreSongsParameters {
    var offset: Int? = null
    // limit starts at 0 so that an int can be passed when the key is absent; bit 1 of mask0 makes
    // the defaults constructor ignore that value.
    var limit: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike limit, reading offset leaves mask0 unchanged, and a missing or null offset
          // throws in either branch.
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
              reader)
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys, the mask goes from -1 to 0xfffffffd and the direct call is used; with only
    // offset, it stays -1 and the reflective path supplies limit's default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters are present
      return HllService.MoreSongsParameters(
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit = limit as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HllService.MoreSongsParameters> =
          this.constructorRef ?:
              HllService.MoreSongsParameters::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types looked up above are offset, limit, the mask and the marker, in the
      // same order as the arguments passed here.
      return localConstructor.newInstance(
          offset ?: throw Util.missingProperty("offset", "offset", reader),
          limit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.MoreSongsParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
