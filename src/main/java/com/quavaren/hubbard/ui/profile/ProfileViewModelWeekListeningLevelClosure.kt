/*
 * Works out the listening level for a stats value's rankWeek from a config response, as a
 * suspending two-argument function.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.services.NetworkResponse

internal class ProfileViewModelWeekListeningLevelClosure() :
    suspend (ListeningStats, NetworkResponse<AppConfig>) -> AppConfig.ListeningLevel? {
    override suspend operator fun invoke(
        stats: ListeningStats,
        response: NetworkResponse<AppConfig>
    ): AppConfig.ListeningLevel? {
        // Any response other than Success gives null without looking at the stats; otherwise the
        // result is whatever findListeningLevel returns.
        return (response as? NetworkResponse.Success<AppConfig>)
            ?.data
            ?.findListeningLevel(stats.rankWeek)
    }
}
