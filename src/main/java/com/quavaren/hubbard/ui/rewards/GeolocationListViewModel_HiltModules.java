/*
 * Registers GeolocationListViewModel with Hilt's view-model lookup through two nested modules that
 * contribute entries under the same lazy class key.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeolocationListViewModel_HiltModules {
  private GeolocationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding constructs nothing itself: the view model comes from its own factory,
     * and this method only exposes it as a ViewModel in the HiltViewModelMap-qualified map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GeolocationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GeolocationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeolocationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
