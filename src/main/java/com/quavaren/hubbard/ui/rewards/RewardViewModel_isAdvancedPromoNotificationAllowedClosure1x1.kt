/*
 * Recomputes the notification-allowed flag whenever the Boolean source changes. The new value is
 * combined with the model's current reward, and a null flag or null reward yields false.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.MediatorLiveData

internal class RewardViewModel_isAdvancedPromoNotificationAllowedClosure1x1(
    private val data: MediatorLiveData<Boolean>,
    private val model: RewardViewModel
) : (Boolean?) -> Unit {
    override fun invoke(isEnabled: Boolean?) {
        val reward = model.reward.value
        data.value = isEnabled == true
                && reward != null
                && reward.promoCodeFields?.isNotificationCheckboxAllowed == true
                && reward.isAdvancedPromoCode
    }
}
