/*
 * Builds NotificationsViewModel instances from five dependency providers. The constructor stores
 * the providers. The get method resolves each one and passes the results to newInstance, which
 * calls the NotificationsViewModel constructor in a fixed order: app config, notifications
 * repository, analytics, player, application CoroutineScope. The static create method offers a
 * second way to build the factory. Callers that hold the dependencies can use newInstance
 * directly.
 */
package com.quavaren.hubbard.ui.notifications;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NotificationRepository> notificationsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * Supplies a CoroutineScope whose name marks it as application-wide, handed to the view model
   * alongside the repositories and managers.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public NotificationsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call resolves all five providers, in argument order, and builds a new
    // NotificationsViewModel. Whether the repositories, managers and scope are shared between
    // calls depends on their providers.
    return newInstance(appConfigRepositoryProvider.get(), notificationsRepositoryProvider.get(), analyticsManagerProvider.get(), playerManagerProvider.get(), applicationScopeProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NotificationsViewModel_Factory(appConfigRepositoryProvider, notificationsRepositoryProvider, analyticsManagerProvider, playerManagerProvider, applicationScopeProvider);
  }

  /**
   * The parameter types are all distinct, so if the NotificationsViewModel constructor changes its
   * parameters, this call fails to compile rather than passing arguments in the wrong slots.
   */
  public static NotificationsViewModel newInstance(AppConfigRepository appConfigRepository,
      NotificationRepository notificationsRepository, AnalyticsManager analyticsManager,
      PlayerManager playerManager, CoroutineScope applicationScope) {
    return new NotificationsViewModel(appConfigRepository, notificationsRepository, analyticsManager, playerManager, applicationScope);
  }
}
