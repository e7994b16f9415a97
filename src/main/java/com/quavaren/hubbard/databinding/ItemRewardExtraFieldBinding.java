/*
 * Declares the binding for an extra-field reward layout with one checkbox, plus an item and a view
 * model held as bindable fields whose setters a subclass implements. The static inflate methods
 * end in ViewDataBinding.inflateInternal with the item_reward_extra_field layout, and the bind
 * methods end in ViewDataBinding's bind with that same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;

public abstract class ItemRewardExtraFieldBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxRewardExtraField;

  /**
   * getItem reads this back; only the subclass setter assigns it and schedules the rebind.
   */
  @Bindable
  protected Reward.ExtraField mItem;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The subclass passes in the checkbox it has already located in the inflated view.
   */
  protected ItemRewardExtraFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxRewardExtraField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRewardExtraField = checkboxRewardExtraField;
  }

  public abstract void setItem(@Nullable Reward.ExtraField item);

  @Nullable
  public Reward.ExtraField getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged.
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, root,attachToRoot, component);
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, null,false, component);
  }

  @NonNull
  public static ItemRewardExtraFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardExtraFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemRewardExtraFieldBinding) bind(component, view, R.layout.item_reward_extra_field);
  }
}
