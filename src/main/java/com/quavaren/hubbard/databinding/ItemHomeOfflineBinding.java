/*
 * Binds the item_home_offline layout, keeping its downloads button and text view as final fields
 * and a bindable HomeViewModel in mItem. setItem is abstract and left to the concrete binding.
 * Every static inflate and bind factory leads to ViewDataBinding with R.layout.item_home_offline.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;

public abstract class ItemHomeOfflineBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonHomeOfflineDownloads;

  @NonNull
  public final TextView textHomeOffline;

  /**
   * Stays null until setItem runs; getItem returns the field directly.
   */
  @Bindable
  protected HomeViewModel mItem;

  /**
   * The subclass passes the local field count and the two views it picked out of its bindings
   * array.
   */
  protected ItemHomeOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHomeOfflineDownloads, TextView textHomeOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHomeOfflineDownloads = buttonHomeOfflineDownloads;
    this.textHomeOffline = textHomeOffline;
  }

  public abstract void setItem(@Nullable HomeViewModel item);

  @Nullable
  public HomeViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the overloads that take one are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeOfflineBinding>inflateInternal(inflater, R.layout.item_home_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ItemHomeOfflineBinding>inflateInternal(inflater, R.layout.item_home_offline, null, false, component);
  }

  public static ItemHomeOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_offline layout for the cast to this type to hold.
    return (ItemHomeOfflineBinding)bind(component, view, R.layout.item_home_offline);
  }
}
