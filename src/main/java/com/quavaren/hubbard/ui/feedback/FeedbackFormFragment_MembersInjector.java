/*
 * Fills FeedbackFormFragment's analyticsManager field from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectAnalyticsManager, which can
 * also be called directly with a given value.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFormFragment_MembersInjector implements MembersInjector<FeedbackFormFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FeedbackFormFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FeedbackFormFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackFormFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFormFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FeedbackFormFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so analyticsManager must stay visible to this package and not be
    // private.
    instance.analyticsManager = analyticsManager;
  }
}
