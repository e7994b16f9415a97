/*
 * Builds HomeViewModel instances for Dagger from ten Providers stored at construction. Each get()
 * call reads every provider once, in constructor order, and passes the results to newInstance,
 * which invokes the HomeViewModel constructor. create() is a static alias for the public
 * constructor. The factory keeps no other state, so how often dependencies are shared between view
 * models depends only on the providers it receives.
 */
package com.quavaren.hubbard.ui.home;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // The order of these fields, and of the parameters of the constructor, create, get and
  // newInstance, must all match the HomeViewModel constructor. Arguments are passed by position,
  // and several neighbouring types would otherwise land in the wrong slot only if their types
  // happen to match.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // Supplies a MutableStateFlow wrapping a Runnable rather than a plain value. If the binding is
  // scoped, other holders of the same flow can set or read the Runnable this view model sees. An
  // unscoped binding would give each view model its own flow.
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  public HomeViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    // Only stores the providers; nothing is fetched here. A dependency that fails to build
    // therefore fails during get(), not during construction.
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  @Override
  public HomeViewModel get() {
    // All ten dependencies are resolved before the constructor runs. If any provider throws, no
    // view model is created and the exception reaches the caller of get().
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), mediaRepositoryProvider.get(), userRepositoryProvider.get(), nowPlayingRepositoryProvider.get(), podcastRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get(), samsungDismissRunnableProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new HomeViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, mediaRepositoryProvider, userRepositoryProvider, nowPlayingRepositoryProvider, podcastRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider, samsungDismissRunnableProvider);
  }

  // Builds the view model from ready instances, bypassing providers. Callers must supply all ten
  // dependencies in this exact order.
  public static HomeViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, MediaRepository mediaRepository,
      UserRepository userRepository, NowPlayingRepository nowPlayingRepository,
      PodcastRepository podcastRepository, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ConnectivityManager connectivityManager,
      MutableStateFlow<Runnable> samsungDismissRunnable) {
    return new HomeViewModel(appConfigRepository, rewardRepository, mediaRepository, userRepository, nowPlayingRepository, podcastRepository, playerManager, analyticsManager, connectivityManager, samsungDismissRunnable);
  }
}
