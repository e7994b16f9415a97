/*
 * Converts PingResponse to and from a JSON object, delegating each of the six values to a Moshi
 * adapter obtained once at construction. Reading matches keys against an options table, skips
 * unknown ones, and records in a bit mask whether promos and contests appeared; if either is
 * missing, Kotlin's default-argument constructor, found by reflection and cached, supplies its
 * default. Writing emits all six names in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PingResponse>() {
    /**
     * Key order sets the indices selectName returns, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "stats",
        "notifications", "rewards", "promos", "contests")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    private val nullableListeningStatsAdapter: JsonAdapter<ListeningStats?> =
        moshi.adapter(ListeningStats::class.java, emptySet(), "stats")

    private val nullableListOfNotificationAdapter:
            JsonAdapter<List<Notification>?> = moshi.adapter(Types.newParameterizedType(
                List::class.java, Notification::class.java), emptySet(), "notifications")

    private val nullableListOfRewardAdapter: JsonAdapter<List<Reward>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java), emptySet(),
            "rewards")

    private val nullableListOfAptivadaPromoAdapter: JsonAdapter<List<AptivadaPromo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AptivadaPromo::class.java),
            emptySet(), "promos")

    private val nullableListOfContestAdapter: JsonAdapter<List<Contest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Contest::class.java),
            emptySet(), "contests")

    /**
     * Cached on first use; concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PingResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PingResponse? {
        reader.beginObject()
        var uuid: String? = null
        var stats: ListeningStats? = null
        var notifications: List<Notification>? = null
        var rewards: List<Reward>? = null
        var promos: List<AptivadaPromo>? = null
        var contests: List<Contest>? = null
        // Bits 4 and 5 are cleared when promos and contests are read, matching their constructor
        // positions.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> stats = nullableListeningStatsAdapter.fromJson(reader)
                2 -> notifications = nullableListOfNotificationAdapter.fromJson(reader)
                3 -> rewards = nullableListOfRewardAdapter.fromJson(reader)
                4 -> {
                    promos = nullableListOfAptivadaPromoAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null is passed rather than
                    // defaulted.
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    contests = nullableListOfContestAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, meaning both keys appeared; if only promos
        // appeared the mask stays 0xffffffef and falls through.
        if (_mask == 0xffffffcf.toInt()) {
            return PingResponse(
                uuid = uuid,
                stats = stats,
                notifications = notifications,
                rewards = rewards,
                promos = promos,
                contests = contests
            )
        }
        // Parameter types mirror the synthetic constructor: six properties, an int mask, then the
        // marker type.
        val localConstructor: Constructor<PingResponse> = this.constructorRef ?:
        PingResponse::class.java.getDeclaredConstructor(String::class.java,
                ListeningStats::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
                }
        // Still-set bits tell the constructor which parameters take defaults; null fills the
        // marker slot, and absent non-default fields arrive as null.
        return localConstructor.newInstance(uuid, stats, notifications, rewards, promos, contests,
            _mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PingResponse?) {
        // Null is rejected; nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        // Names are written even for null properties; whether those pairs appear depends on the
        // writer's serializeNulls setting.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("stats")
        nullableListeningStatsAdapter.toJson(writer, value_.stats)
        writer.name("notifications")
        nullableListOfNotificationAdapter.toJson(writer, value_.notifications)
        writer.name("rewards")
        nullableListOfRewardAdapter.toJson(writer, value_.rewards)
        writer.name("promos")
        nullableListOfAptivadaPromoAdapter.toJson(writer, value_.promos)
        writer.name("contests")
        nullableListOfContestAdapter.toJson(writer, value_.contests)
        writer.endObject()
    }
}
