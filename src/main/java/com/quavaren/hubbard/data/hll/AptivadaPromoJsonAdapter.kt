/*
 * Converts JSON objects to and from AptivadaPromo values through Moshi, mapping nine fixed keys to
 * constructor parameters. fromJson reads the object once and routes each known key, by its index
 * in the options table, to one of four adapters. It rejects JSON null for every key except
 * "exclusive" and skips unknown keys. It then calls the plain constructor when "exclusive" was
 * present, or the reflective defaults constructor with a bit mask when it was not, caching that
 * constructor between calls. toJson writes all nine keys in the options order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AptivadaPromoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AptivadaPromo>() {
  /**
   * The position of each name fixes the index selectName returns, so each string must stay where
   * its branch in fromJson expects it. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "photo", "drawer", "aptivada_campaign_type", "expiration", "featured", "exclusive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves all six string keys: title, subtitle, photo, drawer,
   * aptivada_campaign_type and expiration.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "featured")

  /**
   * Looked up with the UnsafeHubbardType qualifier, so Moshi resolves whatever adapter is
   * registered for that annotation on a nullable Boolean. Its null results are passed through
   * rather than rejected.
   */
  private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      setOf(UnsafeHubbardType()), "exclusiveRaw")

  @Volatile
  private var constructorRef: Constructor<AptivadaPromo>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AptivadaPromo").append(')') }

  public override fun fromJson(reader: JsonReader): AptivadaPromo {
    var id: Int? = null
    var title: String? = null
    var subtitle: String? = null
    var photo: String? = null
    var drawer: String? = null
    var aptivadaType: String? = null
    var expirationString: String? = null
    var featured: Boolean? = null
    var exclusiveRaw: Boolean? = null
    // Bit 8 (0x100) stands for the ninth parameter, exclusiveRaw, and a set bit tells the defaults
    // constructor to use that parameter's default. Starting at -1 marks every bit as set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated key overwrites the earlier value. A JSON null fails at once, naming both
            // the property and the JSON key.
            id = intAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        2 -> {
            subtitle = stringAdapter.fromJson(reader)
            if (subtitle == null) {
                throw Util.unexpectedNull("subtitle", "subtitle", reader)
            }
        }
        3 -> {
            photo = stringAdapter.fromJson(reader)
            if (photo == null) {
                throw Util.unexpectedNull("photo", "photo", reader)
            }
        }
        4 -> {
            drawer = stringAdapter.fromJson(reader)
            if (drawer == null) {
                throw Util.unexpectedNull("drawer", "drawer", reader)
            }
        }
        5 -> {
            aptivadaType = stringAdapter.fromJson(reader)
            if (aptivadaType == null) {
                throw Util.unexpectedNull("aptivadaType", "aptivada_campaign_type",
                      reader)
            }
        }
        6 -> {
            expirationString = stringAdapter.fromJson(reader)
            if (expirationString == null) {
                throw Util.unexpectedNull("expirationString", "expiration", reader)
            }
        }
        7 -> {
            featured = booleanAdapter.fromJson(reader)
            if (featured == null) {
                throw Util.unexpectedNull("featured", "featured", reader)
            }
        }
        8 -> {
             exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
            // This clears bit 8 even when the value was JSON null, so an explicit null is kept
            // instead of the default. For example, -1 with bit 8 cleared becomes 0xfffffeff.
            mask0 = mask0.inv().or(0x100).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when "exclusive" appeared, so every parameter has a value and the
    // ordinary constructor can be called. A required key that never appeared still fails here
    // through missingProperty.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AptivadaPromo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
          drawer = drawer ?: throw Util.missingProperty("drawer", "drawer", reader),
          aptivadaType = aptivadaType ?: throw Util.missingProperty("aptivadaType",
              "aptivada_campaign_type", reader),
          expirationString = expirationString ?: throw Util.missingProperty("expirationString",
              "expiration", reader),
          featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
          exclusiveRaw = exclusiveRaw
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (presumably because some arguments
      // have default values)
      val localConstructor: Constructor<AptivadaPromo> = this.constructorRef ?:
          AptivadaPromo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order, then the mask and a null marker. Mask bits left set,
      // which here is only bit 8 when "exclusive" was absent, make the constructor fill that
      // parameter with its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          photo ?: throw Util.missingProperty("photo", "photo", reader),
          drawer ?: throw Util.missingProperty("drawer", "drawer", reader),
          aptivadaType ?: throw Util.missingProperty("aptivadaType", "aptivada_campaign_type",
              reader),
          expirationString ?: throw Util.missingProperty("expirationString", "expiration",
              reader),
          featured ?: throw Util.missingProperty("featured", "featured", reader),
          exclusiveRaw,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the same order as the options table, and all nine are always emitted. A
   * null promo is refused, so callers needing nulls must wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: AptivadaPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photo)
    writer.name("drawer")
    stringAdapter.toJson(writer, value_.drawer)
    writer.name("aptivada_campaign_type")
    stringAdapter.toJson(writer, value_.aptivadaType)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expirationString)
    writer.name("featured")
    booleanAdapter.toJson(writer, value_.featured)
    writer.name("exclusive")
    // exclusiveRaw may be null. It is handed unchanged to the qualified adapter, which decides how
    // a null is written.
    nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.exclusiveRaw)
    writer.endObject()
  }
}
