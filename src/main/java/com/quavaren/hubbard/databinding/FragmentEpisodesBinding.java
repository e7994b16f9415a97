/*
 * Gives typed access to the episodes screen's layout: a RecyclerView, a SwipeRefreshLayout and a
 * bindable EpisodesViewModel reference. Callers get an instance through the static inflate or bind
 * factories, and each one ends in ViewDataBinding with R.layout.fragment_episodes. The concrete
 * subclass supplies setViewModel, and getViewModel returns whatever was last stored in mViewModel.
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listEpisodes;

  @NonNull
  public final SwipeRefreshLayout refreshEpisodes;

  /**
   * Returned unchanged by getViewModel, and null until a subclass stores a value.
   */
  @Bindable
  protected EpisodesViewModel mViewModel;

  /**
   * Both views arrive already resolved from the layout. _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to size its slots for observed fields.
   */
  protected FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listEpisodes, SwipeRefreshLayout refreshEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEpisodes = listEpisodes;
    this.refreshEpisodes = refreshEpisodes;
  }

  public abstract void setViewModel(@Nullable EpisodesViewModel viewModel);

  @Nullable
  public EpisodesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards, so the deprecated four-argument overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, null, false, component);
  }

  @NonNull
  public static FragmentEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_episodes instead of inflating a new
    // one, and the cast assumes the view came from that layout.
    return (FragmentEpisodesBinding)bind(component, view, R.layout.fragment_episodes);
  }
}
