/*
 * Exposes the boolean returned by RecoverPasswordViewModel_HiltModules.KeyModule.provide as a
 * Dagger factory, shared through one lazily created instance.
 */
package com.quavaren.hubbard.ui.login;

import dagger.internal.Factory;

public final class RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the shared instance until create first runs, relying on class initialization
   * for thread safety.
   */
  private static final class InstanceHolder {
    private static final RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
