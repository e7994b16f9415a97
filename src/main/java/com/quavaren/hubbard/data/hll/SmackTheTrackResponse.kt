/*
 * Holds the list of integers read from the JSON key rewards_achieved.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmackTheTrackResponse (
    @Json(name = "rewards_achieved")
    val rewardsAchieved: List<Int>,
)
