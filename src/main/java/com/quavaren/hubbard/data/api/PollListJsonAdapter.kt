/*
 * Reads and writes a PollList as a JSON object with two poll arrays, handing each Poll to the
 * adapter Moshi has registered. Both properties have defaults, so reading records in a bit mask
 * which keys were present. When both keys appear, it calls the primary constructor directly.
 * Otherwise it reflects on the Kotlin defaults constructor and passes the mask so Kotlin fills in
 * the empty lists. That constructor is looked up once and cached in a volatile field.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PollListJsonAdapter (
    moshi: Moshi
) : JsonAdapter<PollList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("live_polls",
        "archive_polls")

    private val listOfPollAdapter: JsonAdapter<List<Poll>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Poll::class.java), setOf(),
                "livePolls")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race at worst repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PollList>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("PollList").append(')')
        }

    override fun fromJson(reader: JsonReader): PollList {
        var livePolls: List<Poll>? = null
        var archivedPolls: List<Poll>? = null
        // Starts with all bits set; bit 0 stands for livePolls and bit 1 for archivedPolls, and a
        // bit still set tells the defaults constructor to use the default value.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    livePolls = this.listOfPollAdapter.fromJson(reader)
                    if (livePolls == null) {
                        throw Util.unexpectedNull("livePolls", "live_polls", reader)
                    }
                    // Clears bit 0, so -1 becomes 0xfffffffe once live_polls has been read.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    archivedPolls = this.listOfPollAdapter.fromJson(reader)
                    if (archivedPolls == null) {
                        throw Util.unexpectedNull("archivedPolls", "archive_polls", reader)
                    }
                    // Clears bit 1; with both keys read, the mask is 0xfffffffc.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both bits are cleared are both lists non-null, so the !! below cannot fail.
        // Example: an object holding only live_polls leaves the mask at 0xfffffffe and takes the
        // reflective path.
        if (_mask0 == 0xfffffffc.toInt()) {
            return PollList(
                livePolls = livePolls!!,
                archivedPolls = archivedPolls!!
            )
        } else {
            // The field is read once into a local so the null check and the later use see the same
            // value.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list matches the Kotlin defaults constructor: both lists, the int
                // mask and the DefaultConstructorMarker.
                localConstructor = PollList::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // A list whose mask bit is still set is passed as null and replaced by emptyList()
            // inside the constructor; the trailing null fills the marker parameter.
            val instance: PollList = localConstructor.newInstance(
                /* livePolls = */ livePolls,
                /* archivedPolls = */ archivedPolls,
                /* param2 = */ _mask0,
                /* param3 = */ null)
            return instance
        }
    }

    /**
     * Both arrays are written every time, even when empty, so the output always contains both
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: PollList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_polls")
        this.listOfPollAdapter.toJson(writer, value_.livePolls)
        writer.name("archive_polls")
        this.listOfPollAdapter.toJson(writer, value_.archivedPolls)
        writer.endObject()
    }
}
