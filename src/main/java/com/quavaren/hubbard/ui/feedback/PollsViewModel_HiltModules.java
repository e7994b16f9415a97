/*
 * Registers PollsViewModel with Hilt's view-model lookup under its class key. KeyModule adds the
 * class to the key set that marks it as an injectable view model. BindsModule maps the same key to
 * the PollsViewModel binding, typed as ViewModel, so a lookup by class finds it.
 */
package com.quavaren.hubbard.ui.feedback;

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
public final class PollsViewModel_HiltModules {
  private PollsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PollsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PollsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PollsViewModel vm);
  }
}
