/*
 * Creates PollsViewModel instances for dependency injection from two repository providers. get()
 * pulls one AppConfigRepository and one UserRepository from their providers on every call and
 * passes them to newInstance, which calls the view model's constructor in that order. create wraps
 * the providers in a factory, while newInstance lets callers that already hold both repositories
 * skip the providers.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollsViewModel_Factory implements Factory<PollsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PollsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PollsViewModel get() {
    // The providers are read on each call; the factory itself caches nothing.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PollsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PollsViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static PollsViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new PollsViewModel(appConfigRepository, userRepository);
  }
}
