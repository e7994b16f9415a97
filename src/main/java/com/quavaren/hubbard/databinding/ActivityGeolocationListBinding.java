/*
 * Base binding for the activity_geolocation_list layout. It exposes the toggle group and the
 * RecyclerView and holds the bound GeolocationListViewModel, while
 * ActivityGeolocationListBindingImpl stores the view model, watches its LiveData and pushes the
 * values into views. Callers get an instance through inflate or bind, then call setViewModel.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel;

public abstract class ActivityGeolocationListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonToggleGroup groupGeolocationView;

  @NonNull
  public final RecyclerView listGeolocation;

  /**
   * Read by getViewModel. The only assignment is in the concrete setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  protected GeolocationListViewModel mViewModel;

  protected ActivityGeolocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonToggleGroup groupGeolocationView, RecyclerView listGeolocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGeolocationView = groupGeolocationView;
    this.listGeolocation = listGeolocation;
  }

  public abstract void setViewModel(@Nullable GeolocationListViewModel viewModel);

  @Nullable
  public GeolocationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGeolocationListBinding bind(@NonNull View view) {
    return (ActivityGeolocationListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_geolocation_list);
  }
}
