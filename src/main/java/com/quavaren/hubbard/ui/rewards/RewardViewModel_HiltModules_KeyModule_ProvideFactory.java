/*
 * Supplies the boolean from RewardViewModel_HiltModules.KeyModule.provide through one shared
 * factory object that create always returns.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is boxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static RewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE once, when this holder class is first used by create.
  private static final class InstanceHolder {
    private static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
