/*
 * Recomputes the same notification-allowed flag when the reward changes, reading login state from
 * model.isLoggedIn. A null reward or a null login value gives false.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.MediatorLiveData
import com.quavaren.hubbard.data.hll.Reward

internal class RewardViewModel_isAdvancedPromoNotificationAllowedClosure1x2(
    private val data: MediatorLiveData<Boolean>,
    private val model: RewardViewModel
) : (Reward?) -> Unit {
    override fun invoke(reward: Reward?) {
        data.value = reward != null
                && reward.isAdvancedPromoCode
                && reward.promoCodeFields?.isNotificationCheckboxAllowed == true
                && model.isLoggedIn.value == true
    }
}
