/*
 * Where a play or stop began; PlayerManager logs it, using UNKNOWN for notification audio.
 */
package com.quavaren.hubbard.manager

enum class PlayStopSource(val value: String) {
    ALARM("Alarm"),
    ANDROID_AUTO("Android_Auto"),
    DRAWER("Drawer"),
    EPISODE_PLAYER("Episode_Player"),
    MINI_PLAYER("Mini_Player"),
    NAV_OR_MENU("Nav_Or_Menu"),
    TIMELINE("Timeline"),
    UNKNOWN("Unknown")
}
