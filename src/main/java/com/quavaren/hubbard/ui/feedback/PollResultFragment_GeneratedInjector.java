/*
 * Declares the hook the fragment component uses to inject PollResultFragment.
 */
package com.quavaren.hubbard.ui.feedback;

public interface PollResultFragment_GeneratedInjector {
  void injectPollResultFragment(PollResultFragment pollResultFragment);
}
