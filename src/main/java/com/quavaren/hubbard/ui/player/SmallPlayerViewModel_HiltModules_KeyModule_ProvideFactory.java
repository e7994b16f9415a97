/*
 * Exposes KeyModule's marker value through Dagger's Factory interface, delegating to
 * KeyModule.provide so the boolean is defined in one place.
 */
package com.quavaren.hubbard.ui.player;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmallPlayerViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class for one shared factory, created the first time create() is called; the factory
  // has no fields, so one instance serves all callers.
  private static final class InstanceHolder {
    private static final SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
