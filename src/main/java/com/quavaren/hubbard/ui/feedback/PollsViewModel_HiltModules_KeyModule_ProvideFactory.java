/*
 * Exposes the key module's boolean through a factory object; callers get one shared, lazily built
 * instance from create and read the value via get or the static provide.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to fit the Factory interface.
    return provide();
  }

  public static PollsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and so builds INSTANCE once, on create's first call.
  private static final class InstanceHolder {
    private static final PollsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
