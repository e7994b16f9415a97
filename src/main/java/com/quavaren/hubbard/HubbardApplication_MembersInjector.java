/*
 * Fills the three injected fields of HubbardApplication. injectMembers takes one value from each
 * provider, in the order user agent, HTTP client, repository. It hands each value to a static
 * setter that assigns the field directly.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HubbardApplication_MembersInjector implements MembersInjector<HubbardApplication> {
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HubbardApplication_MembersInjector(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Used in place of the constructor; it only stores the providers, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<HubbardApplication> create(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HubbardApplication_MembersInjector(userAgentProvider, okHttpClientProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HubbardApplication instance) {
    // Each get() returns a new or a shared object, depending on how that binding is scoped.
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The Named qualifier selects which String binding feeds this field; because the field is
   * assigned directly, it must be at least package-visible.
   */
  @InjectedFieldSignature("com.quavaren.hubbard.HubbardApplication.userAgent")
  @Named("userAgent")
  public static void injectUserAgent(HubbardApplication instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.HubbardApplication.okHttpClient")
  @Named("baseOkHttpClient")
  public static void injectOkHttpClient(HubbardApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Carries no qualifier, so the unqualified UserRepository binding is used.
   */
  public static void injectUserRepository(HubbardApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
