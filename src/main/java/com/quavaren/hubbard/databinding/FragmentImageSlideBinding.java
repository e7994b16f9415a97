package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public abstract class FragmentImageSlideBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mImageCopyright;

  /**
   * No views are exposed as fields, so only the common ViewDataBinding arguments are passed on.
   */
  protected FragmentImageSlideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageCopyright(@Nullable String imageCopyright);

  @Nullable
  public String getImageCopyright() {
    return mImageCopyright;
  }

  @NonNull
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageSlideBinding>inflateInternal(inflater, R.layout.fragment_image_slide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, which leaves the root detached.
    return ViewDataBinding.<FragmentImageSlideBinding>inflateInternal(inflater, R.layout.fragment_image_slide, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageSlideBinding bind(@NonNull View view) {
    // Binds an existing fragment_image_slide view instead of inflating a new one.
    return (FragmentImageSlideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_slide);
  }
}
