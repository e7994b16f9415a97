/*
 * Fills VideosFragment's analyticsManager field. create and the constructor only store a provider.
 * injectMembers takes one AnalyticsManager from that provider on each call and passes it to the
 * static injectAnalyticsManager, which does the assignment.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VideosFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VideosFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(VideosFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so it cannot be private and must be visible from this package. A
    // value already set is replaced.
    instance.analyticsManager = analyticsManager;
  }
}
