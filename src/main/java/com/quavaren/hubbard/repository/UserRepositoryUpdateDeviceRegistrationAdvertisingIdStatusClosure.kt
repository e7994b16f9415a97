/*
 * Wraps one suspend step that reads the advertising ID info for the repository's context through
 * AdvertisingIdClient.
 */
package com.quavaren.hubbard.repository

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the advertising ID info for the repository's context.
 */
internal class UserRepositoryUpdateDeviceRegistrationAdvertisingIdStatusClosure(
    private val repository: UserRepository
) : suspend (CoroutineScope) -> AdvertisingIdClient.Info {

    /**
     * The Play services lookup blocks while it runs, so this needs to run off the main thread; the
     * scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope): AdvertisingIdClient.Info =
        AdvertisingIdClient.getAdvertisingIdInfo(repository.context)
}
