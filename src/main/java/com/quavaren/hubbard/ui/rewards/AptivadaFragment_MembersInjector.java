/*
 * Fills an AptivadaFragment's analyticsManager field from an injected provider. injectMembers gets
 * one AnalyticsManager from the provider on each call and passes it to the static
 * injectAnalyticsManager. That method assigns the field directly, so the field has to be visible
 * within this package.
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
public final class AptivadaFragment_MembersInjector implements MembersInjector<AptivadaFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AptivadaFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AptivadaFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AptivadaFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AptivadaFragment instance) {
    // The provider is asked once per injection; whether it returns a shared instance depends on
    // that provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AptivadaFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
