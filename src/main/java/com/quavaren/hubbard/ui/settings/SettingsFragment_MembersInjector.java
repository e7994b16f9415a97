/*
 * Fills the analyticsManager field of a SettingsFragment from a stored AnalyticsManager provider.
 * On each call, injectMembers asks that provider for an instance and assigns it through the static
 * helper. The helper can also be called on its own when an AnalyticsManager is already at hand.
 */
package com.quavaren.hubbard.ui.settings;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is asked on every injection, so whether fragments share one manager depends on
    // how that provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SettingsFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.analyticsManager = analyticsManager;
  }
}
