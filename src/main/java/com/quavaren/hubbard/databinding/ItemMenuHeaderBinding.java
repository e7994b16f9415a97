/*
 * Declares the typed binding for the menu header layout. It exposes the four views that need code
 * access as public final fields and stores the MenuViewModel as the single bindable variable,
 * named item. setItem is abstract, so rebinding is left to the concrete subclass. The static
 * inflate and bind factories create or attach a binding for R.layout.item_menu_header, using the
 * default binding component unless one is passed.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.menu.MenuViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

public abstract class ItemMenuHeaderBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor from the mapped views and is marked
   * non-null, so callers may use it directly.
   */
  @NonNull
  public final android.view.View dividerMenuWelcome;
  @NonNull
  public final CircleProgressImageView imageMenuProfile;
  @NonNull
  public final TextView textMenuLogOut;
  @NonNull
  public final TextView textMenuWelcome;

  /**
   * Although it is named item, this field holds the whole view model; setVariable with id 11
   * writes it.
   */
  @Bindable
  protected MenuViewModel mItem;

  protected ItemMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerMenuWelcome, CircleProgressImageView imageMenuProfile,
      TextView textMenuLogOut, TextView textMenuWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMenuWelcome = dividerMenuWelcome;
    this.imageMenuProfile = imageMenuProfile;
    this.textMenuLogOut = textMenuLogOut;
    this.textMenuWelcome = textMenuWelcome;
  }

  public abstract void setItem(@Nullable MenuViewModel item);

  @Nullable
  public MenuViewModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the shorter overload above passes the default component.
   */
  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header is detached.
   */
  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_menu_header.
   */
  public static ItemMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuHeaderBinding)bind(component, view, R.layout.item_menu_header);
  }
}
