/*
 * Reads the splash screen image from settings, giving null if any link is missing.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.ApiSettings

internal object MainViewModelGetSplashScreenImageClosure1x2 : (ApiSettings?) -> String? {
    override fun invoke(settings: ApiSettings?): String? = settings?.theme?.global?.splashScreenImage
}
