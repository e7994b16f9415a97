/*
 * Converts ListeningStats to and from a JSON object with six named keys. Four of the keys are
 * required integer counts, and two are rankings that may be left out. fromJson reads keys in any
 * order into local variables and records in a bit mask which rankings arrived. It then builds the
 * object with the direct constructor when both rankings are present, or otherwise with a cached
 * reflective constructor that lets ListeningStats supply defaults. toJson writes all six keys in a
 * fixed order, and the cached constructor is the only state kept between calls.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListeningStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListeningStats>() {
    /**
     * The index of each name picks its case in the when in fromJson: 0 to 3 are the counts and 4
     * and 5 the rankings, so reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listenedToday",
        "listenedWeek",
        "listenedMonth",
        "listenedAll",
        "rankingAllTime",
        "rankingThisWeek"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "today")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rankAll")

    /**
     * Filled lazily by the first parse that lacks a ranking; threads racing here may each look it
     * up, which only repeats equal work, and volatile makes the stored reference visible to the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ListeningStats>? = null

    override fun fromJson(reader: JsonReader): ListeningStats {
        var today: Int?
        var week: Int?
        var month: Int?
        var all: Int?
        var rankAll: String?
        var rankWeek: String?
        reader.beginObject()
        // All bits start set. Reading rankAll clears 0x10 and reading rankWeek clears 0x20, so a
        // bit left set marks that parameter as absent; for example, only rankAll present leaves
        // 0xffffffef.
        var mask: Int = -1
        today = null
        week = null
        month = null
        all = null
        rankAll = null
        rankWeek = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested ones,
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once for every field, including the rankings
                    // that may be omitted.
                    today = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("today", "listenedToday", reader)
                }
                1 -> {
                    week = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("week", "listenedWeek", reader)
                }
                2 -> {
                    month = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("month", "listenedMonth", reader)
                }
                3 -> {
                    all = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("all", "listenedAll", reader)
                }
                4 -> {
                    rankAll = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rankAll", "rankingAllTime", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    rankWeek = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rankWeek", "rankingThisWeek", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffffcf is -1 with both 0x10 and 0x20 cleared, so both rankings were read, and the
        // casts hold because only non-null strings are stored. Any other mask, such as 0xffffffef,
        // takes the reflective path.
        if (mask == 0xffffffcf.toInt()) {
            // All parameters with default values were provided
            @Suppress("UNCHECKED_CAST")
            return ListeningStats(
                today = today ?: throw Util.missingProperty("today", "listenedToday", reader),
                week = week ?: throw Util.missingProperty("week", "listenedWeek", reader),
                month = month ?: throw Util.missingProperty("month", "listenedMonth", reader),
                all = all ?: throw Util.missingProperty("all", "listenedAll", reader),
                rankAll = rankAll as String,
                rankWeek = rankWeek as String,
            )
        }

        // Reflectively invoke the synthetic defaults constructor to fill in defaults
        val localConstructor = this.constructorRef ?:
                ListeningStats::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // A missing count throws here just as on the direct path, so only the rankings can fall
        // back to defaults.
        val os = arrayOfNulls<Any>(8)
        os[0] = today ?:
                throw Util.missingProperty("today", "listenedToday", reader)
        os[1] = week ?:
                throw Util.missingProperty("week", "listenedWeek", reader)
        os[2] = month ?:
                throw Util.missingProperty("month", "listenedMonth", reader)
        os[3] = all ?:
                throw Util.missingProperty("all", "listenedAll", reader)
        os[4] = rankAll
        os[5] = rankWeek
        // The mask tells the defaults constructor which parameters to replace, and os[4] or os[5]
        // is null exactly when its bit is still set.
        os[6] = mask
        os[7] = null // DefaultConstructorMarker
        return localConstructor.newInstance(*os)
    }

    override fun toJson(writer: JsonWriter, value_: ListeningStats?) {
        // Nullable values must go through nullSafe(), which deals with null before this adapter is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written on every call, so a ranking that was defaulted on reading is
        // emitted explicitly.
        writer.beginObject()
        writer.name("listenedToday")
        intAdapter.toJson(writer, value_.today)

        writer.name("listenedWeek")
        intAdapter.toJson(writer, value_.week)

        writer.name("listenedMonth")
        intAdapter.toJson(writer, value_.month)

        writer.name("listenedAll")
        intAdapter.toJson(writer, value_.all)

        writer.name("rankingAllTime")
        stringAdapter.toJson(writer, value_.rankAll)

        writer.name("rankingThisWeek")
        stringAdapter.toJson(writer, value_.rankWeek)

        writer.endObject()
    }

    /**
     * 36 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ListeningStats").append(')')
    }
}
