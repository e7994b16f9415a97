/*
 * Turns an ApiService provider into MediaRepository instances. Nothing is resolved when the
 * factory is built. Each `get` fetches the service and calls `newInstance`, which the component
 * may also call directly with a service it already holds.
 */
package com.quavaren.hubbard.repository;

import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MediaRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MediaRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MediaRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MediaRepository_Factory(apiServiceProvider);
  }

  public static MediaRepository newInstance(ApiService apiService) {
    return new MediaRepository(apiService);
  }
}
