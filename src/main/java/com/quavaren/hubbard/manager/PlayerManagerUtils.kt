/*
 * Extension helpers that turn a playback state into a PlayerState and show alert dialogs for
 * playback problems.
 */
@file:JvmName("PlayerManagerKt")

package com.quavaren.hubbard.manager

import android.support.v4.media.session.PlaybackStateCompat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.jacobsmedia.view.AlertDialogFragment

fun PlaybackStateCompat?.toPlayerState(): PlayerState {
    // The first PlayerState whose playbackState matches wins, and a null receiver or no match
    // gives NONE.
    return this?.let { state -> PlayerState.entries.find { it.playbackState == state.state } } ?: PlayerState.NONE
}

fun Fragment.showPlaybackCannotContinue() {
    // The Fragment variants attach the dialog through childFragmentManager, and each dialog has
    // its own fixed tag.
    AlertDialogFragment.newInstance(R.string.offline_playback_cannot_continue, false).show(childFragmentManager, "offline")
}

fun AppCompatActivity.showPlaybackStalled() {
    AlertDialogFragment.newInstance(R.string.player_error_stalled, false).show(supportFragmentManager, "stalled")
}

fun Fragment.showUnmuteToPlay() {
    AlertDialogFragment.newInstance(R.string.unmute_to_listen, false).show(childFragmentManager, "unmute")
}
