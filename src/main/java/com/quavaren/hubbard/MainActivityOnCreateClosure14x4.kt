/*
 * Shows the count on the notification badge, or hides the badge when there is nothing to count.
 */
package com.quavaren.hubbard

import com.google.android.material.badge.BadgeDrawable

internal class MainActivityOnCreateClosure14x4(private val notificationBadgeDrawable: BadgeDrawable) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        // Null, zero and negative counts all hide the badge. clearNumber drops the stored number,
        // so a 3 followed by a 0 leaves no 3 behind.
        if (count != null && count > 0) {
            notificationBadgeDrawable.isVisible = true
            notificationBadgeDrawable.number = count
        } else {
            notificationBadgeDrawable.isVisible = false
            notificationBadgeDrawable.clearNumber()
        }
    }
}
