/*
 * Declares the method through which the injection graph fills the fields of a
 * FeedbackFormFragment.
 */
package com.quavaren.hubbard.ui.feedback;

public interface FeedbackFormFragment_GeneratedInjector {
  void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment);
}
