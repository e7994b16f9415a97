/*
 * Builds AptivadaViewModel instances from five providers: three repositories plus two strings
 * called title and subtitle. The constructor and create only store the providers. get pulls one
 * value from each provider, in constructor-parameter order, and passes them to newInstance, which
 * calls the view-model constructor. newInstance can also be called directly with ready values,
 * which skips the providers.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AptivadaViewModel_Factory implements Factory<AptivadaViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  // title and subtitle have the same String type and are told apart only by their position, so
  // swapping the arguments would swap the texts without a compile error.
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public AptivadaViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public AptivadaViewModel get() {
    // Each get call asks every provider again, so each new view model gets whatever the providers
    // yield at that moment.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), rewardRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static AptivadaViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new AptivadaViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, rewardRepositoryProvider, titleProvider, subtitleProvider);
  }

  public static AptivadaViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, RewardRepository rewardRepository, String title,
      String subtitle) {
    return new AptivadaViewModel(appConfigRepository, userRepository, rewardRepository, title, subtitle);
  }
}
