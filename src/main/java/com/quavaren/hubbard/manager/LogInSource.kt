/*
 * Four sources, each paired with the fixed string held in value.
 */
package com.quavaren.hubbard.manager

enum class LogInSource(val value: String) {
    FEEDBACK_AUDIO("Feedback_Audio"),
    FEEDBACK_MESSAGE("Feedback_Message"),
    FEEDBACK_PHOTO_VIDEO("Feedback_Photo_Video"),
    LIVE_POLLS("Live_Polls")
}
