/*
 * Declares the typed binding for the menu divider row layout. It stores the bound menu item and
 * menu view model, and it offers static factories that either inflate R.layout.item_menu_divider
 * or attach to a view that is already inflated. The setters are abstract, so the concrete subclass
 * decides how a new value schedules a rebind. The getters only return the stored fields.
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
import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

public abstract class ItemMenuDividerBinding extends ViewDataBinding {
  /**
   * Menu entry for this row; it is protected so the concrete subclass can write it from setItem.
   */
  @Bindable
  protected MenuItem mItem;

  /**
   * Source of the colour LiveData that the concrete subclass reads when it rebinds.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  protected ItemMenuDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Uses the default binding component; with attachToRoot true the row is added to root, otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless overload below, and each passes the
   * layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, R.layout.item_menu_divider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout params.
   */
  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, R.layout.item_menu_divider, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_menu_divider.
   */
  public static ItemMenuDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuDividerBinding)bind(component, view, R.layout.item_menu_divider);
  }
}
