/*
 * Fills a NotificationsFragment's analyticsManager field from a provider. The injectMembers method
 * pulls one AnalyticsManager per call and hands it to the static setter, which assigns the field
 * directly.
 */
package com.quavaren.hubbard.ui.notifications;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The provider is queried on each injection, so sharing of the AnalyticsManager across
    // fragments follows the provider's scoping.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Injects the analyticsManager property.
   */
  public static void injectAnalyticsManager(NotificationsFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigning the field from this class requires it to be at least package-private on
    // NotificationsFragment, with no setter involved.
    instance.analyticsManager = analyticsManager;
  }
}
