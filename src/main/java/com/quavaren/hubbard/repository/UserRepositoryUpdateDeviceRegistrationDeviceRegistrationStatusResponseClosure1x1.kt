/*
 * Wraps one suspend step that registers a token string and the repository's device ID with the HLL
 * service. It returns the service's NetworkResponse as is.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the token and device ID with the server.
 */
internal class UserRepositoryUpdateDeviceRegistrationDeviceRegistrationStatusResponseClosure1x1(
    private val repository: UserRepository,
    private val value: String
) : suspend (CoroutineScope) -> NetworkResponse<String> {

    /**
     * The value given at construction is sent as the token, and udid is read from the repository
     * at call time rather than stored in this class.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<String> =
        repository.hllService.registerDevice(
            HllService.RegisterDeviceRequest(
                token = value,
                udid = repository.deviceId
            )
        )
}
