/*
 * Injects the AnalyticsManager field of an EpisodesFragment. injectMembers fetches one value from
 * the held provider and assigns it through the static injectAnalyticsManager. Other code can also
 * call that static method directly with an instance and a manager it already holds.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpisodesFragment_MembersInjector implements MembersInjector<EpisodesFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EpisodesFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<EpisodesFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EpisodesFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(EpisodesFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(EpisodesFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the fragment's field directly, so that field must be visible within this package.
    instance.analyticsManager = analyticsManager;
  }
}
