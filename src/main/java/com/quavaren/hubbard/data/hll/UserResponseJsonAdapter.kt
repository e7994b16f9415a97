/*
 * Converts UserResponse to and from JSON with Moshi, handing each list field to a nested list
 * adapter built once from the Moshi instance. fromJson reads fields in any order into locals and
 * records in a bit mask which defaulted fields appeared. It then calls the plain constructor, or
 * the Kotlin defaults constructor, which is looked up by reflection and cached. toJson writes the
 * four fields in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
    /**
     * Option indexes 0 to 3 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rewards",
            "users", "likedTracks", "likedArtists")

    private val nullableListOfRewardAdapter: JsonAdapter<List<Reward>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java),
            emptySet(), "rewards")

    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
            emptySet(), "users")

    private val nullableListOfLikedTrackAdapter: JsonAdapter<List<LikedTrack>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LikedTrack::class.java),
            emptySet(), "likedTracks")

    private val nullableListOfLikedArtistAdapter: JsonAdapter<List<LikedArtist>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LikedArtist::class.java),
            emptySet(), "likedArtists")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; threads
     * that race may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<UserResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"

    override fun fromJson(reader: JsonReader): UserResponse {
        var rewards: List<Reward>? = null
        var users: List<User>? = null
        var likedTracks: List<LikedTrack>? = null
        var likedArtists: List<LikedArtist>? = null
        // All bits start set, meaning "use the default", and only bits 2 and 3 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rewards = nullableListOfRewardAdapter.fromJson(reader)
                // A JSON null for users fails here, while a missing users key fails later, at
                // construction.
                1 -> users = listOfUserAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("users", "users", reader)

                2 -> {
                    likedTracks = nullableListOfLikedTrackAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    likedArtists = nullableListOfLikedArtistAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1, so the name and its whole value, even a nested
                    // object, are consumed to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFF3.toInt()) {    // both likedTracks and likedArtists were present, so no defaults are needed
            UserResponse(rewards, users ?: throw Util.missingProperty("users", "users", reader), likedTracks, likedArtists)
        } else {
            // For example, if only likedTracks is present, mask0 is 0xFFFFFFFB; bit 3 is still
            // set, so this constructor applies the null default for likedArtists.
            val localConstructor: Constructor<UserResponse> = this.constructorRef ?:
            UserResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker parameter, and rewards has no
            // default, so a missing rewards stays null.
            localConstructor.newInstance(
                rewards, users ?: throw (Util.missingProperty("users", "users", reader)), likedTracks, likedArtists, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field name is always written, including when its list is null.
        writer.beginObject()
        writer.name("rewards")
        nullableListOfRewardAdapter.toJson(writer, value_.rewards)
        writer.name("users")
        listOfUserAdapter.toJson(writer, value_.users)
        writer.name("likedTracks")
        nullableListOfLikedTrackAdapter.toJson(writer, value_.likedTracks)
        writer.name("likedArtists")
        nullableListOfLikedArtistAdapter.toJson(writer, value_.likedArtists)
        writer.endObject()
    }
}
