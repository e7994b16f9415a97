/*
 * Builds UserRepository objects for Dagger from six providers: the Android context, the service,
 * the connectivity manager, the app config repository, a listening-stats state flow and an
 * application coroutine scope. get() pulls one value from each provider at call time and passes
 * them to newInstance, which calls the constructor in that fixed order. Nothing is cached, so
 * repeated get() calls produce separate repositories unless the surrounding component scopes them.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import com.quavaren.hubbard.data.hll.ListeningStats;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  // The flow is injected, so the repository can push listening-stats updates into an instance that
  // other holders of the same flow also observe.
  private final Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.listeningStatsUpdateProvider = listeningStatsUpdateProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public UserRepository get() {
    // Every provider is called on each get(), left to right, so a provider that builds new objects
    // yields fresh ones for each repository.
    return newInstance(contextProvider.get(), hllServiceProvider.get(), connectivityManagerProvider.get(), appConfigRepositoryProvider.get(), listeningStatsUpdateProvider.get(), applicationScopeProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new UserRepository_Factory(contextProvider, hllServiceProvider, connectivityManagerProvider, appConfigRepositoryProvider, listeningStatsUpdateProvider, applicationScopeProvider);
  }

  // Argument order mirrors the UserRepository constructor; callers that skip the providers must
  // supply the values in this same order.
  public static UserRepository newInstance(Context context, HllService hllService,
      ConnectivityManager connectivityManager, AppConfigRepository appConfigRepository,
      MutableStateFlow<ListeningStats> listeningStatsUpdate, CoroutineScope applicationScope) {
    return new UserRepository(context, hllService, connectivityManager, appConfigRepository, listeningStatsUpdate, applicationScope);
  }
}
