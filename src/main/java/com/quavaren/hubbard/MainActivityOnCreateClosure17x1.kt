/*
 * Once a true value arrives, processes the intent the activity has set aside, then clears it so it
 * is handled only once.
 */
package com.quavaren.hubbard

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityOnCreateClosure17x1(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value does nothing, and the stored intent waits for the next true.
        if (value) {
            activity.unhandledIntent?.let { intent ->
                activity.checkNotificationExtras(intent)

                // If this is a deep link, don't process the intent twice.
                if (activity.navController.handleDeepLink(intent)) {
                    intent.data = null
                }

                activity.handleIntent(intent)
                // Clearing it turns later true values into no-ops until a new intent is stored.
                activity.unhandledIntent = null
            }
        }
    }
}
