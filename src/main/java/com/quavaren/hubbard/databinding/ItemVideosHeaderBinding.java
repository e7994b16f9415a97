/*
 * Base type for the videos header binding, whose bound value is a single String and which exposes
 * no view fields. Its static inflate and bind overloads create it for the item_videos_header
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those call ViewDataBinding's inflateInternal or bind with the
 * layout id.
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

import com.quavaren.hubbard.R;

public abstract class ItemVideosHeaderBinding extends ViewDataBinding {
  /**
   * Holds the bound String, which getItem returns; storing it is left to a subclass's setItem.
   */
  @Bindable
  protected String mItem;

  protected ItemVideosHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call returns this type without an explicit cast.
    return ViewDataBinding.<ItemVideosHeaderBinding>inflateInternal(inflater, R.layout.item_videos_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the inflated root itself.
    return ViewDataBinding.<ItemVideosHeaderBinding>inflateInternal(inflater, R.layout.item_videos_header, null, false, component);
  }

  public static ItemVideosHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideosHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding pick the binding class for a view already inflated from this
    // layout.
    return (ItemVideosHeaderBinding)bind(component, view, R.layout.item_videos_header);
  }
}
