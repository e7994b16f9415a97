/*
 * Creates EpisodesViewModel instances for Dagger from three providers: the config repository, the
 * podcast repository and a PodcastItem passed as downloadsPodcast. Each get() call asks every
 * provider for a value and passes the three values to the constructor via newInstance. The
 * provider bindings decide whether those values are fresh or reused. The static create and
 * newInstance methods build the factory or the view model without going through get().
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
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
public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PodcastItem> downloadsPodcastProvider;

  public EpisodesViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // Providers are queried in constructor order: config repository, then podcast repository, then
    // downloads podcast. A provider that throws aborts creation before the constructor is reached.
    return newInstance(appConfigRepositoryProvider.get(), podcastRepositoryProvider.get(), downloadsPodcastProvider.get());
  }

  public static EpisodesViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new EpisodesViewModel_Factory(appConfigRepositoryProvider, podcastRepositoryProvider, downloadsPodcastProvider);
  }

  // Lets callers that already hold the repositories and the downloads PodcastItem build the view
  // model directly, without providers.
  public static EpisodesViewModel newInstance(AppConfigRepository appConfigRepository,
      PodcastRepository podcastRepository, PodcastItem downloadsPodcast) {
    return new EpisodesViewModel(appConfigRepository, podcastRepository, downloadsPodcast);
  }
}
