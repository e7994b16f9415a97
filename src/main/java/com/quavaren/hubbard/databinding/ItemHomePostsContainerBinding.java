/*
 * Defines the binding API for the item_home_posts_container layout. It exposes three view fields
 * and a bindable DrawerWrapper item. Static factories either inflate the layout or wrap an already
 * inflated view. Each factory passes the layout id to the data binding library, which returns the
 * concrete subclass. That subclass implements setItem to store the item and schedule a rebind, and
 * getItem returns the stored field.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.DrawerWrapper;

public abstract class ItemHomePostsContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout listHomeContainer;

  @NonNull
  public final TextView textHomeContainerSeeAll;

  @NonNull
  public final TextView textHomeContainerTitle;

  @Bindable
  protected DrawerWrapper mItem;

  protected ItemHomePostsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listHomeContainer, TextView textHomeContainerSeeAll,
      TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHomeContainer = listHomeContainer;
    this.textHomeContainerSeeAll = textHomeContainerSeeAll;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  public abstract void setItem(@Nullable DrawerWrapper item);

  @Nullable
  public DrawerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters, and the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.<ItemHomePostsContainerBinding>inflateInternal(inflater, R.layout.item_home_posts_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePostsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root is inflated without parent layout parameters and is
    // left detached.
    return ViewDataBinding.<ItemHomePostsContainerBinding>inflateInternal(inflater, R.layout.item_home_posts_container, null, false, component);
  }

  public static ItemHomePostsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePostsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_home_posts_container, and the cast relies on the
    // library mapping this layout id to this class's subclass.
    return (ItemHomePostsContainerBinding)bind(component, view, R.layout.item_home_posts_container);
  }
}
