/*
 * Fills the analyticsManager field of a FeedbackFragment. injectMembers asks the provider for an
 * AnalyticsManager on each call and passes it to the static injectAnalyticsManager, which assigns
 * the field directly.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FeedbackFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FeedbackFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FeedbackFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so the field cannot be private; whether the same AnalyticsManager is
    // reused depends on the provider's scope.
    instance.analyticsManager = analyticsManager;
  }
}
