/*
 * Declares the one method through which a FeedbackFragment instance gets its dependencies
 * injected.
 */
package com.quavaren.hubbard.ui.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
