/*
 * Declares the one hook a component uses to inject a RewardPopupDialogFragment.
 */
package com.quavaren.hubbard.ui.popup;

public interface RewardPopupDialogFragment_GeneratedInjector {
  void injectRewardPopupDialogFragment(RewardPopupDialogFragment rewardPopupDialogFragment);
}
