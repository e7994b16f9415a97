/*
 * Describes a drawer entry, parsed from JSON, that points at one reward, promo or contest by type
 * and id.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomDrawerItem(
    @Json(name = "contest_type") val type: CustomDrawerItemType,
    @Json(name = "reward_id") val rewardId: String? = null,
    @Json(name = "aptivada_id") val aptivadaId: String? = null,
    @Json(name = "reward_contest_id") val contestId: String? = null
) {
    /**
     * True only when the type, the runtime class of rewardable and the matching id field all
     * agree; ids are compared as strings, so a null field never matches.
     */
    fun matches(rewardable: Rewardable) =
        type == CustomDrawerItemType.REWARD && rewardable is Reward && rewardId == "${rewardable.id}" ||
                type == CustomDrawerItemType.APTIVADA && rewardable is AptivadaPromo && aptivadaId == "${rewardable.id}" ||
                type == CustomDrawerItemType.CONTEST_POST && rewardable is Contest && contestId == "${rewardable.id}"
}
