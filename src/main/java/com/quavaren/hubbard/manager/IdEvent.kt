/*
 * Seven event names, each paired with the fixed string held in value.
 */
package com.quavaren.hubbard.manager

enum class IdEvent(val value: String) {
    ANDROID_AUTO_PODCAST("Android_Auto_Podcast"),
    PODCAST("Podcast"),
    REWARD("Reward"),
    REWARD_ARTIST("Reward_Artist"),
    REWARD_RULES("Reward_Rules"),
    REWARD_TRACK("Reward_Track"),
    SWEEPSTAKES_CONTEST_CLICK("Sweepstakes_Contest_Click")
}
