/*
 * A factory function that builds a new NotificationTracker from the captured Context each time it
 * is invoked.
 */
package com.quavaren.hubbard.repository

import android.content.Context

internal class NotificationRepositoryNotificationTrackerClosure2(
    private val context: Context
) : () -> NotificationRepository.NotificationTracker {

    override fun invoke(): NotificationRepository.NotificationTracker {
        return NotificationRepository.NotificationTracker(context)
    }
}
