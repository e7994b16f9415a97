/*
 * Applies a non-null Reward to the reward screen. It fills the prize and requirement web views
 * with the current highlight colour, passes the extra fields on, and then sets up views by reward
 * type. Smack-the-track rewards get a three-column grid of eligible songs. DMR rewards get their
 * listen-and-win times. Other types only change the view when the reward is an advanced promo
 * code. A null reward does nothing.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.quavaren.hubbard.databinding.FragmentRewardBinding
import com.quavaren.hubbard.widget.recyclerview.GridMarginItemDecoration

internal class RewardFragmentOnViewCreatedClosure1x2(
    private val highlightColorHex: LiveData<String>,
    private val rewardFragment: RewardFragment,
    private val binding: FragmentRewardBinding
) : (Reward?) -> Unit {
    override fun invoke(reward: Reward?) {
        reward?.let {
            // If the colour LiveData has no value yet, both web views are skipped, but the rest of
            // the setup still runs.
            highlightColorHex.value?.let { accentHex ->
                rewardFragment.apply {
                    updateWebView(binding.webRewardPrize, accentHex, reward.description)
                    updateWebView(binding.webRewardRequirement, accentHex, reward.hoursMessage)
                }
            }

            rewardFragment.apply {
                updateExtraFields(reward.extraFields)

                when (reward.type) {
                    RewardType.SMACK_THE_TRACK -> {
                        val dm = resources.displayMetrics
                        // The room per side is the horizontal activity margin plus the normal
                        // margin. It is subtracted twice below, once for each screen edge.
                        val room: Int =
                            resources.getDimensionPixelSize(com.quavaren.hubbard.R.dimen.activity_horizontal_margin) +
                                    resources.getDimensionPixelSize(com.quavaren.hubbard.R.dimen.margin_normal)

                        // Example: a 1080 px screen with 48 px of room per side gives (1080 - 96)
                        // / 3 = 328 px per item. Integer division drops any remainder.
                        binding.listRewardEligibleSongs.apply {
                            setHasFixedSize(true)
                            layoutManager = GridLayoutManager(requireContext(), 3)

                            addItemDecoration(
                                GridMarginItemDecoration(
                                    resources.getDimensionPixelSize(com.quavaren.hubbard.R.dimen.margin_normal),
                                    3,
                                    false
                                )
                            )
                            // Item width: screen width minus both side margins, split over 3 columns
                            adapter = EligibleSongAdapter(
                                reward.smackTheTrackFields?.data.orEmpty(),
                                (dm.widthPixels - room * 2) / 3
                            )
                        }
                    }
                    RewardType.DMR -> {
                        updateDmrTimes(reward.listenAndWinFields)
                    }
                    else -> {
                        // Login state and highlight colour are read from the view model at this
                        // moment, so either may be null.
                        if (reward.isAdvancedPromoCode) {
                            updateAdvancedPromoCode(
                                reward,
                                viewModel.isLoggedIn.value,
                                viewModel.highlightColor.value
                            )
                        }
                    }
                }
            }
        }
    }
}
