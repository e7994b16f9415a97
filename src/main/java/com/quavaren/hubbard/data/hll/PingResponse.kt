/*
 * Carries a response: nullable uuid string, listening stats, and lists of notifications, rewards,
 * promos and contests.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PingResponse(
    val uuid: String?,
    val stats: ListeningStats?,
    val notifications: List<Notification>?,
    val rewards: List<Reward>?,
    val promos: List<AptivadaPromo>? = null,
    val contests: List<Contest>? = null
)
