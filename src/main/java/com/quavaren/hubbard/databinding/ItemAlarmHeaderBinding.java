/*
 * Declares the binding for the alarm list header. It holds no view references and one String item
 * variable. inflate and bind use R.layout.item_alarm_header with the default component, and
 * setItem is left to the concrete binding.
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

public abstract class ItemAlarmHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * Only the count of observed fields is passed on, because the layout exposes no views by name.
   */
  protected ItemAlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the header is added to root as it is
    // inflated.
    return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmHeaderBinding bind(@NonNull View view) {
    return (ItemAlarmHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alarm_header);
  }
}
