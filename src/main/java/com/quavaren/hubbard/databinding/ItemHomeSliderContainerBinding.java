/*
 * Defines the binding API for the item_home_slider_container layout. It exposes a dots container,
 * a RecyclerView list and a title text, plus a bindable DrawerWrapper item. Static factories
 * inflate the layout or wrap an existing view by passing its layout id to the data binding
 * library, which returns the concrete subclass. That subclass implements setItem, and getItem
 * returns the stored field. Filling the RecyclerView and the dots is left to callers, since no
 * adapter is set here.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.DrawerWrapper;

public abstract class ItemHomeSliderContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerHomeSliderDots;

  @NonNull
  public final RecyclerView listHomeContainer;

  @NonNull
  public final TextView textHomeContainerTitle;

  @Bindable
  protected DrawerWrapper mItem;

  protected ItemHomeSliderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerHomeSliderDots, RecyclerView listHomeContainer,
      TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHomeSliderDots = containerHomeSliderDots;
    this.listHomeContainer = listHomeContainer;
    // The three views are final and come from the bindings array the subclass builds, so they are
    // set once and never replaced.
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  public abstract void setItem(@Nullable DrawerWrapper item);

  @Nullable
  public DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then hands the work to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view to a parent.
    return ViewDataBinding.<ItemHomeSliderContainerBinding>inflateInternal(inflater, R.layout.item_home_slider_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemHomeSliderContainerBinding>inflateInternal(inflater, R.layout.item_home_slider_container, null, false, component);
  }

  public static ItemHomeSliderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSliderContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_home_slider_container, with the cast relying on the
    // library mapping that layout id to this class's subclass.
    return (ItemHomeSliderContainerBinding)bind(component, view, R.layout.item_home_slider_container);
  }
}
