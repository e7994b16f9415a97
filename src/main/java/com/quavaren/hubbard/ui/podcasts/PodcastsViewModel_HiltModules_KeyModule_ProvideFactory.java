/*
 * Supplies the Boolean from KeyModule.provide, which is true, as a Dagger factory. create hands
 * out one shared instance held in a nested class, which is built when that class is first loaded.
 */
package com.quavaren.hubbard.ui.podcasts;

import dagger.internal.Factory;

public final class PodcastsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PodcastsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PodcastsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
