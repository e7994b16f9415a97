/*
 * Declares the binding for the alternate streams header: a single title TextView and an
 * AlternateStreamsViewModel held as the item variable. The static factories differ only in the
 * parent, attach flag and component they pass. Every path ends in inflateInternal or bind with
 * R.layout.item_alt_streams_header, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel;

public abstract class ItemAltStreamsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView textAltStreamsHeaderTitle;

  @Bindable
  protected AlternateStreamsViewModel mItem;

  /**
   * The title view reference is stored as given, and _localFieldCount is passed on for the
   * subclass's observed LiveData.
   */
  protected ItemAltStreamsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAltStreamsHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAltStreamsHeaderTitle = textAltStreamsHeaderTitle;
  }

  public abstract void setItem(@Nullable AlternateStreamsViewModel item);

  @Nullable
  public AlternateStreamsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes parent and attach flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAltStreamsHeaderBinding>inflateInternal(inflater, R.layout.item_alt_streams_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the header view comes back unattached.
    return ViewDataBinding.<ItemAltStreamsHeaderBinding>inflateInternal(inflater, R.layout.item_alt_streams_header, null, false, component);
  }

  public static ItemAltStreamsHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAltStreamsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAltStreamsHeaderBinding)bind(component, view, R.layout.item_alt_streams_header);
  }
}
