/*
 * Registers ContestViewModel with Hilt's view-model lookup by contributing two map entries under
 * the same class key, one from each nested module.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContestViewModel_HiltModules {
  private ContestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel into the map qualified by HiltViewModelMap,
     * keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
