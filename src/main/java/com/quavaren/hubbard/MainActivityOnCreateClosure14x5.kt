/*
 * Shows the count on the feedback badge, or hides the badge when there is nothing to count.
 */
package com.quavaren.hubbard

import com.google.android.material.badge.BadgeDrawable

internal class MainActivityOnCreateClosure14x5(private val feedbackBadgeDrawable: BadgeDrawable) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        // A count of 2 shows the badge with 2, while null, 0 or a negative count hides it and
        // clears the number.
        if (count != null && count > 0) {
            feedbackBadgeDrawable.isVisible = true
            feedbackBadgeDrawable.number = count
        } else {
            feedbackBadgeDrawable.isVisible = false
            feedbackBadgeDrawable.clearNumber()
        }
    }
}
