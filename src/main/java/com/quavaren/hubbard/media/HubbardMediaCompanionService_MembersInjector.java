/*
 * Fills the nine dependency fields of a HubbardMediaCompanionService: player, connectivity,
 * notification, now-playing, listening-state, user, podcast-listen and analytics objects, plus a
 * Boolean state flow. Construction, directly or through create, only keeps the providers.
 * injectMembers later pulls one value from each provider in declaration order and passes it to a
 * static setter that writes the field on the instance. Because the setters assign fields directly
 * from another class in the same package, the service's fields must be visible at package level or
 * wider. The setters perform no checks and overwrite any value already in the field, null
 * included.
 */
package com.quavaren.hubbard.media;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastListenRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubbardMediaCompanionService_MembersInjector implements MembersInjector<HubbardMediaCompanionService> {
  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PodcastListenRepository> podcastListenRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Supplies a mutable Boolean state flow qualified by the name mainActivityRunning. The service
  // receives the flow object itself, so if the binding hands that same flow to other classes, a
  // value written through one reference is visible through all of them.
  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  // All nine parameter types differ, so a provider passed in the wrong position fails to compile
  // rather than landing in the wrong field.
  public HubbardMediaCompanionService_MembersInjector(
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.podcastListenRepositoryProvider = podcastListenRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
  }

  // Static alternative to the constructor that returns the injector typed as MembersInjector. No
  // provider is called here, so building the injector does nothing beyond storing references.
  public static MembersInjector<HubbardMediaCompanionService> create(
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new HubbardMediaCompanionService_MembersInjector(playerManagerProvider, connectivityManagerProvider, notificationRepositoryProvider, nowPlayingRepositoryProvider, listeningStateRepositoryProvider, userRepositoryProvider, podcastListenRepositoryProvider, analyticsManagerProvider, mainActivityRunningProvider);
  }

  @Override
  public void injectMembers(HubbardMediaCompanionService instance) {
    // Providers are read one after another in this fixed order. If any get throws, the fields set
    // before it stay assigned and the later ones keep their previous values.
    injectPlayerManager(instance, playerManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectListeningStateRepository(instance, listeningStateRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPodcastListenRepository(instance, podcastListenRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
  }

  public static void injectPlayerManager(HubbardMediaCompanionService instance,
      PlayerManager playerManager) {
    // This setter, like the others, can be used on its own to place a chosen object into one field
    // without building providers.
    instance.playerManager = playerManager;
  }

  public static void injectConnectivityManager(HubbardMediaCompanionService instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectNotificationRepository(HubbardMediaCompanionService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectNowPlayingRepository(HubbardMediaCompanionService instance,
      NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectListeningStateRepository(HubbardMediaCompanionService instance,
      ListeningStateRepository listeningStateRepository) {
    instance.listeningStateRepository = listeningStateRepository;
  }

  public static void injectUserRepository(HubbardMediaCompanionService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPodcastListenRepository(HubbardMediaCompanionService instance,
      PodcastListenRepository podcastListenRepository) {
    instance.podcastListenRepository = podcastListenRepository;
  }

  public static void injectAnalyticsManager(HubbardMediaCompanionService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The signature string records which service field this method writes. The Named qualifier makes
  // the flow bound under mainActivityRunning the one supplied, rather than any other
  // MutableStateFlow of Boolean.
  @InjectedFieldSignature("com.quavaren.hubbard.media.HubbardMediaCompanionService.mainActivityRunning")
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(HubbardMediaCompanionService instance,
      MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }
}
