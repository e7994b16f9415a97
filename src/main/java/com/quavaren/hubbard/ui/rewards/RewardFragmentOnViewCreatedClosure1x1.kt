/*
 * Logs each value it receives at debug level under the RewardFragment tag, including null, and
 * changes no state.
 */
package com.quavaren.hubbard.ui.rewards

import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal object RewardFragmentOnViewCreatedClosure1x1 : (Boolean?) -> Unit {
    override fun invoke(shouldEnableActions: Boolean?) {
        LogInstrumentation.d("RewardFragment", "isLocationEntryAllowed observed $shouldEnableActions")
    }
}
