/*
 * Builds PollResultViewModel instances for Dagger from three providers: config repository, user
 * repository and API service. get reads each provider once per call and passes the results to
 * newInstance, which calls the constructor in that same order; create wraps the providers in a new
 * factory.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollResultViewModel_Factory implements Factory<PollResultViewModel> {
  /**
   * Providers are stored unresolved, so construction of the dependencies waits until get is called
   * and repeats on every call.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public PollResultViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PollResultViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static PollResultViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new PollResultViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, apiServiceProvider);
  }

  public static PollResultViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, ApiService apiService) {
    // Unlike the live poll factory, no analytics manager is passed to this constructor.
    return new PollResultViewModel(appConfigRepository, userRepository, apiService);
  }
}
