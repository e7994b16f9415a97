/*
 * Declares the one method through which a LivePollFragment instance gets its dependencies
 * injected.
 */
package com.quavaren.hubbard.ui.feedback;

public interface LivePollFragment_GeneratedInjector {
  void injectLivePollFragment(LivePollFragment livePollFragment);
}
