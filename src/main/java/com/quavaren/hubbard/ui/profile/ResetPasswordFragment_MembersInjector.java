/*
 * Gives a ResetPasswordFragment its AnalyticsManager by assigning the field directly. create wraps
 * a provider, and injectMembers passes one value from it to the static injectAnalyticsManager.
 * That method is public so a caller holding a manager can set the field without the provider.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one manager
    // depends on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ResetPasswordFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
