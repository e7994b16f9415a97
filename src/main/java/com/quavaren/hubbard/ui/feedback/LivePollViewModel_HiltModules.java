/*
 * Registers LivePollViewModel with Hilt's ViewModel lookup through two Dagger modules that both
 * use the class as a lazy map key. KeyModule adds the key to the set of known ViewModel keys, and
 * BindsModule maps the same key to the injected instance bound as a ViewModel.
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
public final class LivePollViewModel_HiltModules {
  private LivePollViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LivePollViewModel.class)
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
    @LazyClassKey(LivePollViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LivePollViewModel vm);
  }
}
