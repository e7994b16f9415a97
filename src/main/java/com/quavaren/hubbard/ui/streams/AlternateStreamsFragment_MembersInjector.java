/*
 * Fills the analytics dependency of an AlternateStreamsFragment. On each call, injectMembers asks
 * the stored provider for an AnalyticsManager and hands it to the static injectAnalyticsManager,
 * which assigns it straight to the fragment's field.
 */
package com.quavaren.hubbard.ui.streams;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlternateStreamsFragment_MembersInjector implements MembersInjector<AlternateStreamsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AlternateStreamsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AlternateStreamsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlternateStreamsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AlternateStreamsFragment instance) {
    // The provider is asked again for every fragment injected, so whether fragments share one
    // AnalyticsManager depends on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The field is assigned directly, so analyticsManager must stay visible within this package. The
  // value is not null-checked.
  public static void injectAnalyticsManager(AlternateStreamsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
