/*
 * Builds SmallPlayerViewModel instances for Dagger from three held providers. Each get() call
 * pulls one value from every provider and hands all three to the constructor through newInstance.
 * Whether those values are new or shared objects depends on how each provider is bound, which this
 * class does not decide. The static create and newInstance methods let callers build either the
 * factory or the view model itself without going through get().
 */
package com.quavaren.hubbard.ui.player;

import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmallPlayerViewModel_Factory implements Factory<SmallPlayerViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public SmallPlayerViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public SmallPlayerViewModel get() {
    // Providers are read in constructor argument order: config repository, then podcast
    // repository, then player manager. If any provider throws, creation stops before the
    // constructor runs.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), playerManagerProvider.get());
  }

  public static SmallPlayerViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new SmallPlayerViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, playerManagerProvider);
  }

  // Skips the providers entirely, so code that already holds the three dependencies can construct
  // the view model with them directly.
  public static SmallPlayerViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, PlayerManager playerManager) {
    return new SmallPlayerViewModel(appConfigRepository, podcastRepository, playerManager);
  }
}
