/*
 * Builds RewardViewModel objects from seven providers. The constructor and create only store the
 * providers, and nothing is resolved until get is called. get takes one value from each provider
 * and passes them to newInstance, which calls the view model constructor with them in the same
 * order.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HllService> hllServiceProvider;

  // Both titleProvider and subtitleProvider supply a String, so only their position tells them
  // apart. Swapping them anywhere in this class would still compile but would exchange the two
  // texts.
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public RewardViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HllService> hllServiceProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public RewardViewModel get() {
    // Every provider is queried on every call, so each get constructs a new RewardViewModel from
    // the current provider values.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), analyticsManagerProvider.get(), hllServiceProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static RewardViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HllService> hllServiceProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new RewardViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, analyticsManagerProvider, hllServiceProvider, titleProvider, subtitleProvider);
  }

  // Builds the view model directly from already resolved values, without providers; the argument
  // order matches the RewardViewModel constructor.
  public static RewardViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, RewardRepository rewardRepository,
      AnalyticsManager analyticsManager, HllService hllService, String title, String subtitle) {
    return new RewardViewModel(appConfigRepository, userRepository, rewardRepository, analyticsManager, hllService, title, subtitle);
  }
}
