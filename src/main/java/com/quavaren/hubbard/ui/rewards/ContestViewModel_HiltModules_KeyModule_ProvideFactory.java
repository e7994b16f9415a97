/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() delegates to the static provide(),
 * which always returns true, and create() hands out one shared instance.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

public final class ContestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the singleton until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ContestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
