package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<String> defaultRegisterCtaProvider;

  public LoginViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterCtaProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultRegisterCtaProvider = defaultRegisterCtaProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), defaultRegisterCtaProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> defaultRegisterCtaProvider) {
    return new LoginViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, defaultRegisterCtaProvider);
  }

  public static LoginViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, String defaultRegisterCta) {
    return new LoginViewModel(appConfigRepository, userRepository, defaultRegisterCta);
  }
}
