/*
 * Builds ArtistViewModel instances for Dagger from four dependencies: an app config repository, an
 * artist repository, a user repository and an HllService. create wraps the four providers in a
 * factory. get resolves each provider and passes the results to newInstance, which calls the view
 * model constructor. Whether the repositories are shared between view models depends on the
 * providers' scopes, not on this class.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ArtistRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HllService> hllServiceProvider;

  // Stores providers rather than resolved objects, so nothing is looked up until get runs.
  public ArtistViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hllServiceProvider = hllServiceProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Each call queries every provider again and constructs a new view model; the providers are
    // asked in constructor-argument order.
    return newInstance(appConfigRepositoryProvider.get(), artistRepositoryProvider.get(), userRepositoryProvider.get(), hllServiceProvider.get());
  }

  public static ArtistViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider) {
    return new ArtistViewModel_Factory(appConfigRepositoryProvider, artistRepositoryProvider, userRepositoryProvider, hllServiceProvider);
  }

  // Performs the construction without providers, so callers that already hold the four
  // dependencies can build the view model directly.
  public static ArtistViewModel newInstance(AppConfigRepository appConfigRepository,
      ArtistRepository artistRepository, UserRepository userRepository, HllService hllService) {
    return new ArtistViewModel(appConfigRepository, artistRepository, userRepository, hllService);
  }
}
