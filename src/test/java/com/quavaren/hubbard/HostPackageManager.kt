package com.quavaren.hubbard

import android.app.ApplicationPackageManager
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Robolectric answers an activity's info only for the older `getActivityInfo(component, int)`; the media browser
 * service asks with `ComponentInfoFlags` (API 33+), as a device answers both.
 */
@Implements(ApplicationPackageManager::class)
class HostPackageManager : ShadowApplicationPackageManager() {
    /**
     * Passes the flags' long value down as an int, so only flags in the low 32 bits reach
     * Robolectric's answer.
     */
    @Implementation
    fun getActivityInfo(component: ComponentName, flags: PackageManager.ComponentInfoFlags): ActivityInfo =
        getActivityInfo(component, flags.value.toInt())
}
