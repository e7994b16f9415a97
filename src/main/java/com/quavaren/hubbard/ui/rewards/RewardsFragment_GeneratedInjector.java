/*
 * Declares the single method an injection component implements to supply the dependencies of a
 * RewardsFragment.
 */
package com.quavaren.hubbard.ui.rewards;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
