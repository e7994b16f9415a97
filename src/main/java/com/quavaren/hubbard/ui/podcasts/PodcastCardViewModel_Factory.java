/*
 * Builds PodcastCardViewModel instances for Dagger: it keeps one Provider for each of the five
 * constructor dependencies and, on each get call, asks every provider for a value and passes the
 * five values to the constructor in a fixed order. The static create and newInstance methods let
 * other code make the factory or the view model directly, and get itself goes through newInstance.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastCardViewModel_Factory implements Factory<PodcastCardViewModel> {
  // Providers are kept instead of values so that no dependency is obtained until get runs.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public PodcastCardViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  // Each call asks every provider again, so whether two view models share a dependency depends on
  // how that Provider is scoped.
  @Override
  public PodcastCardViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), mediaRepositoryProvider.get(), playerManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static PodcastCardViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PodcastCardViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, mediaRepositoryProvider, playerManagerProvider, connectivityManagerProvider);
  }

  // Argument order here must match the PodcastCardViewModel constructor, since every construction
  // path in this class passes through this method.
  public static PodcastCardViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, MediaRepository mediaRepository,
      PlayerManager playerManager, ConnectivityManager connectivityManager) {
    return new PodcastCardViewModel(appConfigRepository, podcastRepository, mediaRepository, playerManager, connectivityManager);
  }
}
