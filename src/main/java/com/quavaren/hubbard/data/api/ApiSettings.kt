/*
 * Top-level settings read from JSON; theme, navigation, feedback, menus and social links are
 * required, while admin settings and the reward layout default to null when absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSettings(
    val theme: SettingsTheme,
    @Json(name = "app_admin_settings")
    val appAdminSettings: AppAdminSettings? = null,
    @Json(name = "icon_navigation")
    val navigation: IconNavigation,
    val feedback: FeedbackSettings,
    val menus: Menus,
    @Json(name = "social_links")
    val socialLinks: SocialLinks,
    @Json(name = "reward_layout")
    val rewardLayout: List<RewardDrawer>? = null,
)
