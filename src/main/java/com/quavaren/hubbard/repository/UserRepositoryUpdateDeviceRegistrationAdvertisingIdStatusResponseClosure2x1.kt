/*
 * Wraps one suspend step that sends an already-read advertising ID, together with the repository's
 * device ID, to the HLL service. It returns the service's response unchanged.
 */
package com.quavaren.hubbard.repository

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the advertising ID with the server.
 */
internal class UserRepositoryUpdateDeviceRegistrationAdvertisingIdStatusResponseClosure2x1(
    private val repository: UserRepository,
    private val adInfo: AdvertisingIdClient.Info
) : suspend (CoroutineScope) -> NetworkResponse<String> {

    /**
     * A null id from the advertising info is sent as an empty string rather than stopping the
     * request, so the call still goes out.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<String> =
        repository.hllService.registerAdId(
            HllService.RegisterAdIdRequest(
                adId = adInfo.id ?: "",
                udid = repository.deviceId
            )
        )
}
