/*
 * Builds TimelineViewModel instances from ten dependency providers that are stored when the
 * factory is made. Each get call pulls one value from every provider in a fixed order and passes
 * the values to newInstance, which calls the view model constructor with the same order. create
 * and the public constructor take the same ten providers and only store them, so no dependency is
 * fetched until get runs.
 */
package com.quavaren.hubbard.ui.timeline;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // This is a bare String provider, so the graph must bind a String for this parameter. Its value
  // is read on every get call, once for each view model, not when the factory is built.
  private final Provider<String> playerCardTitleProvider;

  // Each view model receives whatever flow this provider returns; if the provider gives back the
  // same flow object every time, all view models see and change one shared Runnable value.
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  // The providers are only stored here; none of them is invoked.
  public TimelineViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> playerCardTitleProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerCardTitleProvider = playerCardTitleProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  @Override
  public TimelineViewModel get() {
    // get is called on all ten providers, left to right in constructor order. If any provider
    // throws, the view model is not built and the providers later in the list are never called.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), userRepositoryProvider.get(), mediaRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get(), playerCardTitleProvider.get(), samsungDismissRunnableProvider.get());
  }

  // This static alternative to the constructor takes the same arguments in the same order and
  // returns a new factory each time.
  public static TimelineViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> playerCardTitleProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new TimelineViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, nowPlayingRepositoryProvider, userRepositoryProvider, mediaRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider, playerCardTitleProvider, samsungDismissRunnableProvider);
  }

  // This method skips the providers entirely; the caller passes all ten dependencies in the
  // constructor's order, and none of them is checked for null here.
  public static TimelineViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, NowPlayingRepository nowPlayingRepository,
      UserRepository userRepository, MediaRepository mediaRepository, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ConnectivityManager connectivityManager,
      String playerCardTitle, MutableStateFlow<Runnable> samsungDismissRunnable) {
    return new TimelineViewModel(appConfigRepository, rewardRepository, nowPlayingRepository, userRepository, mediaRepository, playerManager, analyticsManager, connectivityManager, playerCardTitle, samsungDismissRunnable);
  }
}
