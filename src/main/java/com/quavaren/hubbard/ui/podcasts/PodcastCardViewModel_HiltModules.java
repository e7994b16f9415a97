/*
 * Registers PodcastCardViewModel with Hilt's view-model lookup through two multibinding maps keyed
 * by that class: BindsModule adds the view model itself as a ViewModel entry, and KeyModule adds a
 * key-set entry marking the class as available.
 */
package com.quavaren.hubbard.ui.podcasts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PodcastCardViewModel_HiltModules {
  private PodcastCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PodcastCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PodcastCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PodcastCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key on the map entry carries the information.
      return true;
    }
  }
}
