/*
 * Declares the binding for the item_posts_header layout. It holds one bindable String, item, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component argument forward to their counterpart with
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind with
 * R.layout.item_posts_header.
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

public abstract class ItemPostsHeaderBinding extends ViewDataBinding {
  /**
   * Read through getItem and written only by a subclass in setItem; it may be null.
   */
  @Bindable
  protected String mItem;

  protected ItemPostsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemPostsHeaderBindingImpl stores the value here and schedules a rebind; this class never
   * touches the views itself.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostsHeaderBinding>inflateInternal(inflater, R.layout.item_posts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached, so the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<ItemPostsHeaderBinding>inflateInternal(inflater, R.layout.item_posts_header, null, false, component);
  }

  public static ItemPostsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_posts_header.
    return (ItemPostsHeaderBinding)bind(component, view, R.layout.item_posts_header);
  }
}
