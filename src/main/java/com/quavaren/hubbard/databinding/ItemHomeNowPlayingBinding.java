/*
 * Binds the item_home_now_playing layout, exposing its play button, artwork and background images,
 * SmackView and title and subtitle texts as final fields. It keeps two bindable variables: mItem,
 * which is itself a LiveData of NowPlayingInfo rather than a plain value, and the HomeViewModel.
 * Their setters are abstract and left to the concrete binding. Every static inflate and bind
 * method leads to ViewDataBinding with R.layout.item_home_now_playing.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;
import com.quavaren.hubbard.view.SmackView;

public abstract class ItemHomeNowPlayingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView buttonHomeNowPlayingPlay;

  @NonNull
  public final ImageView imageHomeNowPlayingArtwork;

  @NonNull
  public final ImageView imageHomeNowPlayingBackground;

  @NonNull
  public final SmackView smackHomeNowPlaying;

  @NonNull
  public final TextView textHomeNowPlayingSubtitle;

  @NonNull
  public final TextView textHomeNowPlayingTitle;

  /**
   * Holds the LiveData, not its current value; the concrete binding observes it, so new
   * NowPlayingInfo values reach the views without another setItem call.
   */
  @Bindable
  protected LiveData<HomeViewModel.NowPlayingInfo> mItem;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes the six views in this order, after picking each out of its mapped bindings
   * array.
   */
  protected ItemHomeNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonHomeNowPlayingPlay, ImageView imageHomeNowPlayingArtwork,
      ImageView imageHomeNowPlayingBackground, SmackView smackHomeNowPlaying,
      TextView textHomeNowPlayingSubtitle, TextView textHomeNowPlayingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHomeNowPlayingPlay = buttonHomeNowPlayingPlay;
    this.imageHomeNowPlayingArtwork = imageHomeNowPlayingArtwork;
    this.imageHomeNowPlayingBackground = imageHomeNowPlayingBackground;
    this.smackHomeNowPlaying = smackHomeNowPlaying;
    this.textHomeNowPlayingSubtitle = textHomeNowPlayingSubtitle;
    this.textHomeNowPlayingTitle = textHomeNowPlayingTitle;
  }

  public abstract void setItem(@Nullable LiveData<HomeViewModel.NowPlayingInfo> item);

  @Nullable
  public LiveData<HomeViewModel.NowPlayingInfo> getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNowPlayingBinding>inflateInternal(inflater, R.layout.item_home_now_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so attaching the root view is left to the
    // caller.
    return ViewDataBinding.<ItemHomeNowPlayingBinding>inflateInternal(inflater, R.layout.item_home_now_playing, null, false, component);
  }

  public static ItemHomeNowPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_home_now_playing layout for the cast to this type
    // to hold.
    return (ItemHomeNowPlayingBinding)bind(component, view, R.layout.item_home_now_playing);
  }
}
