/*
 * Builds a NowPlayingRepository from an HllService, a Moshi instance, AppConfigRepository, the
 * project's ConnectivityManager and the application CoroutineScope. Because providers are stored
 * rather than values, AppConfigRepository isn't obtained until `get` runs. `get` resolves all five
 * in parameter order and hands them to `newInstance`, which calls the constructor. Each call gives
 * a new repository unless the component scopes the binding.
 */
package com.quavaren.hubbard.repository;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.services.HllService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NowPlayingRepository_Factory implements Factory<NowPlayingRepository> {
  private final Provider<HllService> hllServiceProvider;

  // Moshi is the JSON library instance handed to the repository.
  private final Provider<Moshi> moshiProvider;

  // Another repository is an input here, so building NowPlayingRepository also pulls in whatever
  // AppConfigRepository needs through this provider.
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public NowPlayingRepository_Factory(Provider<HllService> hllServiceProvider,
      Provider<Moshi> moshiProvider, Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.hllServiceProvider = hllServiceProvider;
    this.moshiProvider = moshiProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NowPlayingRepository get() {
    // If a provider throws, `get` throws before the constructor is called.
    return newInstance(hllServiceProvider.get(), moshiProvider.get(), appConfigRepositoryProvider.get(), connectivityManagerProvider.get(), applicationScopeProvider.get());
  }

  public static NowPlayingRepository_Factory create(Provider<HllService> hllServiceProvider,
      Provider<Moshi> moshiProvider, Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NowPlayingRepository_Factory(hllServiceProvider, moshiProvider, appConfigRepositoryProvider, connectivityManagerProvider, applicationScopeProvider);
  }

  public static NowPlayingRepository newInstance(HllService hllService, Moshi moshi,
      AppConfigRepository appConfigRepository, ConnectivityManager connectivityManager,
      CoroutineScope applicationScope) {
    return new NowPlayingRepository(hllService, moshi, appConfigRepository, connectivityManager, applicationScope);
  }
}
