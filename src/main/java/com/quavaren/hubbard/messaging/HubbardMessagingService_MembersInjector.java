/*
 * Sets the two injected fields of a HubbardMessagingService: a user repository and a coroutine
 * scope. The constructor and create only keep the providers. injectMembers fetches the repository
 * first, then the scope, and stores each one through a static setter that writes the field
 * directly.
 */
package com.quavaren.hubbard.messaging;

import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubbardMessagingService_MembersInjector implements MembersInjector<HubbardMessagingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public HubbardMessagingService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<HubbardMessagingService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new HubbardMessagingService_MembersInjector(userRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(HubbardMessagingService instance) {
    // If the repository provider throws, the scope is never fetched and that field keeps its prior
    // value.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectUserRepository(HubbardMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // The Named qualifier ApplicationScope picks the CoroutineScope binding registered under that
  // exact name, and the signature annotation records which service field this method assigns.
  @InjectedFieldSignature("com.quavaren.hubbard.messaging.HubbardMessagingService.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(HubbardMessagingService instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
