/*
 * Declares the typed binding for the polls layout. It exposes the polls list and the swipe-refresh
 * container that wraps it, plus the bindable slot for a PollsViewModel. The inflate and bind
 * factories all resolve to R.layout.fragment_polls, and the short overloads delegate with the
 * default binding component. A concrete subclass implements setViewModel and the binding logic.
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
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

public abstract class FragmentPollsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPolls;

  @NonNull
  public final SwipeRefreshLayout refreshPolls;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel. It may be null.
   */
  @Bindable
  protected PollsViewModel mViewModel;

  /**
   * Unlike the poll-result binding, only two views are exposed here, so the two view arguments
   * cannot be confused by type.
   */
  protected FragmentPollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPolls, SwipeRefreshLayout refreshPolls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPolls = listPolls;
    this.refreshPolls = refreshPolls;
  }

  public abstract void setViewModel(@Nullable PollsViewModel viewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only two that inflate; the other two inflate
    // overloads delegate to them with the default component.
    return ViewDataBinding.<FragmentPollsBinding>inflateInternal(inflater, R.layout.fragment_polls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentPollsBinding>inflateInternal(inflater, R.layout.fragment_polls, null, false, component);
  }

  @NonNull
  public static FragmentPollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_polls, so the view must come from that layout for this cast
    // to hold.
    return (FragmentPollsBinding)bind(component, view, R.layout.fragment_polls);
  }
}
