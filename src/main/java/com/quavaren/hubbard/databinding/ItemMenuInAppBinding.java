/*
 * Declares the typed binding for an in-app menu row. It exposes the row's image and text views and
 * stores a menu item and the menu view model as bindable variables. The setters are abstract, so
 * the concrete subclass controls how a change triggers a rebind. The static factories inflate
 * R.layout.item_menu_in_app or attach a binding to an existing view, using the default binding
 * component unless one is passed.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

public abstract class ItemMenuInAppBinding extends ViewDataBinding {
  /**
   * Both view references are set once in the constructor from the mapped views and are never
   * reassigned.
   */
  @NonNull
  public final ImageView imageMenuItemInApp;
  @NonNull
  public final TextView textMenuItemInApp;

  /**
   * Menu entry for this row; it is written by the subclass's setItem and read back through
   * getItem.
   */
  @Bindable
  protected MenuItem mItem;

  /**
   * View model stored next to the item, so the row's bindings can use both.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  protected ItemMenuInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMenuItemInApp, TextView textMenuItemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMenuItemInApp = imageMenuItemInApp;
    this.textMenuItemInApp = textMenuItemInApp;
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the row joins root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuInAppBinding>inflateInternal(inflater, R.layout.item_menu_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form with a null parent and attachToRoot false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuInAppBinding>inflateInternal(inflater, R.layout.item_menu_in_app, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_menu_in_app, using the default
   * component.
   */
  public static ItemMenuInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuInAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuInAppBinding)bind(component, view, R.layout.item_menu_in_app);
  }
}
