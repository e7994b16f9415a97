/*
 * Holds a decoded user response and exposes its first reward and first user, each null when its
 * list is empty.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(val rewards: List<Reward>?, val users: List<User>, val likedTracks: List<LikedTrack>? = null, val likedArtists: List<LikedArtist>? = null) {
    @Transient
    val reward = rewards?.firstOrNull()
    @Transient val user = users.firstOrNull()
}
