/*
 * Sets a GeolocationListActivity's analyticsManager field. injectMembers fetches an instance from
 * the stored Provider and passes it to the static injectAnalyticsManager, which assigns the field
 * directly, so that field cannot be private.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeolocationListActivity_MembersInjector implements MembersInjector<GeolocationListActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GeolocationListActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GeolocationListActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GeolocationListActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GeolocationListActivity instance) {
    // A new get() happens on every injection; whether the same AnalyticsManager comes back depends
    // on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(GeolocationListActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
