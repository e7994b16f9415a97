/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean; get and provide both return that
 * module's constant.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

public final class PollResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PollResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory is created on the first call to create, through lazy class
   * initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final PollResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
