/*
 * Fills the analyticsManager field of a LivePollFragment. injectMembers asks the provider for an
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
public final class LivePollFragment_MembersInjector implements MembersInjector<LivePollFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LivePollFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LivePollFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePollFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LivePollFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(LivePollFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so the field cannot be private; whether the same AnalyticsManager is
    // reused depends on the provider's scope.
    instance.analyticsManager = analyticsManager;
  }
}
