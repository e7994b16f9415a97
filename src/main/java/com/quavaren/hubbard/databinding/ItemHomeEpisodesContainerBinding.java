/*
 * Declares the views and the bindable item for the episodes container layout, and leaves setItem
 * to a concrete subclass. The static inflate methods create the layout
 * item_home_episodes_container, and the bind methods wrap a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.DrawerWrapper;

public abstract class ItemHomeEpisodesContainerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listHomeContainer;

  @NonNull
  public final TextView textHomeContainerSeeAll;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * Written by the subclass's setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected DrawerWrapper mItem;

  /**
   * _localFieldCount is passed up unchanged; it is the number of observed fields the subclass
   * tracks.
   */
  protected ItemHomeEpisodesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listHomeContainer, TextView textHomeContainerSeeAll,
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
  public static ItemHomeEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeEpisodesContainerBinding>inflateInternal(inflater, R.layout.item_home_episodes_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view wherever it
    // is needed.
    return ViewDataBinding.<ItemHomeEpisodesContainerBinding>inflateInternal(inflater, R.layout.item_home_episodes_container, null, false, component);
  }

  public static ItemHomeEpisodesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeEpisodesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this layout.
    return (ItemHomeEpisodesContainerBinding)bind(component, view, R.layout.item_home_episodes_container);
  }
}
