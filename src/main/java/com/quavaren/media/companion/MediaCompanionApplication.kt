package com.quavaren.media.companion

import android.content.Intent

/**
 * Implemented by an Application that has a companion service for the media service: when the
 * media service is created it binds to the service that [mediaCompanionIntent] names, which
 * must be a [MediaCompanionService].
 */
interface MediaCompanionApplication {
    /** The intent that binds to the app's [MediaCompanionService]. */
    val mediaCompanionIntent: Intent
}
