/*
 * Declares the binding for the item_reward_dmr_times layout. It holds a guideline, two switches
 * and two text views. It also carries three bindable variables: two Reward.KeyAndValue entries and
 * a RewardViewModel. The setters are abstract and implemented by the subclass that ViewDataBinding
 * builds when any of the static inflate or bind methods passes it R.layout.item_reward_dmr_times.
 * Callers supply the two KeyAndValue values and the view model through those setters before the
 * views are bound.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;

public abstract class ItemRewardDmrTimesBinding extends ViewDataBinding {
  /**
   * A layout guideline kept as a field alongside the switches and text views.
   */
  @NonNull
  public final Guideline guidelineRewardDmrTimes;

  /**
   * The numbering of the switches and text views matches the Time1 and Time2 variables.
   */
  @NonNull
  public final SwitchMaterial switchRewardDmrTime1;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime2;

  @NonNull
  public final TextView textRewardDmrTime1;

  @NonNull
  public final TextView textRewardDmrTime2;

  /**
   * Each KeyAndValue is held separately, so each one is set and read on its own.
   */
  @Bindable
  protected Reward.KeyAndValue mTime1;

  @Bindable
  protected Reward.KeyAndValue mTime2;

  /**
   * Bound together with the two time entries.
   */
  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * Stores the five child views handed in by the subclass; the guideline is passed before the
   * switches and text views.
   */
  protected ItemRewardDmrTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineRewardDmrTimes, SwitchMaterial switchRewardDmrTime1,
      SwitchMaterial switchRewardDmrTime2, TextView textRewardDmrTime1, TextView textRewardDmrTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineRewardDmrTimes = guidelineRewardDmrTimes;
    this.switchRewardDmrTime1 = switchRewardDmrTime1;
    this.switchRewardDmrTime2 = switchRewardDmrTime2;
    this.textRewardDmrTime1 = textRewardDmrTime1;
    this.textRewardDmrTime2 = textRewardDmrTime2;
  }

  public abstract void setTime1(@Nullable Reward.KeyAndValue time1);

  @Nullable
  public Reward.KeyAndValue getTime1() {
    return mTime1;
  }

  public abstract void setTime2(@Nullable Reward.KeyAndValue time2);

  @Nullable
  public Reward.KeyAndValue getTime2() {
    return mTime2;
  }

  /**
   * Implemented by the subclass, which stores the value and marks the views for rebinding.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRewardDmrTimesBinding)ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return (ItemRewardDmrTimesBinding)ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, null, false, component);
  }

  @NonNull
  public static ItemRewardDmrTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardDmrTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reward_dmr_times.
    return (ItemRewardDmrTimesBinding)bind(component, view, R.layout.item_reward_dmr_times);
  }
}
