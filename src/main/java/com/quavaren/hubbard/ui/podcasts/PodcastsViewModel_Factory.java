/*
 * Builds PodcastsViewModel instances for Dagger. get pulls a PodcastRepository and an
 * AnalyticsManager from the providers held since construction and passes them to newInstance,
 * which calls the view model's constructor in that argument order. create wraps the two providers
 * the same way the public constructor does. newInstance on its own serves callers that already
 * hold both dependencies.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastsViewModel_Factory implements Factory<PodcastsViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PodcastsViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PodcastsViewModel get() {
    // Each call reads both providers again and returns a new view model.
    return newInstance(podcastRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static PodcastsViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PodcastsViewModel_Factory(podcastRepositoryProvider, analyticsManagerProvider);
  }

  public static PodcastsViewModel newInstance(PodcastRepository podcastRepository,
      AnalyticsManager analyticsManager) {
    return new PodcastsViewModel(podcastRepository, analyticsManager);
  }
}
