/*
 * Declares the single method that injects dependencies into a RewardFragment.
 */
package com.quavaren.hubbard.ui.rewards;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
