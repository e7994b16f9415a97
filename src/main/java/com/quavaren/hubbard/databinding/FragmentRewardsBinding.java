/*
 * Gives typed access to the two views of the fragment_rewards layout and to the RewardsViewModel
 * bound to it. Instances are made through the static inflate and bind methods, which pass
 * R.layout.fragment_rewards to ViewDataBinding. ViewDataBinding builds the concrete subclass and
 * hands the views it found to the constructor. setViewModel is abstract, and getViewModel returns
 * null until a model is stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewards;

  /**
   * SwipeRefreshLayout reports the pull-to-refresh gesture to its listener and keeps showing its
   * spinner until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout refreshRewards;

  @Bindable
  protected RewardsViewModel mViewModel;

  /**
   * The two views have different types, so swapping the arguments would not compile.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewards, SwipeRefreshLayout refreshRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewards = listRewards;
    this.refreshRewards = refreshRewards;
  }

  public abstract void setViewModel(@Nullable RewardsViewModel viewModel);

  @Nullable
  public RewardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument version. The layout id fixes which
    // binding is built.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must attach.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_rewards layout.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
