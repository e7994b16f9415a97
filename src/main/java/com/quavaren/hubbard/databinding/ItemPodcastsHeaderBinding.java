/*
 * Defines the binding API for the item_podcasts_header layout. It has no bindable variables and
 * exposes no view fields. One factory inflates the layout and one wraps an existing view. Both use
 * the default binding component and pass the layout id to the data binding library.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public abstract class ItemPodcastsHeaderBinding extends ViewDataBinding {

  protected ItemPodcastsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the view to a parent.
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPodcastsHeaderBinding bind(@NonNull View view) {
    // The cast relies on the library mapping item_podcasts_header to this class's subclass.
    return (ItemPodcastsHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_podcasts_header);
  }
}
