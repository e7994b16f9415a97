/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, delegating every get call to that
 * module method.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

public final class LivePollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LivePollViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LivePollViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers creating the single shared factory until create first touches it, relying
   * on class-initialization laziness.
   */
  private static final class InstanceHolder {
    private static final LivePollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivePollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
