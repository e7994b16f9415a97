/*
 * Dagger uses this to fill the analyticsManager field of RewardsFragment. The constructor or
 * create stores a Provider. Then injectMembers asks that provider for an AnalyticsManager and
 * passes it to the static injectAnalyticsManager, which assigns the field.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RewardsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The provider is queried on every injection, so whether fragments share one AnalyticsManager
    // depends on the provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RewardsFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so the field must stay non-private and visible within this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
