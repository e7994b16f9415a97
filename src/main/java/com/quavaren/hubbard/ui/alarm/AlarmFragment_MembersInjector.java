/*
 * Fills the alarm fragment's analyticsManager field from a provider. The constructor or create
 * stores the provider. Each injectMembers call then asks it for an AnalyticsManager and writes it
 * into the fragment through the static injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AlarmFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AlarmFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlarmFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AlarmFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this package.
    instance.analyticsManager = analyticsManager;
  }
}
