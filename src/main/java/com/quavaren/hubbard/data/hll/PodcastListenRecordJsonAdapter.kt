/*
 * Converts PodcastListenRecord to and from a JSON object with seven snake_case keys, reading each
 * value through a Moshi adapter for its type. fromJson gathers values into nullable locals and
 * throws when a required key is absent or null. It also records in mask0 which of the last three
 * keys were seen. If all three were seen it calls the primary constructor; otherwise it calls a
 * reflected constructor that fills unseen parameters with their declared defaults, cached in
 * constructorRef. toJson writes every property back under the same keys.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastListenRecordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PodcastListenRecord>() {
    /**
     * selectName returns an index into this list, which the when branches in fromJson match as 0
     * to 6, so the order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("podcast_id", "episode_id",
        "is_streaming", "start_time_idx", "start_datetime", "end_time_idx", "end_datetime")
  
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "podcastId")
  
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isStreaming")
  
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "startDateString")
  
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "endDateString")
  
    /**
     * Looked up on the first fromJson call that needs defaults and reused after that; Volatile
     * lets a constructor stored by one thread be seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastListenRecord>? = null
  
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PodcastListenRecord")
        append(')') 
    }
  
    override fun fromJson(reader: JsonReader): PodcastListenRecord {
        var podcastId: Int? = null
        var episodeId: Int? = null
        var isStreaming: Boolean? = null
        var startSeconds: Int? = null
        var startDateString: String? = null
        // Starts at 0 rather than null: when end_time_idx is absent, this placeholder goes to the
        // reflected constructor, which ignores it because bit 0x20 of the mask is still set.
        var endSeconds: Int? = 0
        var endDateString: String? = null
        // All bits start set, and each optional key clears its own bit (0x10, 0x20, 0x40 for
        // parameter positions 4, 5 and 6), so a bit still set means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of leaving the field unset, and a repeated
                    // key overwrites the earlier value.
                    podcastId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcastId",
                            "podcast_id", reader)
                }
                1 -> {
                    episodeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeId",
                            "episode_id", reader)
                }
                2 -> {
                    isStreaming = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStreaming",
                            "is_streaming", reader)
                }
                3 -> {
                    startSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startSeconds",
                            "start_time_idx", reader)
                }
                4 -> {
                    startDateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDateString",
                            "start_datetime", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    endSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endSeconds",
                            "end_time_idx", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // Only end_datetime accepts JSON null, and reading it still counts as present,
                    // so an explicit null replaces the constructor default.
                    endDateString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -1 with bits 0x10, 0x20 and 0x40 cleared is 0xffffff8f, so this branch runs only when
        // start_datetime, end_time_idx and end_datetime were all read.
        if (mask0 == 0xffffff8f.toInt()) {
            return PodcastListenRecord(
                podcastId = podcastId ?: throw Util.missingProperty("podcastId", "podcast_id",
                        reader),
                episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episode_id",
                        reader),
                isStreaming = isStreaming ?: throw Util.missingProperty("isStreaming",
                        "is_streaming", reader),
                startSeconds = startSeconds ?: throw Util.missingProperty("startSeconds",
                        "start_time_idx", reader),
                startDateString = startDateString as String,
                endSeconds = endSeconds!!,
                endDateString = endDateString
            )
        } else {
            // The lookup lists the seven property types, then an Int for the mask and the
            // default-constructor marker class; the trailing null passed below fills the marker
            // slot.
            val localConstructor: Constructor<PodcastListenRecord> = this.constructorRef ?:
                PodcastListenRecord::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required keys are still checked here. With only end_datetime absent, mask0 is
            // 0xffffffcf and only that parameter takes its default.
            return localConstructor.newInstance(
                podcastId ?: throw Util.missingProperty("podcastId", "podcast_id", reader),
                episodeId ?: throw Util.missingProperty("episodeId", "episode_id", reader),
                isStreaming ?: throw Util.missingProperty("isStreaming", "is_streaming", reader),
                startSeconds ?: throw Util.missingProperty("startSeconds", "start_time_idx", reader),
                startDateString,
                endSeconds,
                endDateString,
                mask0,
                null
            )
        }
    }
  
    override fun toJson(writer: JsonWriter, value_: PodcastListenRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and end_datetime may carry null.
        writer.beginObject()
        writer.name("podcast_id")
        intAdapter.toJson(writer, value_.podcastId)
        writer.name("episode_id")
        intAdapter.toJson(writer, value_.episodeId)
        writer.name("is_streaming")
        booleanAdapter.toJson(writer, value_.isStreaming)
        writer.name("start_time_idx")
        intAdapter.toJson(writer, value_.startSeconds)
        writer.name("start_datetime")
        stringAdapter.toJson(writer, value_.startDateString)
        writer.name("end_time_idx")
        intAdapter.toJson(writer, value_.endSeconds)
        writer.name("end_datetime")
        nullableStringAdapter.toJson(writer, value_.endDateString)
        writer.endObject()
    }
}
