/*
 * Converts between FeedbackSections and a JSON object whose four keys each hold a FeedbackSection
 * or null. fromJson records in a bit mask which keys appeared. If all four were present it calls
 * the constructor directly; otherwise it passes the mask to a defaults-aware constructor, found
 * once by reflection and cached. toJson writes all four keys, emitting null for empty sections.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeedbackSectionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackSections>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live_polls", "message", "audio",
      "photo_video")

  /**
   * One adapter serves all four properties and accepts JSON null, so an explicit null and a
   * missing key both end as null.
   */
  private val nullableFeedbackSectionAdapter: JsonAdapter<FeedbackSection?> =
      moshi.adapter(FeedbackSection::class.java, emptySet(), "livePolls")

  /**
   * Cached defaults constructor; volatile so a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackSections>? = null

  public override fun fromJson(reader: JsonReader): FeedbackSections {
    reader.beginObject()
    var livePolls: FeedbackSection? = null
    var message: FeedbackSection? = null
    var audio: FeedbackSection? = null
    var photoVideo: FeedbackSection? = null
    // Bits 0 to 3 stand for livePolls, message, audio and photoVideo; a bit is cleared when its
    // key is read, even if the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          livePolls = nullableFeedbackSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableFeedbackSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          audio = nullableFeedbackSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          photoVideo = nullableFeedbackSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the low four bits are all cleared. With only message present, mask0 is
    // 0xfffffffd, so bits 0, 2 and 3 make the constructor use defaults for livePolls, audio and
    // photoVideo.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeedbackSections(
          livePolls = livePolls,
          message = message,
          audio = audio,
          photoVideo = photoVideo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FeedbackSections> = this.constructorRef ?:
          FeedbackSections::class.java.getDeclaredConstructor(FeedbackSection::class.java,
          FeedbackSection::class.java, FeedbackSection::class.java, FeedbackSection::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(livePolls, message, audio, photoVideo, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeedbackSections?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_polls")
    nullableFeedbackSectionAdapter.toJson(writer, value_.livePolls)
    writer.name("message")
    nullableFeedbackSectionAdapter.toJson(writer, value_.message)
    writer.name("audio")
    nullableFeedbackSectionAdapter.toJson(writer, value_.audio)
    writer.name("photo_video")
    nullableFeedbackSectionAdapter.toJson(writer, value_.photoVideo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FeedbackSections)"
}
