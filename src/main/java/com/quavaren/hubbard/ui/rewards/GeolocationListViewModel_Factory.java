/*
 * Creates GeolocationListViewModel instances from providers of AppConfigRepository and
 * RewardRepository. create() only stores the providers. Each get() resolves both and passes the
 * results to newInstance, which runs the constructor, so every call yields a separate view model.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationListViewModel_Factory implements Factory<GeolocationListViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public GeolocationListViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public GeolocationListViewModel get() {
    // Both dependencies are resolved when get() is called rather than when the factory is created,
    // in the constructor's parameter order.
    return newInstance(appConfigRepositoryProvider.get(), rewardRepositoryProvider.get());
  }

  public static GeolocationListViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new GeolocationListViewModel_Factory(appConfigRepositoryProvider, rewardRepositoryProvider);
  }

  public static GeolocationListViewModel newInstance(AppConfigRepository appConfigRepository,
      RewardRepository rewardRepository) {
    return new GeolocationListViewModel(appConfigRepository, rewardRepository);
  }
}
