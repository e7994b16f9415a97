/*
 * Registers AptivadaViewModel in Hilt's view-model map through two Dagger modules. BindsModule
 * binds the view model into the map of ViewModel providers, keyed by its class. KeyModule adds the
 * same class key to the key set with the value true. Both use the same LazyClassKey, so the two
 * entries refer to one view model.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AptivadaViewModel_HiltModules {
  private AptivadaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AptivadaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AptivadaViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AptivadaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry is identified by its class key.
      return true;
    }
  }
}
