/*
 * Fills a MenuFragment's analyticsManager field from a provider. The injectMembers method pulls
 * one AnalyticsManager per call and passes it to the static setter, which writes the field
 * directly.
 */
package com.quavaren.hubbard.ui.menu;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MenuFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MenuFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A fresh get() runs on each injection, so whether fragments share one AnalyticsManager
    // depends on how its provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Injects the analyticsManager property.
   */
  public static void injectAnalyticsManager(MenuFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct write from this class means the field must be at least package-private on
    // MenuFragment.
    instance.analyticsManager = analyticsManager;
  }
}
