/*
 * Registers VideosViewModel in Hilt's view model maps. BindsModule binds the injected
 * VideosViewModel as a ViewModel under its class key. KeyModule adds the same class key to the key
 * set, so both maps must use the same key.
 */
package com.quavaren.hubbard.ui.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosViewModel_HiltModules {
  // Never instantiated; it only groups the two nested modules.
  private VideosViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
