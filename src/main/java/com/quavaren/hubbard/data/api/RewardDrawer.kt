package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDrawer(
    @Json(name = "drawer_type") val type: String,
    @Json(name = "drawer_label") val label: String,
    @Json(name = "custom_drawer") val customItems: List<CustomDrawerItem>? = null
) {

    @Transient
    val isCustom = type == "custom"

    @Transient
    val isExclusive = type == "exclusive"

    @Transient
    val isAllListening = type == "all_listening"

    fun withLabel(newLabel: String) = RewardDrawer(
        type = type,
        label = newLabel,
        customItems = customItems
    )

    /**
     * Determines if a drawer is the matching drawer for a reward.
     *
     * Generally, the drawer type is a simple match. In the case of "all_listening", any
     * incentive type can be upgraded to this drawer type.
     *
     * @param reward The reward to check.
     * @return True if this drawer should hold the reward, false otherwise.
     */
    fun isMatchingDrawer(reward: Reward) = when {
        isExclusive && reward.isExclusive -> true
        !reward.isExclusive && isMatchingDrawerType(reward.drawer) -> true
        type == "custom" -> customItems?.any {
            it.type == CustomDrawerItemType.REWARD && it.rewardId == reward.id.toString()
        } == true
        else -> false
    }

    private fun isMatchingDrawerType(input: String?) = when {
        input == type -> true
        type == "all_listening" -> input == "daily" || input == "weekly" || input == "monthly" ||
                input == "alltime"
        else -> false
    }

    /**
     * Determines if a drawer is the matching drawer for an Aptivada promo.
     *
     * Generally, the drawer type is a simple match. In the case of "all_listening", any
     * incentive type can be upgraded to this drawer type.
     *
     * @param promo The promo to check.
     * @return True if this drawer should hold the promo, false otherwise.
     */
    fun isMatchingDrawer(promo: AptivadaPromo) = when {
        isExclusive && promo.isExclusive -> true
        !promo.isExclusive && isMatchingDrawerType(promo.drawer) -> true
        type == "custom" -> customItems?.any {
            it.type == CustomDrawerItemType.APTIVADA && it.aptivadaId == promo.id.toString()
        } == true
        else -> false
    }

    /**
     * Determines if a drawer is the matching drawer for a contest.
     *
     * Generally, the drawer type is a simple match. In the case of "all_listening", any
     * incentive type can be upgraded to this drawer type.
     *
     * @param contest The contest to check.
     * @return True if this drawer should hold the contest, false otherwise.
     */
    fun isMatchingDrawer(contest: Contest) = when {
        isExclusive && contest.isExclusive -> true
        !contest.isExclusive && isMatchingDrawerType(contest.drawer) -> true
        type == "custom" -> customItems?.any {
            it.type == CustomDrawerItemType.CONTEST_POST && it.contestId == contest.id.toString()
        } == true
        else -> false
    }
}
