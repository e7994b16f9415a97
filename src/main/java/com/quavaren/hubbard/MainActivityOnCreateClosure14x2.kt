/*
 * Applies one text color to both the notification and feedback badges, skipping whichever badge is
 * null.
 */
package com.quavaren.hubbard

import com.google.android.material.badge.BadgeDrawable

internal class MainActivityOnCreateClosure14x2(
    private val notificationBadgeDrawable: BadgeDrawable?,
    private val feedbackBadgeDrawable: BadgeDrawable?,
) : Function1<Int?, Unit> {
    override fun invoke(color: Int?) {
        notificationBadgeDrawable?.badgeTextColor = color!!
        feedbackBadgeDrawable?.badgeTextColor = color!!
    }
}
