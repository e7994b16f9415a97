/*
 * Builds FeedbackFormViewModel from seven dependency providers. The constructor and the static
 * create only store the providers; each get() pulls one value from every provider and passes them
 * to newInstance, which calls the view model constructor. Nothing is cached here, so whether two
 * view models share a dependency depends only on its provider. newInstance lets a caller supply
 * ready values and skip the providers.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.SavedStateHandle;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFormViewModel_Factory implements Factory<FeedbackFormViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordAudioManager> recordAudioManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FeedbackFormViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.stateProvider = stateProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordAudioManagerProvider = recordAudioManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackFormViewModel get() {
    // The providers are resolved in constructor parameter order; that order must match newInstance
    // and the FeedbackFormViewModel constructor, since several parameters would break at compile
    // time if swapped.
    return newInstance(stateProvider.get(), appConfigRepositoryProvider.get(), userRepositoryProvider.get(), recordAudioManagerProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), apiServiceProvider.get());
  }

  public static FeedbackFormViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ApiService> apiServiceProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new FeedbackFormViewModel_Factory(stateProvider, appConfigRepositoryProvider, userRepositoryProvider, recordAudioManagerProvider, playerManagerProvider, analyticsManagerProvider, apiServiceProvider);
  }

  public static FeedbackFormViewModel newInstance(SavedStateHandle state,
      AppConfigRepository appConfigRepository, UserRepository userRepository,
      RecordAudioManager recordAudioManager, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ApiService apiService) {
    return new FeedbackFormViewModel(state, appConfigRepository, userRepository, recordAudioManager, playerManager, analyticsManager, apiService);
  }
}
