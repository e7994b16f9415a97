/*
 * Exposes the item_settings_email_opt_in layout as a binding with three data variables: an
 * AppConfig.OptInBox item, a MutableLiveData<Boolean> checked state and a LiveData<Integer>
 * highlight colour. The static inflate and bind methods pick the layout id and binding component
 * and let ViewDataBinding build the concrete subclass. That subclass implements the abstract
 * setters, and the getters return only what those setters last stored.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.AppConfig;

public abstract class ItemSettingsEmailOptInBinding extends ViewDataBinding {
  @Bindable
  protected AppConfig.OptInBox mItem;

  /**
   * Mutable because the checkbox writes the user's choice back into it, not just reads from it.
   */
  @Bindable
  protected MutableLiveData<Boolean> mChecked;

  @Bindable
  protected LiveData<Integer> mHighlightColor;

  /**
   * No view fields are passed in, so the views are reached through getRoot().
   */
  protected ItemSettingsEmailOptInBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AppConfig.OptInBox item);

  @Nullable
  public AppConfig.OptInBox getItem() {
    return mItem;
  }

  /**
   * Implementations also start observing the given LiveData, so later value changes rebind the
   * view.
   */
  public abstract void setChecked(@Nullable MutableLiveData<Boolean> checked);

  @Nullable
  public MutableLiveData<Boolean> getChecked() {
    return mChecked;
  }

  public abstract void setHighlightColor(@Nullable LiveData<Integer> highlightColor);

  @Nullable
  public LiveData<Integer> getHighlightColor() {
    return mHighlightColor;
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload taking a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsEmailOptInBinding>inflateInternal(inflater, R.layout.item_settings_email_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemSettingsEmailOptInBinding>inflateInternal(inflater, R.layout.item_settings_email_opt_in, null, false, component);
  }

  public static ItemSettingsEmailOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsEmailOptInBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemSettingsEmailOptInBinding)bind(component, view, R.layout.item_settings_email_opt_in);
  }
}
