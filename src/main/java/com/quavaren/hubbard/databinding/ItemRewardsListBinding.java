/*
 * Gives typed access to the item_rewards_list layout: a list view, a title view and one
 * RewardsListWrapper data variable. Callers get an instance from a static inflate method, or from
 * bind on a view already inflated from that layout. Each route resolves the layout id and binding
 * component and hands them to ViewDataBinding. ViewDataBinding builds a concrete subclass, which
 * passes the located views into this constructor and implements setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardsListWrapper;

public abstract class ItemRewardsListBinding extends ViewDataBinding {
  /**
   * Located by id only; no binding expression writes to it, so whoever holds this binding fills
   * it.
   */
  @NonNull
  public final RecyclerView listRewardsList;

  @NonNull
  public final TextView textRewardsListTitle;

  /**
   * Holds the last value given to setItem; getItem returns it and the subclass reads it when
   * binding.
   */
  @Bindable
  protected RewardsListWrapper mItem;

  protected ItemRewardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardsList, TextView textRewardsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardsList = listRewardsList;
    this.textRewardsListTitle = textRewardsListTitle;
  }

  public abstract void setItem(@Nullable RewardsListWrapper item);

  @Nullable
  public RewardsListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot true adds the inflated root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsListBinding>inflateInternal(inflater, R.layout.item_rewards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsListBinding>inflateInternal(inflater, R.layout.item_rewards_list, null, false, component);
  }

  public static ItemRewardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardsListBinding)bind(component, view, R.layout.item_rewards_list);
  }
}
