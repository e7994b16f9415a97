/*
 * Holds typed references to the fragment_podcasts views, a RecyclerView of podcasts inside a
 * SwipeRefreshLayout, and the PodcastsViewModel bound to them. A concrete subclass supplies both
 * views and implements setViewModel. The static factories inflate or bind
 * R.layout.fragment_podcasts and cast the result to this type.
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
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel;

public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPodcasts;

  @NonNull
  public final SwipeRefreshLayout refreshPodcasts;

  @Bindable
  protected PodcastsViewModel mViewModel;

  /**
   * _localFieldCount passes through to the base class, which sizes its table of observed values
   * from it.
   */
  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPodcasts, SwipeRefreshLayout refreshPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcasts = listPodcasts;
    this.refreshPodcasts = refreshPodcasts;
  }

  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);

  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defaults the component to DataBindingUtil's default, which is null unless one was registered.
   */
  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so container layout parameters are not applied and the caller must
   * attach the root.
   */
  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_podcasts hierarchy instead of inflating a new one.
   */
  @NonNull
  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }
}
