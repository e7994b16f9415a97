/*
 * Declares the three named views of the item_drawer_video layout (an image, a date text and a
 * title text) and its bindable VideoItem. It also provides static factories that inflate or attach
 * that layout through ViewDataBinding. The concrete subclass fills the view fields through this
 * constructor and implements setItem.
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.VideoItem;

public abstract class ItemDrawerVideoBinding extends ViewDataBinding {
  /**
   * The view fields are final, so they are fixed at construction.
   */
  @NonNull
  public final ImageView imageDrawerVideo;

  @NonNull
  public final TextView textDrawerVideoDate;

  @NonNull
  public final TextView textDrawerVideoTitle;

  /**
   * Current video item, returned by getItem and read by the subclass when it rebinds; may be null.
   */
  @Bindable
  protected VideoItem mItem;

  protected ItemDrawerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDrawerVideo, TextView textDrawerVideoDate, TextView textDrawerVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDrawerVideo = imageDrawerVideo;
    this.textDrawerVideoDate = textDrawerVideoDate;
    this.textDrawerVideoTitle = textDrawerVideoTitle;
  }

  public abstract void setItem(@Nullable VideoItem item);

  @Nullable
  public VideoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is handed to the inflater; when it is true, the layout is added to root.
    return ViewDataBinding.<ItemDrawerVideoBinding>inflateInternal(inflater, R.layout.item_drawer_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemDrawerVideoBinding>inflateInternal(inflater, R.layout.item_drawer_video, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDrawerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind call returns a ViewDataBinding.
    return (ItemDrawerVideoBinding)bind(component, view, R.layout.item_drawer_video);
  }
}
