/*
 * Supplies Dagger with the key-set marker for PodcastCardViewModel by delegating to
 * KeyModule.provide; create always returns one shared instance.
 */
package com.quavaren.hubbard.ui.podcasts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastCardViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder so the JVM creates the single instance only when create first reads it.
  private static final class InstanceHolder {
    private static final PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
