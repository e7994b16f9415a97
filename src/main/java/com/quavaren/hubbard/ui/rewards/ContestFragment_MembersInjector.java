/*
 * Fills a ContestFragment's analyticsManager field from a Provider. injectMembers asks the
 * provider for an instance and passes it to the static injectAnalyticsManager, which assigns the
 * field directly, so that field must not be private.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestFragment_MembersInjector implements MembersInjector<ContestFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ContestFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ContestFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContestFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ContestFragment instance) {
    // The provider is queried on every injection, so whether fragments share one AnalyticsManager
    // depends on the provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ContestFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
