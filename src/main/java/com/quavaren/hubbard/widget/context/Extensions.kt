/*
 * Reports whether the device is currently in car UI mode.
 */
package com.quavaren.hubbard.widget.context

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

fun Context.isCarUiMode(): Boolean {
    // If the service is absent or of another type, this yields null and the result is false.
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
    return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_CAR
}
