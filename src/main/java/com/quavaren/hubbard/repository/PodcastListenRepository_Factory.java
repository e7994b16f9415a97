/*
 * Builds PodcastListenRepository for dependency injection. The factory keeps a provider for each
 * of the five constructor arguments and, on every get, takes one value from each provider and
 * passes it to the constructor. create wraps providers into a factory, and newInstance builds
 * directly from ready values in the same order.
 */
package com.quavaren.hubbard.repository;

import com.quavaren.hubbard.data.hll.ListeningStats;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PodcastListenRepository_Factory implements Factory<PodcastListenRepository> {
  // Providers are stored unresolved. No dependency is fetched until get, so the constructor itself
  // only assigns fields.
  private final Provider<PodcastDatabase> podcastDatabaseProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider;

  public PodcastListenRepository_Factory(
      Provider<PodcastDatabase> podcastDatabaseProvider, Provider<HllService> hllServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider) {
    this.podcastDatabaseProvider = podcastDatabaseProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.listeningStatsUpdateProvider = listeningStatsUpdateProvider;
  }

  @Override
  public PodcastListenRepository get() {
    // Each call asks all five providers again and builds a new repository. Whether the arguments
    // are shared between repositories depends on how each provider is bound, not on this code.
    return newInstance(podcastDatabaseProvider.get(), hllServiceProvider.get(), userRepositoryProvider.get(), applicationScopeProvider.get(), listeningStatsUpdateProvider.get());
  }

  public static PodcastListenRepository_Factory create(
      Provider<PodcastDatabase> podcastDatabaseProvider, Provider<HllService> hllServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider) {
    // The static create gives the same result as the constructor, so callers can choose either
    // one.
    return new PodcastListenRepository_Factory(podcastDatabaseProvider, hllServiceProvider, userRepositoryProvider, applicationScopeProvider, listeningStatsUpdateProvider);
  }

  // This builds a repository from values the caller already has. It skips the providers, so
  // nothing here checks the arguments for null.
  public static PodcastListenRepository newInstance(PodcastDatabase podcastDatabase,
      HllService hllService, UserRepository userRepository, CoroutineScope applicationScope,
      MutableStateFlow<ListeningStats> listeningStatsUpdate) {
    return new PodcastListenRepository(podcastDatabase, hllService, userRepository, applicationScope, listeningStatsUpdate);
  }
}
