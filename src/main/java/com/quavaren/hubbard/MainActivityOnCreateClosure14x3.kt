/*
 * Sets the background color of both badges from a color pair, skipping any badge that is null.
 */
package com.quavaren.hubbard

import com.google.android.material.badge.BadgeDrawable

internal class MainActivityOnCreateClosure14x3(
    private val notificationBadgeDrawable: BadgeDrawable?,
    private val feedbackBadgeDrawable: BadgeDrawable?,
) : Function1<Pair<Int?, Int>, Unit> {
    override fun invoke(colors: Pair<Int?, Int>) {
        // Only the second value is used, so (null, RED) and (5, RED) give the same result.
        val backgroundColor = colors.second

        notificationBadgeDrawable?.backgroundColor = backgroundColor
        feedbackBadgeDrawable?.backgroundColor = backgroundColor
    }
}
