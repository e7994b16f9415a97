/*
 * Dagger members injector that sets the analyticsManager field on a RecoverPasswordFragment,
 * taking the value from the held provider on each injectMembers call.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RecoverPasswordFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RecoverPasswordFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecoverPasswordFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    // Asks the provider on every call, so whether fragments share one AnalyticsManager depends on
    // the provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RecoverPasswordFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so it must stay non-private and visible within this package.
    instance.analyticsManager = analyticsManager;
  }
}
