/*
 * Exposes the boolean from FeedbackFormViewModel_HiltModules.KeyModule.provide() as a Factory of
 * Boolean. create returns one shared instance held in a nested holder class.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide for the Factory interface.
    return provide();
  }

  public static FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackFormViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create first touches this class, and class initialization runs once, so
  // every caller gets the same object.
  private static final class InstanceHolder {
    private static final FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
