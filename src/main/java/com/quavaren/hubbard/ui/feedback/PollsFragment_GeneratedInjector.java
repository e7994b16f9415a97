/*
 * Declares the single hook through which a component injects dependencies into PollsFragment.
 */
package com.quavaren.hubbard.ui.feedback;

public interface PollsFragment_GeneratedInjector {
  void injectPollsFragment(PollsFragment pollsFragment);
}
