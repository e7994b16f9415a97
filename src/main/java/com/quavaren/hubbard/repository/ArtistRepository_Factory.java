/*
 * Produces an ArtistRepository from an HllService provider. The constructor and `create` only keep
 * the provider, so no service is fetched until `get` runs. `get` then reads the provider once per
 * call and passes the value to `newInstance`.
 */
package com.quavaren.hubbard.repository;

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
public final class ArtistRepository_Factory implements Factory<ArtistRepository> {
  private final Provider<HllService> hllServiceProvider;

  public ArtistRepository_Factory(Provider<HllService> hllServiceProvider) {
    this.hllServiceProvider = hllServiceProvider;
  }

  @Override
  public ArtistRepository get() {
    return newInstance(hllServiceProvider.get());
  }

  public static ArtistRepository_Factory create(Provider<HllService> hllServiceProvider) {
    return new ArtistRepository_Factory(hllServiceProvider);
  }

  public static ArtistRepository newInstance(HllService hllService) {
    return new ArtistRepository(hllService);
  }
}
