/*
 * Fills PollsFragment's injected field with an AnalyticsManager taken from a provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static setter,
 * which writes it straight into the fragment's analyticsManager field.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollsFragment_MembersInjector implements MembersInjector<PollsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PollsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PollsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PollsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PollsFragment instance) {
    // get() runs once per injection, so whether fragments share one manager depends on the
    // provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(PollsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
