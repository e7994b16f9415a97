/*
 * Registers PostViewModel with Hilt's view-model maps: BindsModule puts it, typed as ViewModel,
 * into the map keyed by its class, and KeyModule adds a true entry under the same key to the key
 * set.
 */
package com.quavaren.hubbard.ui.posts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private PostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
