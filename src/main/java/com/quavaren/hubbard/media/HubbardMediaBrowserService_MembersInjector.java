/*
 * Fills the five dependency fields of a HubbardMediaBrowserService from javax.inject providers.
 * The constructor and the create factory only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider in a fixed order and hands
 * each result to a static setter that assigns the matching field directly. Because these
 * assignments come from another class in the same package, those fields cannot be private in the
 * service. The static setters can also be called alone to set one field without any provider.
 */
package com.quavaren.hubbard.media;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.PodcastRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubbardMediaBrowserService_MembersInjector implements MembersInjector<HubbardMediaBrowserService> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Supplies the PodcastItem registered under the name downloadsPodcast, matching the qualifier on
  // injectDownloadsPodcast.
  private final Provider<PodcastItem> downloadsPodcastProvider;

  public HubbardMediaBrowserService_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  // Does the same as the constructor. The providers are stored as given with no null checks, so a
  // null provider only fails, with a NullPointerException, when injectMembers later calls get on
  // it.
  public static MembersInjector<HubbardMediaBrowserService> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new HubbardMediaBrowserService_MembersInjector(appConfigRepositoryProvider, podcastRepositoryProvider, playerManagerProvider, analyticsManagerProvider, downloadsPodcastProvider);
  }

  @Override
  public void injectMembers(HubbardMediaBrowserService instance) {
    // Each get happens at injection time, so whether the service receives a fresh or a shared
    // object depends on how that provider is bound, not on this class.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPodcastRepository(instance, podcastRepositoryProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  public static void injectAppConfigRepository(HubbardMediaBrowserService instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectPodcastRepository(HubbardMediaBrowserService instance,
      PodcastRepository podcastRepository) {
    instance.podcastRepository = podcastRepository;
  }

  public static void injectPlayerManager(HubbardMediaBrowserService instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectAnalyticsManager(HubbardMediaBrowserService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The signature annotation names the exact field this method writes, and the Named qualifier
  // selects which PodcastItem binding feeds it.
  @InjectedFieldSignature("com.quavaren.hubbard.media.HubbardMediaBrowserService.downloadsPodcast")
  @Named("downloadsPodcast")
  public static void injectDownloadsPodcast(HubbardMediaBrowserService instance,
      PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
