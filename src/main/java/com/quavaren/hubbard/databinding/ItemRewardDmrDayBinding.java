/*
 * Declares the binding for the item_reward_dmr_day layout, which carries one bindable String and
 * exposes no child views as fields. The static inflate and bind methods all pass
 * R.layout.item_reward_dmr_day to ViewDataBinding, and the subclass that this produces supplies
 * setItem.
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

public abstract class ItemRewardDmrDayBinding extends ViewDataBinding {
  /**
   * Read back through getItem; only subclass code writes it.
   */
  @Bindable
  protected String mItem;

  /**
   * Passes only the root and the observable-field count up, because no child views are kept as
   * fields.
   */
  protected ItemRewardDmrDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRewardDmrDayBinding)ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return (ItemRewardDmrDayBinding)ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, null, false, component);
  }

  @NonNull
  public static ItemRewardDmrDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardDmrDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reward_dmr_day.
    return (ItemRewardDmrDayBinding)bind(component, view, R.layout.item_reward_dmr_day);
  }
}
