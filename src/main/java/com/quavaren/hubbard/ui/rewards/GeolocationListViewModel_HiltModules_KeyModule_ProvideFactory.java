/*
 * Wraps KeyModule.provide() as a Factory<Boolean> whose get() always yields true. It holds no
 * state, so create() returns one instance shared by every caller.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

public final class GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeolocationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder makes the JVM create INSTANCE lazily, exactly once, when create() first
   * runs.
   */
  private static final class InstanceHolder {
    private static final GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
