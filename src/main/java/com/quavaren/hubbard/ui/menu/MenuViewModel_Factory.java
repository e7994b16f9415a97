/*
 * Builds MenuViewModel instances from five dependency providers. The constructor only stores the
 * providers. The get method resolves each provider when it is called and hands the results to
 * newInstance, which calls the MenuViewModel constructor in a fixed order: app config, user,
 * player, analytics, connectivity. The static create method is a second way to build the factory.
 * Callers that already hold the five dependencies can use newInstance and skip the providers.
 */
package com.quavaren.hubbard.ui.menu;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Providers are held rather than resolved here, so building the factory creates none of its
   * dependencies.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public MenuViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each call resolves all five providers, in argument order, and returns a new MenuViewModel.
    // The dependencies themselves are new or shared according to each provider's own scoping.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MenuViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, playerManagerProvider, analyticsManagerProvider, connectivityManagerProvider);
  }

  /**
   * The five parameter types all differ, so a change to the MenuViewModel constructor's parameters
   * shows up here as a compile error rather than as a silent mix-up.
   */
  public static MenuViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ConnectivityManager connectivityManager) {
    return new MenuViewModel(appConfigRepository, userRepository, playerManager, analyticsManager, connectivityManager);
  }
}
