/*
 * Abstract data-binding class for the alternate streams layout, exposing its podcast list
 * RecyclerView. Instances come from ViewDataBinding's inflateInternal and bind helpers, which
 * build the concrete class for this layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking ones.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;

public abstract class FragmentAlternateStreamsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPodcasts;

  /**
   * Protected, so only a concrete subclass builds it; the super call hands ViewDataBinding the
   * component, the root and the count of observed local fields.
   */
  protected FragmentAlternateStreamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcasts = listPodcasts;
  }

  @NonNull
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with the default component set on DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlternateStreamsBinding>inflateInternal(inflater, R.layout.fragment_alternate_streams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with a null parent and no attaching.
    return ViewDataBinding.<FragmentAlternateStreamsBinding>inflateInternal(inflater, R.layout.fragment_alternate_streams, null, false, component);
  }

  public static FragmentAlternateStreamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlternateStreamsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding for this layout id; the cast expects the view to
    // have been inflated from fragment_alternate_streams.
    return (FragmentAlternateStreamsBinding)bind(component, view, R.layout.fragment_alternate_streams);
  }
}
