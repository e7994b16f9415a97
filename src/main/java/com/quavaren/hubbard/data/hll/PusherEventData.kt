/*
 * Lets Moshi decode a JSON object into TimelineSong or TimelineAd according to its type label,
 * song or ad; any other label decodes to one shared UnknownPusherEvent instead of failing.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class PusherEventData(open val time: Int) {

    companion object {
        private const val TYPE_SONG = "song"
        private const val TYPE_AD = "ad"

        private val UNKNOWN_INSTANCE = UnknownPusherEvent()

        fun jsonAdapterFactory(): JsonAdapter.Factory {
            return PolymorphicJsonAdapterFactory.of(PusherEventData::class.java, "type")
                .withSubtype(TimelineSong::class.java, TYPE_SONG)
                .withSubtype(TimelineAd::class.java, TYPE_AD)
                .withDefaultValue(UNKNOWN_INSTANCE)
        }
    }
}
