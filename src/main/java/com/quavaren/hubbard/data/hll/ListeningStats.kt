/*
 * Holds listening counts for four periods plus two ranking strings, each mapped from a differently
 * named JSON key; the rankings default to empty when their keys are absent.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListeningStats(
    @Json(name = "listenedToday") val today: Int,
    @Json(name = "listenedWeek") val week: Int,
    @Json(name = "listenedMonth") val month: Int,
    @Json(name = "listenedAll") val all: Int,
    @Json(name = "rankingAllTime") val rankAll: String = "",
    @Json(name = "rankingThisWeek") val rankWeek: String = ""
) {
    /**
     * Takes every count from newStats but keeps the old ranking wherever the new one is empty, so
     * old rankAll "3" with new "" stays "3".
     */
    fun updateFrom(newStats: ListeningStats): ListeningStats {
        val newRankAll = if (newStats.rankAll.isEmpty()) rankAll else newStats.rankAll
        val newRankWeek = if (newStats.rankWeek.isEmpty()) rankWeek else newStats.rankWeek

        return newStats.copy(rankAll = newRankAll, rankWeek = newRankWeek)
    }
}
