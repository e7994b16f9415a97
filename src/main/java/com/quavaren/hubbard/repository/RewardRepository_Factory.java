/*
 * Builds RewardRepository objects for Dagger by asking each of eight providers for its value
 * whenever get() runs, then handing the values in a fixed order to newInstance, which calls the
 * RewardRepository constructor. create only wraps the providers in a new factory, and newInstance
 * lets code that already holds the values construct a repository without providers. No instance is
 * kept here, so each get() call queries every provider again and makes a new repository; whether
 * the parts are shared depends only on what the providers return.
 */
package com.quavaren.hubbard.repository;

import com.quavaren.hubbard.data.hll.PingResponse;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardRepository_Factory implements Factory<RewardRepository> {
  private final Provider<HllService> hllServiceProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The state flow is passed in rather than created, so any other object given the same instance
  // by this provider sees the same ping values.
  private final Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // The three String providers share one type and differ only by position, so swapping them in
  // create or the constructor still compiles but hands the repository the wrong text.
  private final Provider<String> defaultExclusiveLabelProvider;

  private final Provider<String> exclusiveBadgeProvider;

  private final Provider<String> exclusiveDescriptionProvider;

  public RewardRepository_Factory(Provider<HllService> hllServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<String> defaultExclusiveLabelProvider, Provider<String> exclusiveBadgeProvider,
      Provider<String> exclusiveDescriptionProvider) {
    this.hllServiceProvider = hllServiceProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pingResponseStateFlowProvider = pingResponseStateFlowProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.defaultExclusiveLabelProvider = defaultExclusiveLabelProvider;
    this.exclusiveBadgeProvider = exclusiveBadgeProvider;
    this.exclusiveDescriptionProvider = exclusiveDescriptionProvider;
  }

  @Override
  public RewardRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order, from the service down to the description text.
    return newInstance(hllServiceProvider.get(), appConfigRepositoryProvider.get(), userRepositoryProvider.get(), pingResponseStateFlowProvider.get(), applicationScopeProvider.get(), defaultExclusiveLabelProvider.get(), exclusiveBadgeProvider.get(), exclusiveDescriptionProvider.get());
  }

  public static RewardRepository_Factory create(Provider<HllService> hllServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<PingResponse>> pingResponseStateFlowProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<String> defaultExclusiveLabelProvider, Provider<String> exclusiveBadgeProvider,
      Provider<String> exclusiveDescriptionProvider) {
    return new RewardRepository_Factory(hllServiceProvider, appConfigRepositoryProvider, userRepositoryProvider, pingResponseStateFlowProvider, applicationScopeProvider, defaultExclusiveLabelProvider, exclusiveBadgeProvider, exclusiveDescriptionProvider);
  }

  // The parameter order must match the RewardRepository constructor exactly; the three trailing
  // Strings cannot be told apart by the compiler.
  public static RewardRepository newInstance(HllService hllService,
      AppConfigRepository appConfigRepository, UserRepository userRepository,
      MutableStateFlow<PingResponse> pingResponseStateFlow, CoroutineScope applicationScope,
      String defaultExclusiveLabel, String exclusiveBadge, String exclusiveDescription) {
    return new RewardRepository(hllService, appConfigRepository, userRepository, pingResponseStateFlow, applicationScope, defaultExclusiveLabel, exclusiveBadge, exclusiveDescription);
  }
}
