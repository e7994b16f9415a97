/*
 * Holds typed references to the item_contests_list layout's RecyclerView and title TextView, plus
 * one bindable ContestListWrapper item. setItem is abstract, so a subclass decides how the item
 * reaches the views, and getItem only returns the stored field. The static inflate and bind
 * helpers create or attach to item_contests_list and use DataBindingUtil's default component when
 * none is given.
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
import com.quavaren.hubbard.ui.rewards.ContestListWrapper;

public abstract class ItemContestsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewardsList;

  @NonNull
  public final TextView textRewardsListTitle;

  /**
   * Changed only through the subclass setter, which is also what triggers a refresh of the title
   * and list.
   */
  @Bindable
  protected ContestListWrapper mItem;

  /**
   * Receives the list and title views that the subclass has already located, plus the number of
   * observable slots to reserve.
   */
  protected ItemContestsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardsList, TextView textRewardsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardsList = listRewardsList;
    this.textRewardsListTitle = textRewardsListTitle;
  }

  /**
   * Abstract so the implementing subclass can mark the views dirty and schedule a rebind along
   * with storing the item.
   */
  public abstract void setItem(@Nullable ContestListWrapper item);

  @Nullable
  public ContestListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the base class build the binding for item_contests_list;
    // attachToRoot decides whether the row joins root.
    return ViewDataBinding.<ItemContestsListBinding>inflateInternal(inflater, R.layout.item_contests_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemContestsListBinding>inflateInternal(inflater, R.layout.item_contests_list, null, false, component);
  }

  public static ItemContestsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContestsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // item_contests_list.
    return (ItemContestsListBinding)bind(component, view, R.layout.item_contests_list);
  }
}
