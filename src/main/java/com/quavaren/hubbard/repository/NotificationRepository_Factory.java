/*
 * Builds a NotificationRepository from a Context, HllService, UserRepository and two
 * MutableStateFlow objects, one holding PingResponse and one holding ListeningStats. The
 * constructor and `create` only store the five providers. `get` resolves them in parameter order
 * and passes the values to `newInstance`. The flows are mutable objects supplied by the component,
 * so when those bindings are scoped, the repository writes to the same flows other holders read.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import com.quavaren.hubbard.data.hll.ListeningStats;
import com.quavaren.hubbard.data.hll.PingResponse;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The full parameterised type is part of the binding key, which keeps this flow distinct from
  // the ListeningStats flow below.
  private final Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider;

  private final Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider;

  public NotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider) {
    this.contextProvider = contextProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pingResponseStateFlowProvider = pingResponseStateFlowProvider;
    this.listeningStatsUpdateProvider = listeningStatsUpdateProvider;
  }

  @Override
  public NotificationRepository get() {
    // Every call asks every provider again, so a UserRepository is resolved before the
    // NotificationRepository is constructed.
    return newInstance(contextProvider.get(), hllServiceProvider.get(), userRepositoryProvider.get(), pingResponseStateFlowProvider.get(), listeningStatsUpdateProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider,
      Provider<HllService> hllServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider,
      Provider<MutableStateFlow<ListeningStats>> listeningStatsUpdateProvider) {
    return new NotificationRepository_Factory(contextProvider, hllServiceProvider, userRepositoryProvider, pingResponseStateFlowProvider, listeningStatsUpdateProvider);
  }

  public static NotificationRepository newInstance(Context context, HllService hllService,
      UserRepository userRepository, MutableStateFlow<PingResponse> pingResponseStateFlow,
      MutableStateFlow<ListeningStats> listeningStatsUpdate) {
    return new NotificationRepository(context, hllService, userRepository, pingResponseStateFlow, listeningStatsUpdate);
  }
}
