/*
 * Lists the app's screens, tying each to a navigation destination id, an icon, a label resource
 * and extra destination ids, and maps text names onto entries. Arguments left out take 0 or an
 * empty array. ALEXA_INFO, INFO and WALLET therefore have no destination id, HELP has no icon, and
 * NONE has nothing set.
 */
package com.quavaren.hubbard.data.api

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.quavaren.hubbard.R

enum class AppScreen(@IdRes val navigationResId: Int = 0, @DrawableRes val drawableResId: Int = 0, @StringRes val labelResId: Int = 0, @IdRes val otherResIds: IntArray = intArrayOf()) {
    ALARM_CLOCK(R.id.alarmFragment, R.drawable.ic_alarm_clock, R.string.title_alarm_clock),
    ALEXA_INFO(drawableResId = R.drawable.ic_alexa, labelResId = R.string.title_alexa),
    /**
     * FEEDBACK groups its form and poll destinations under it through otherResIds.
     */
    FEEDBACK(R.id.feedbackFragment, R.drawable.ic_feedback, R.string.title_feedback, intArrayOf(R.id.feedbackFormFragment, R.id.pollsFragment, R.id.livePollFragment, R.id.pollResultFragment)),
    HELP(R.id.helpFragment, labelResId = R.string.title_help),
    HOME(R.id.navigation_home, R.drawable.ic_home, R.string.title_home),
    INFO(drawableResId = R.drawable.ic_info, labelResId = R.string.title_info),
    LISTEN_LIVE(R.id.timelineFragment, R.drawable.ic_play, R.string.title_listen_live),
    LISTEN_LIVE_ALTERNATE(R.id.alternate_stream, R.drawable.ic_play, R.string.title_alternative_stream),
    MENU(R.id.navigation_menu, R.drawable.ic_menu, R.string.title_menu),
    NOTIFICATIONS(R.id.navigation_notifications, R.drawable.ic_notification, R.string.title_notifications),
    PODCASTS(R.id.podcastsFragment, R.drawable.ic_podcasts, R.string.title_podcasts),
    POSTS(R.id.postsFragment, R.drawable.ic_posts, R.string.title_posts, intArrayOf(R.id.postFragment)),
    PROFILE(R.id.navigation_profile, R.drawable.ic_profile, R.string.title_profile, intArrayOf(R.id.editProfileFragment)),
    REWARDS(R.id.navigation_rewards, R.drawable.ic_rewards, R.string.title_rewards, intArrayOf(R.id.rewardFragment)),
    SETTINGS(R.id.settingsFragment, R.drawable.ic_settings, R.string.title_settings),
    VIDEOS(R.id.videosFragment, R.drawable.ic_video, R.string.title_videos),
    WALLET(drawableResId = R.drawable.ic_wallet, labelResId = R.string.title_wallet),
    NONE;

    companion object {
        @JvmStatic
        fun valueFrom(value: String): AppScreen {
            // Names match in any letter case, with hyphens read as underscores: "listen-live"
            // becomes "LISTEN_LIVE". valueOf throws IllegalArgumentException for a name with no
            // matching entry.
            val screenName = value.uppercase().replace('-', '_')
            return AppScreen.valueOf(screenName)
        }
    }
}
