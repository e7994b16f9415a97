/*
 * Runs the promo-code entry check for one reward as a coroutine body. If the reward needs a
 * complete profile and the user's profile is incomplete, it skips the repository. Otherwise it
 * asks the repository to check the code and sends the outcome on the model's reward action channel
 * as an action. The loading state tagged with the model's checkingTag is then cleared.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction.ShowAlreadyEntered
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction.ShowIncompleteProfile
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction.ShowPromoCodeNotValid
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction.ShowRewardEntered
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction.ShowUnableToEnter
import kotlinx.coroutines.CoroutineScope

internal class RewardViewModelCheckAdvancedPromoCodeClosure1x1x1(
    private val reward: Reward,
    private val user: User,
    private val model: RewardViewModel,
    private val promoCode: String,
    private val dayKey: String,
    private val time: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (reward.isCompleteProfileRequred && user.isRewardProfileIncomplete) {
            model.rewardActionChannel.send(ShowIncompleteProfile)
        } else {
            // The Error branch picks its action by searching the message text, so changing that
            // wording in the repository changes which action is sent.
            when (val result = model.rewardRepository.checkAdvancedPromoCode(reward, promoCode, dayKey, time)) {
                is Status.Error -> {
                    model.rewardActionChannel.send(
                        when {
                            // Matching is by substring. A null message fails both checks and
                            // reaches ShowUnableToEnter with null.
                            result.message?.contains("Invalid Promo Code.") == true -> ShowPromoCodeNotValid
                            result.message?.contains("Reward has already been achieved or entered") == true ->
                                ShowAlreadyEntered(reward.isDailyFrequency)
                            else -> ShowUnableToEnter(result.message)
                        }
                    )
                }
                Status.Loading -> { /*nothing*/ }
                is Status.Success -> {
                    model.rewardActionChannel.send(ShowRewardEntered)
                    // Rewards are reloaded only on success, after ShowRewardEntered has been sent.
                    model.rewardRepository.reloadRewards()
                }
            }
        }
        // This is reached after every branch, including the incomplete-profile one. If
        // navigationViewModel is null, the call is skipped.
        model.navigationViewModel?.setLoading(false, model.checkingTag)
    }
}
