/*
 * Sets a LoginFragment's analyticsManager and userRepository fields from two providers supplied at
 * construction. injectMembers fetches one value from each provider on every call and assigns
 * analyticsManager first, then userRepository. The static inject methods each set one field on
 * their own and need no injector instance.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginFragment_MembersInjector(analyticsManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh object
    // depends on how that provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.login.LoginFragment.analyticsManager")
  public static void injectAnalyticsManager(LoginFragment instance,
      AnalyticsManager analyticsManager) {
    // This class assigns the field directly, so it must be visible within the package rather than
    // private.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.login.LoginFragment.userRepository")
  public static void injectUserRepository(LoginFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
