/*
 * Registers SmallPlayerViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the class key to the concrete view model as a ViewModel. KeyModule adds the
 * same class key to a key set, which marks the class as one that can be injected.
 */
package com.quavaren.hubbard.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmallPlayerViewModel_HiltModules {
  private SmallPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmallPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmallPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker; what matters is that the key is present in the map, so the
     * value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SmallPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
