/*
 * Registers PollResultViewModel with Hilt through two Dagger modules keyed lazily by its class.
 * KeyModule's constant true entry marks the class as a known ViewModel key, and BindsModule maps
 * the same key to the injected PollResultViewModel bound as a ViewModel.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module}s that Hilt understands.
 */
public final class PollResultViewModel_HiltModules {
  private PollResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PollResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PollResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PollResultViewModel vm);
  }
}
