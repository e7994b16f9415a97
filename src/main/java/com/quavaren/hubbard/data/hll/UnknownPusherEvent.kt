/*
 * Pusher event holding a type string that defaults to "unknown".
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownPusherEvent(
    val type: String = "unknown"
) : PusherEventData(0)
