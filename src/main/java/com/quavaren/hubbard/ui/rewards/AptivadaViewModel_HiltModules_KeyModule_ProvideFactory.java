/*
 * Exposes KeyModule.provide as a Dagger factory for the Boolean map entry. create returns one
 * shared instance kept in a nested holder class, which the JVM initialises only on first access.
 * Both get and the static provide delegate to KeyModule.provide, which returns true.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AptivadaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static AptivadaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AptivadaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder is only loaded when create first runs, so the instance is created lazily without
     * locking.
     */
    private static final AptivadaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AptivadaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
