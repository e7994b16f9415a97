/*
 * Admin flags: forgot_password_enabled is required, while android_update_messaging may be absent
 * or null and defaults to null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppAdminSettings(
    @Json(name = "forgot_password_enabled")
    val isForgotPasswordEnabled: Boolean,
    @Json(name = "android_update_messaging")
    val updateMessaging: UpdateMessaging? = null,
)
