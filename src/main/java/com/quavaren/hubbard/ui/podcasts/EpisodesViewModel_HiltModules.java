/*
 * Adds EpisodesViewModel to Hilt's view-model lookup through two Dagger modules. BindsModule binds
 * the class key to the concrete view model as a ViewModel. KeyModule places the same key into a
 * key set, which marks the class as injectable.
 */
package com.quavaren.hubbard.ui.podcasts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EpisodesViewModel_HiltModules {
  private EpisodesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EpisodesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the map matters; the value is a fixed true marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EpisodesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
