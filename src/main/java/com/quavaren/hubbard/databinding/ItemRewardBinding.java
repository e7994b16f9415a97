/*
 * Declares the binding for the reward item layout. It holds final references to that layout's
 * image, progress bar and three text views, plus two bindable variables: a Reward and a LiveData
 * of Integer progress. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.item_reward, which builds the concrete subclass. Callers then supply data through
 * setItem and setRewardProgress, whose bodies live in that subclass.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;

public abstract class ItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ProgressBar progressRewardItem;

  @NonNull
  public final TextView textRewardItemHours;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  /**
   * Written by the subclass's setItem, which also marks the item-dependent views for the next
   * rebind.
   */
  @Bindable
  protected Reward mItem;

  /**
   * Kept as LiveData rather than a plain Integer so the subclass can observe it and redraw the
   * progress bar each time it emits.
   */
  @Bindable
  protected LiveData<Integer> mRewardProgress;

  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRewardItem, ProgressBar progressRewardItem, TextView textRewardItemHours,
      TextView textRewardItemLabel, TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRewardItem = imageRewardItem;
    this.progressRewardItem = progressRewardItem;
    this.textRewardItemHours = textRewardItemHours;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  public abstract void setItem(@Nullable Reward item);

  @Nullable
  public Reward getItem() {
    return mItem;
  }

  public abstract void setRewardProgress(@Nullable LiveData<Integer> rewardProgress);

  @Nullable
  public LiveData<Integer> getRewardProgress() {
    return mRewardProgress;
  }

  /**
   * Uses the default binding component; attachToRoot is passed through unchanged, so with true the
   * inflated view is added to root.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other three-argument inflate delegates here; the layout id fixed in this call decides
   * which layout is inflated and which binding class comes back.
   */
  @Deprecated
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRewardBinding)ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root view is left for the caller to
   * add to a container.
   */
  @Deprecated
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRewardBinding)ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, null, false, component);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from item_reward.
    return (ItemRewardBinding)bind(component, view, R.layout.item_reward);
  }
}
