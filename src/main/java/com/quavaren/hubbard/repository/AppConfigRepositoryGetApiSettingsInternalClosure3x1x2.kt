/*
 * Suspending coroutine body that saves the given splash screen image string through the
 * repository, ignoring its scope argument.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.CoroutineScope

internal class AppConfigRepositoryGetApiSettingsInternalClosure3x1x2(
    private val repository: AppConfigRepository,
    private val splashScreenImage: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.saveSplashScreen(splashScreenImage)
    }
}
