/*
 * Converts AppConfig.AdditionalAudioStream to and from a JSON object with hyphenated keys such as
 * "station-name". fromJson matches each key against the options table and reads the seven required
 * strings through stringAdapter and the six optional ones through the qualified adapter. It then
 * builds the object with the plain constructor, or with a reflected defaults constructor cached in
 * constructorRef when any optional key was absent. toJson writes all thirteen keys back in a fixed
 * order, and both adapters are resolved once from the Moshi passed to the constructor.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
public class AppConfig_AdditionalAudioStreamJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppConfig.AdditionalAudioStream>() {
  @Volatile
  private var constructorRef: Constructor<AppConfig.AdditionalAudioStream>? = null

  /**
   * Each name's position is the index selectName returns, so this order must match the branches in
   * fromJson: 0 to 6 are required, 7 to 12 optional.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("station-name", "station-call-letters",
      "station-logo", "listen-live-api-id", "pusher-channels", "audio-stream-source",
      "audio-stream-source-aac", "ad-image", "ad-title", "ad-subtitle", "event-live-placeholder",
      "custom-timeline-text", "custom-timeline-subtext")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stationName")

  /**
   * Looked up with the UnsafeHubbardType qualifier, so the six optional fields are read and
   * written by whatever adapter Moshi holds for that annotation rather than by stringAdapter; its
   * type admits null.
   */
  private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "adImage")

  override fun toString(): String =
      buildString(53) {
        append("GeneratedJsonAdapter(").append("AppConfig.AdditionalAudioStream").append(')')
      }

  override fun fromJson(reader: JsonReader): AppConfig.AdditionalAudioStream {
    var stationName: String? = null
    var callLetters: String? = null
    var logo: String? = null
    var apiId: String? = null
    var pusherChannelsString: String? = null
    var audioStream: String? = null
    var audioStreamAac: String? = null
    var adImage: String? = null
    var adTitleString: String? = null
    var adSubtitle: String? = null
    var eventLivePlaceholder: String? = null
    var customTimelineTextString: String? = null
    var customTimelineSubtext: String? = null
    // Starts with all bits set; each optional key read clears the bit at its constructor position,
    // 7 to 12, and a bit still set tells the Kotlin defaults constructor to use that parameter's
    // default value.
    var _mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once with unexpectedNull, whereas an
        // absent key is only reported after the object closes; a repeated key overwrites the
        // earlier value.
        0 -> stationName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stationName", "station-name", reader)
        1 -> callLetters = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("callLetters", "station-call-letters", reader)
        2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo",
            "station-logo", reader)
        3 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId",
            "listen-live-api-id", reader)
        4 -> pusherChannelsString = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pusherChannelsString", "pusher-channels", reader)
        5 -> audioStream = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("audioStream", "audio-stream-source", reader)
        6 -> audioStreamAac = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("audioStreamAac", "audio-stream-source-aac", reader)
        7 -> {
          adImage = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // 0x80 is bit 7, adImage's zero-based place among the constructor parameters; a null
          // read here still clears the bit, so an explicit null replaces the default instead of
          // falling back to it.
          _mask0 = _mask0 and (0x80.inv())
        }
        8 -> {
          adTitleString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and (0x100.inv())
        }
        9 -> {
          adSubtitle = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and (0x200.inv())
        }
        10 -> {
          eventLivePlaceholder = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and (0x400.inv())
        }
        11 -> {
          customTimelineTextString = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and (0x800.inv())
        }
        12 -> {
          customTimelineSubtext = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and (0x1000.inv())
        }
        -1 -> {
          // Keys not in options are skipped together with their values, so extra fields in the
          // payload are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so no defaults are needed.
    if (_mask0 == (0x1F80.inv())) {
      // Reached only when the mask equals ~0x1F80, meaning bits 7 to 12 were all cleared; reading
      // ad-image alone leaves the mask at ~0x80, which fails the test and goes to the defaults
      // constructor with bits 8 to 12 still set.
      return AppConfig.AdditionalAudioStream(
          stationName= stationName ?: throw Util.missingProperty("stationName", "station-name", reader),
          callLetters= callLetters ?: throw Util.missingProperty("callLetters",
              "station-call-letters", reader),
          logo= logo ?: throw Util.missingProperty("logo", "station-logo", reader),
          apiId= apiId ?: throw Util.missingProperty("apiId", "listen-live-api-id", reader),
          pusherChannelsString= pusherChannelsString ?: throw
              Util.missingProperty("pusherChannelsString","pusher-channels",reader),
          audioStream= audioStream ?: throw Util.missingProperty("audioStream", "audio-stream-source",
              reader),
          audioStreamAac= audioStreamAac ?: throw
              Util.missingProperty("audioStreamAac", "audio-stream-source-aac", reader),
          adImage= adImage,
          adTitleString= adTitleString,
          adSubtitle= adSubtitle,
          eventLivePlaceholder= eventLivePlaceholder,
          customTimelineTextString= customTimelineTextString,
          customTimelineSubtext= customTimelineSubtext
      )
    } else {
      // Some optional properties are missing; the defaults constructor fills them using the mask.
      val localConstructor: Constructor<AppConfig.AdditionalAudioStream> = this.constructorRef ?:
          AppConfig.AdditionalAudioStream::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments mirror the reflected signature: thirteen strings, then the mask as an int,
      // then null in the DEFAULT_CONSTRUCTOR_MARKER slot; required fields are still checked, so a
      // missing one throws missingProperty here too.
      return localConstructor.newInstance(
          stationName ?: throw Util.missingProperty("stationName", "station-name", reader),
          callLetters ?: throw Util.missingProperty("callLetters", "station-call-letters", reader),
          logo ?: throw Util.missingProperty("logo", "station-logo", reader),
          apiId ?: throw Util.missingProperty("apiId", "listen-live-api-id", reader),
          pusherChannelsString ?: throw Util.missingProperty("pusherChannelsString", "pusher-channels", reader),
          audioStream ?: throw Util.missingProperty("audioStream", "audio-stream-source", reader),
          audioStreamAac ?: throw Util.missingProperty("audioStreamAac", "audio-stream-source-aac", reader),
          adImage,
          adTitleString,
          adSubtitle,
          eventLivePlaceholder,
          customTimelineTextString,
          customTimelineSubtext,
          _mask0,
          null
        )
    }
  }

  /**
   * A null value is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AppConfig.AdditionalAudioStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("station-name")
    stringAdapter.toJson(writer, value_.stationName)
    writer.name("station-call-letters")
    stringAdapter.toJson(writer, value_.callLetters)
    writer.name("station-logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("listen-live-api-id")
    stringAdapter.toJson(writer, value_.apiId)
    writer.name("pusher-channels")
    stringAdapter.toJson(writer, value_.pusherChannelsString)
    writer.name("audio-stream-source")
    stringAdapter.toJson(writer, value_.audioStream)
    writer.name("audio-stream-source-aac")
    stringAdapter.toJson(writer, value_.audioStreamAac)
    writer.name("ad-image")
    // Optional fields get their key written even when the value is null; whether that pair appears
    // in the output depends on the writer and the qualified adapter.
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adImage)
    writer.name("ad-title")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adTitleString)
    writer.name("ad-subtitle")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.adSubtitle)
    writer.name("event-live-placeholder")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.eventLivePlaceholder)
    writer.name("custom-timeline-text")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customTimelineTextString)
    writer.name("custom-timeline-subtext")
    nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.customTimelineSubtext)
    writer.endObject()
  }
}
