/*
 * Builds a RegisterViewModel from four Dagger providers: an AppConfigRepository, a UserRepository,
 * and two strings passed as the default register title and Cta. get resolves every provider again
 * and passes the values to newInstance, which calls the constructor in that fixed order. A new
 * view model is therefore created on each call. create and newInstance are static entry points for
 * building the factory, or for building the view model directly without it.
 */
package com.quavaren.hubbard.ui.register;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The two String providers are told apart only by position, so swapping the title and Cta
  // arguments would still compile but exchange the texts.
  private final Provider<String> defaultRegisterTitleProvider;

  private final Provider<String> defaultRegisterCtaProvider;

  public RegisterViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterTitleProvider,
      Provider<String> defaultRegisterCtaProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultRegisterTitleProvider = defaultRegisterTitleProvider;
    this.defaultRegisterCtaProvider = defaultRegisterCtaProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), defaultRegisterTitleProvider.get(), defaultRegisterCtaProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterTitleProvider,
      Provider<String> defaultRegisterCtaProvider) {
    return new RegisterViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, defaultRegisterTitleProvider, defaultRegisterCtaProvider);
  }

  public static RegisterViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, String defaultRegisterTitle, String defaultRegisterCta) {
    return new RegisterViewModel(appConfigRepository, userRepository, defaultRegisterTitle, defaultRegisterCta);
  }
}
