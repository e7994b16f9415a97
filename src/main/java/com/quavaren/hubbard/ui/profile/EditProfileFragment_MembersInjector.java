/*
 * Injects the AnalyticsManager dependency into an EditProfileFragment: the provider passed at
 * construction is held, and injectMembers asks it for a manager and writes it straight into the
 * fragment's analyticsManager field. The static injectAnalyticsManager does the same write with a
 * manager the caller already holds.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EditProfileFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EditProfileFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Asks the provider on every injection, so whether fragments share one manager depends on how
    // the provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(EditProfileFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct field write, so the field must be reachable from this package.
    instance.analyticsManager = analyticsManager;
  }
}
