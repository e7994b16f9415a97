/*
 * Supplies, through a stateless factory shared as one instance, the boolean returned by
 * AlternateStreamsViewModel_HiltModules.KeyModule.provide.
 */
package com.quavaren.hubbard.ui.streams;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlternateStreamsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first touches it. The JVM runs that
  // class initialization only once, so create always returns the same object.
  private static final class InstanceHolder {
    private static final AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlternateStreamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
