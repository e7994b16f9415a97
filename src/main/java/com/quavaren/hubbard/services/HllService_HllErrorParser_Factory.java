/*
 * Builds HllService.HllErrorParser objects for Dagger injection. get() asks the stored Moshi
 * provider for an instance and hands it to newInstance, which calls the parser constructor, so
 * every get() returns a new parser.
 */
package com.quavaren.hubbard.services;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HllService_HllErrorParser_Factory implements Factory<HllService.HllErrorParser> {
  // Read on each get() call rather than once when the factory is built.
  private final Provider<Moshi> moshiProvider;

  public HllService_HllErrorParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HllService.HllErrorParser get() {
    return newInstance(moshiProvider.get());
  }

  public static HllService_HllErrorParser_Factory create(Provider<Moshi> moshiProvider) {
    return new HllService_HllErrorParser_Factory(moshiProvider);
  }

  // Lets callers that already hold a Moshi instance skip the provider entirely.
  public static HllService.HllErrorParser newInstance(Moshi moshi) {
    return new HllService.HllErrorParser(moshi);
  }
}
