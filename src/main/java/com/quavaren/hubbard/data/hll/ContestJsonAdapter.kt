/*
 * Converts Contest to and from JSON with Moshi. Reading collects each known key into a local,
 * treats id, title, photo, expiration and isFeatured as required, and records in mask0 which of
 * the four defaulted properties (exclusive, type, drawer, subtitle) appeared. When all four
 * appeared, the plain constructor is called; otherwise the defaults constructor is found once by
 * reflection, cached, and given the mask so Contest's own defaults fill the absent ones. Writing
 * emits every key in a fixed order, using JSON names that differ from some property names.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Contest>() {
  /**
   * The position in this list is the number selectName returns; the JSON names content,
   * description, expiration, exclusive and type map to contentString, descriptionString,
   * expirationString, exclusiveRaw and contestType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "photo", "content",
      "description", "expiration", "url", "isFeatured", "exclusive", "type", "drawer", "subtitle")

  /**
   * Adapters are resolved once per adapter instance; the last argument only names the property for
   * Moshi's error reporting.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentString")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFeatured")

  /**
   * The UnsafeHubbardType qualifier makes Moshi use the adapter registered for that qualifier on
   * nullable Boolean, not the plain Boolean one.
   */
  private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(UnsafeHubbardType()), "exclusiveRaw")

  /**
   * Caches the defaults constructor after its first lookup; Volatile lets other threads see it,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Contest>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Contest").append(')') }

  override fun fromJson(reader: JsonReader): Contest {
    var id: Int? = null
    var title: String? = null
    var photo: String? = null
    var contentString: String? = null
    var descriptionString: String? = null
    var expirationString: String? = null
    var url: String? = null
    var isFeatured: Boolean? = null
    var exclusiveRaw: Boolean? = null
    var contestType: String? = null
    var drawer: String? = null
    var subtitle: String? = null
    // Starts with every bit set; bits 8 to 11 belong to exclusiveRaw, contestType, drawer and
    // subtitle, and each is cleared when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys throw as soon as their value is JSON null; a missing required key is only
        // caught after the object ends.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo",
            reader)
        // Nullable keys without a mask bit: absent and null both end up as null.
        3 -> contentString = nullableStringAdapter.fromJson(reader)
        4 -> descriptionString = nullableStringAdapter.fromJson(reader)
        5 -> expirationString = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationString", "expiration", reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        7 -> isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
            "isFeatured", reader)
        8 -> {
          // An explicit null still clears the bit, so exclusiveRaw becomes null rather than
          // Contest's default.
          exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          contestType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          drawer = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff0ff is -1 with bits 8 to 11 cleared, reached only when exclusive, type, drawer and
    // subtitle all appeared; reading only exclusive leaves 0xfffffeff and takes the reflective
    // branch.
    if (mask0 == 0xfffff0ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return  Contest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
          contentString = contentString,
          descriptionString = descriptionString,
          expirationString = expirationString ?: throw Util.missingProperty("expirationString",
              "expiration", reader),
          url = url,
          isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
          exclusiveRaw = exclusiveRaw,
          contestType = contestType,
          drawer = drawer,
          subtitle = subtitle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Contest> = this.constructorRef ?:
          Contest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Missing required properties throw here before the constructor runs; the set bits in mask0
      // tell the defaults constructor which of the last four arguments to replace, so the null
      // passed for an absent subtitle is not used.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          photo ?: throw Util.missingProperty("photo", "photo", reader),
          contentString,
          descriptionString,
          expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader),
          url,
          isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
          exclusiveRaw,
          contestType,
          drawer,
          subtitle,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys use the JSON names, so content, description, expiration, exclusive and type round-trip
   * through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: Contest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photo)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.contentString)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.descriptionString)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expirationString)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("isFeatured")
    booleanAdapter.toJson(writer, value_.isFeatured)
    writer.name("exclusive")
    // Uses the qualified adapter so exclusive is written by the same adapter that reads it.
    nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.exclusiveRaw)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.contestType)
    writer.name("drawer")
    nullableStringAdapter.toJson(writer, value_.drawer)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
