/*
 * A timeline ad entry that carries only a time, passed up to PusherEventData.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class TimelineAd(@HubbardTimeType override val time: Int) : PusherEventData(time)
