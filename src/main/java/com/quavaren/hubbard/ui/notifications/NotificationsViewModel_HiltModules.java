/*
 * Registers NotificationsViewModel with Hilt's ViewModel maps. BindsModule contributes the binding
 * from the view model to ViewModel, keyed by its class. KeyModule contributes the same class key
 * to the key set.
 */
package com.quavaren.hubbard.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key added to the key set matters; the boolean gives the map entry a value.
      return true;
    }
  }
}
