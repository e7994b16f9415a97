/*
 * Builds PodcastRepository for dependency injection. The factory holds six providers, for context,
 * API service, database, HTTP client, user-agent string and application scope, and resolves all of
 * them on each get before calling the constructor. create wraps providers into a factory, while
 * newInstance takes resolved values directly in the constructor's order.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  // Every provider is kept unresolved, so building the factory triggers no lookups. Values are
  // pulled only inside get.
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PodcastDatabase> podcastDatabaseProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public PodcastRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PodcastDatabase> podcastDatabaseProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.podcastDatabaseProvider = podcastDatabaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PodcastRepository get() {
    // Every call resolves all six providers and returns a new PodcastRepository. The user agent is
    // whatever String the injected provider yields at that moment.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), podcastDatabaseProvider.get(), okHttpClientProvider.get(), userAgentProvider.get(), applicationScopeProvider.get());
  }

  public static PodcastRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PodcastDatabase> podcastDatabaseProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // The static create is the same as calling the constructor with these six providers.
    return new PodcastRepository_Factory(contextProvider, apiServiceProvider, podcastDatabaseProvider, okHttpClientProvider, userAgentProvider, applicationScopeProvider);
  }

  public static PodcastRepository newInstance(Context context, ApiService apiService,
      PodcastDatabase podcastDatabase, OkHttpClient okHttpClient, String userAgent,
      CoroutineScope applicationScope) {
    // The arguments go straight to the constructor in the same order, and no provider is involved.
    return new PodcastRepository(context, apiService, podcastDatabase, okHttpClient, userAgent, applicationScope);
  }
}
