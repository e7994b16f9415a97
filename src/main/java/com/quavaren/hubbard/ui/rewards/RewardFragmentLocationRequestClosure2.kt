/*
 * Builds a high-accuracy location request that asks for updates every 5000 ms but accepts them as
 * often as every 2000 ms.
 */
package com.quavaren.hubbard.ui.rewards

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

internal object RewardFragmentLocationRequestClosure2 : () -> LocationRequest {
    override fun invoke(): LocationRequest {
        return LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            5000L
        )
            .setMinUpdateIntervalMillis(2000L)
            .build()
    }
}
