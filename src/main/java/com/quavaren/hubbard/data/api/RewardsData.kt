/*
 * Holds the rewards settings: a featured-only flag and a list of reward types, both required when
 * parsed.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsData(
  @Json(name = "show_featured_only") val showFeaturedOnly: Boolean,
  @Json(name = "reward_types") val rewardTypes: List<RewardType>
)
