/*
 * Declares the bindable slider item for the item_drawer_slider layout, plus static factories that
 * inflate or attach that layout. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass implements setItem and the view
 * updates.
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.SliderItem;

public abstract class ItemDrawerSliderBinding extends ViewDataBinding {
  /**
   * Current item, returned by getItem and read by the subclass when it rebinds; may be null.
   */
  @Bindable
  protected SliderItem mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemDrawerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SliderItem item);

  @Nullable
  public SliderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDrawerSliderBinding>inflateInternal(inflater, R.layout.item_drawer_slider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemDrawerSliderBinding>inflateInternal(inflater, R.layout.item_drawer_slider, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDrawerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a plain ViewDataBinding, so the result is cast to this type.
    return (ItemDrawerSliderBinding)bind(component, view, R.layout.item_drawer_slider);
  }
}
