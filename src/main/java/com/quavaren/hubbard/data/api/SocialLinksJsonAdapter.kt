/*
 * Converts a JSON object of up to ten URL strings to and from SocialLinks with Moshi's streaming
 * reader and writer. All ten values go through one String adapter that Moshi resolves with the
 * UnsafeHubbardType qualifier. Reading records in a bitmask which keys appeared. When all ten
 * appeared the primary constructor is called. Otherwise a reflectively found constructor that
 * takes the mask is used, and it is cached in a volatile field.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialLinks>() {
    /**
     * The index selectName returns for each key must match the when branches in fromJson and the
     * bit positions in the mask, so reordering one without the others assigns values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("social_media_url_facebook",
        "social_media_url_twitter",
        "social_media_url_instagram",
        "social_media_url_threads",
        "social_media_url_youtube", "social_media_url_pinterest",
        "social_media_url_snapchat", "social_media_url_twitch",
        "social_media_url_tiktok", "alexa_info_url")

    /**
     * One adapter serves all ten properties, and the name argument only labels the lookup for
     * Moshi and does not choose a JSON key.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "facebook")

    /**
     * Two threads racing here at worst look the constructor up twice, since both store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SocialLinks>? = null

    /**
     * Capacity 33 is the exact output length: 21 for the prefix, 11 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SocialLinks").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialLinks {
        var facebook: String? = null
        var twitter: String? = null
        var instagram: String? = null
        var threads: String? = null
        var youtube: String? = null
        var pinterest: String? = null
        var snapchat: String? = null
        var twitch: String? = null
        var tiktok: String? = null
        var alexa: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facebook = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // stays null instead of becoming the default.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    twitter = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    instagram = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    threads = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    youtube = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    pinterest = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    snapchat = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    twitch = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    tiktok = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    alexa = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 9 turns -1 into -1024, which means every key was present. For
        // example, if only facebook appeared the mask is -2, so the reflective path runs with bits
        // 1 to 9 still set.
        return if (mask == -1024) {
            SocialLinks(
                facebook = facebook,
                twitter = twitter,
                instagram = instagram,
                threads = threads,
                youtube = youtube,
                pinterest = pinterest,
                snapchat = snapchat,
                twitch = twitch,
                tiktok = tiktok,
                alexa = alexa
            )
        } else {
            val localConstructor: Constructor<SocialLinks>? = this.constructorRef
            // This constructor takes the ten strings, the int mask and Moshi's marker class, and
            // null is passed for the marker; set mask bits make Kotlin substitute each parameter's
            // declared default.
            val constructorRef = localConstructor ?: SocialLinks::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
            constructorRef.newInstance(facebook, twitter, instagram, threads, youtube, pinterest,
                snapchat, twitch, tiktok, alexa, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialLinks?) {
        if (value_ == null) {
            // A null top-level value is rejected, so callers must wrap this adapter with
            // nullSafe() to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on every call, and a null property value is handed on to the
        // qualified adapter.
        writer.name("social_media_url_facebook")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.facebook)
        writer.name("social_media_url_twitter")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.twitter)
        writer.name("social_media_url_instagram")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.instagram)
        writer.name("social_media_url_threads")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.threads)
        writer.name("social_media_url_youtube")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.youtube)
        writer.name("social_media_url_pinterest")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.pinterest)
        writer.name("social_media_url_snapchat")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.snapchat)
        writer.name("social_media_url_twitch")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.twitch)
        writer.name("social_media_url_tiktok")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.tiktok)
        writer.name("alexa_info_url")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.alexa)
        writer.endObject()
    }
}
