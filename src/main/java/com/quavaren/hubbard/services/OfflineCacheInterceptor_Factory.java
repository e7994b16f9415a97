/*
 * Builds OfflineCacheInterceptor objects for Dagger injection. create() wraps a
 * ConnectivityManager provider, and each get() fetches a manager from it and passes it to
 * newInstance, which constructs a fresh interceptor.
 */
package com.quavaren.hubbard.services;

import com.quavaren.hubbard.manager.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineCacheInterceptor_Factory implements Factory<OfflineCacheInterceptor> {
  // This is the app's own com.quavaren.hubbard.manager.ConnectivityManager, not the Android
  // framework class of the same name.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public OfflineCacheInterceptor_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public OfflineCacheInterceptor get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static OfflineCacheInterceptor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new OfflineCacheInterceptor_Factory(connectivityManagerProvider);
  }

  // Lets callers that already hold a manager build an interceptor without a provider.
  public static OfflineCacheInterceptor newInstance(ConnectivityManager connectivityManager) {
    return new OfflineCacheInterceptor(connectivityManager);
  }
}
