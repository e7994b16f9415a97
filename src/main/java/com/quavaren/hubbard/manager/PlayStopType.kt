/*
 * The kind of media in a logged play event, chosen from PlayerManager's media source.
 */
package com.quavaren.hubbard.manager

enum class PlayStopType(val value: String) {
    NOTIFICATION("Notification"),
    PODCAST("Podcast"),
    STREAM("Stream")
}
