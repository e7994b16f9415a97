/*
 * Runs as a suspend function on a CoroutineScope. It maps the app config flow through
 * AnalyticsManagerInvokeSuspendInlinedMapClosure1x1 and suspends until AnalyticsManagerClosure1x2
 * accepts a value. A null result ends the call; otherwise the config may give the analytics
 * manager a new tracker.
 */
package com.quavaren.hubbard.manager

import com.google.android.gms.analytics.GoogleAnalytics
import com.quavaren.hubbard.repository.AppConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Waits for the first loaded config and starts the Google Analytics tracker when the config enables it.
internal class AnalyticsManagerClosure(
    private val appConfigRepository: AppConfigRepository,
    private val analyticsManager: AnalyticsManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = AnalyticsManagerInvokeSuspendInlinedMapClosure1x1(appConfigRepository.appConfig)
            .first(AnalyticsManagerClosure1x2()) ?: return
        val trackingId = config.googleAnalyticsId
        // A disabled flag, or a null or empty id, leaves the manager's tracker as it was.
        if (config.isGoogleAnalyticsEnabled && !trackingId.isNullOrEmpty()) {
            analyticsManager.tracker = GoogleAnalytics.getInstance(analyticsManager.context).newTracker(trackingId)
        }
    }
}
