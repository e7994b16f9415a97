package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedbackFormViewModel_HiltModules {
  private FeedbackFormViewModel_HiltModules() {
  }

  /**
   * A module to allow the Hilt ViewModel factory to find the map relationship of the injected ViewModels.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        FeedbackFormViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A module to bind the FeedbackFormViewModel ViewModel into the Map of ViewModels.
   */
  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        FeedbackFormViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackFormViewModel viewModel);
  }
}
