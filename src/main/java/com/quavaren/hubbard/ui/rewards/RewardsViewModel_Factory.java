/*
 * Builds RewardsViewModel instances for Dagger from six providers. The constructor or create
 * stores the providers. get takes one value from each, in a fixed order, and passes them to
 * newInstance, which calls the RewardsViewModel constructor. title and subtitle are both
 * Provider<String>, so only their position tells them apart. Swapping them in a call to create or
 * newInstance would still compile but exchange the two texts.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // This fifth argument and the sixth below must keep their order to match the RewardsViewModel
  // constructor, because the types cannot catch a swap.
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public RewardsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Every call queries all six providers again and constructs a new RewardsViewModel, so no
    // instance is cached here.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new RewardsViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider, userRepositoryProvider, analyticsManagerProvider, titleProvider, subtitleProvider);
  }

  // Takes already resolved values instead of providers, so a view model can be built without going
  // through Dagger.
  public static RewardsViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository, UserRepository userRepository,
      AnalyticsManager analyticsManager, String title, String subtitle) {
    return new RewardsViewModel(appConfigRepository, rewardRepository, userRepository, analyticsManager, title, subtitle);
  }
}
