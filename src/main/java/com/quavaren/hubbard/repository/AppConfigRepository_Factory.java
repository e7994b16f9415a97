/*
 * Builds an AppConfigRepository from a Context, ApiService, HllService, the project's
 * ConnectivityManager and the application CoroutineScope. The constructor and `create` hold five
 * providers without calling them, so nothing is resolved until `get`. `get` then resolves each
 * provider once, in parameter order, and forwards the values to `newInstance`, which calls the
 * constructor. Each `get` yields a separate instance unless the binding is scoped around this
 * factory.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.services.ApiService;
import com.quavaren.hubbard.services.HllService;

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
public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<HllService> hllServiceProvider;

  // This is the ConnectivityManager from the project's manager package, not the android.net class.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AppConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<HllService> hllServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Arguments are evaluated left to right. If any provider throws, `get` throws before the
    // constructor runs.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), hllServiceProvider.get(), connectivityManagerProvider.get(), applicationScopeProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<HllService> hllServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AppConfigRepository_Factory(contextProvider, apiServiceProvider, hllServiceProvider, connectivityManagerProvider, applicationScopeProvider);
  }

  public static AppConfigRepository newInstance(Context context, ApiService apiService,
      HllService hllService, ConnectivityManager connectivityManager,
      CoroutineScope applicationScope) {
    return new AppConfigRepository(context, apiService, hllService, connectivityManager, applicationScope);
  }
}
