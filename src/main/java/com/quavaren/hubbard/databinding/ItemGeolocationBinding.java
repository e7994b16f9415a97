/*
 * Declares the binding surface for the geolocation item layout: the address and label text views,
 * the bindable Reward.Geolocation item, and static factories that inflate or bind
 * R.layout.item_geolocation. A subclass supplies setItem and fills the view fields through the
 * protected constructor.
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
import com.quavaren.hubbard.data.hll.Reward;

public abstract class ItemGeolocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGeolocationItemAddress;

  @NonNull
  public final TextView textGeolocationItemLabel;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it stays null until an
   * item is set.
   */
  @Bindable
  protected Reward.Geolocation mItem;

  protected ItemGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGeolocationItemAddress, TextView textGeolocationItemLabel) {
    // _localFieldCount is the number of observable fields the subclass watches, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.textGeolocationItemAddress = textGeolocationItemAddress;
    this.textGeolocationItemLabel = textGeolocationItemLabel;
  }

  public abstract void setItem(@Nullable Reward.Geolocation item);

  @Nullable
  public Reward.Geolocation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads delegate using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated standalone and returned
    // unattached, for the caller to add later.
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, null, false, component);
  }

  public static ItemGeolocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeolocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ItemGeolocationBinding)bind(component, view, R.layout.item_geolocation);
  }
}
