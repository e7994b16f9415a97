/*
 * Fills a RewardFragment's analyticsManager field. injectMembers takes a value from the provider
 * on each call and passes it to the static injectAnalyticsManager, which assigns the field
 * directly.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RewardFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // The provider is queried on each injection, so the fragment receives whatever the provider
    // returns at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RewardFragment instance,
      AnalyticsManager analyticsManager) {
    // This is a direct field write, so the field must be accessible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
