/*
 * Declares the binding for the alarm list footer: one add button and an AlarmViewModel held as the
 * item variable. inflate and bind both use R.layout.item_alarm_footer with the default component.
 * setItem is left to the concrete binding, which decides how a new item marks the views.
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

import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

public abstract class ItemAlarmFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAlarmAdd;

  /**
   * The footer's item is the list's view model itself, not an Alarm; getItem returns it as stored.
   */
  @Bindable
  protected AlarmViewModel mItem;

  protected ItemAlarmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAlarmAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlarmAdd = buttonAlarmAdd;
  }

  public abstract void setItem(@Nullable AlarmViewModel item);

  @Nullable
  public AlarmViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated footer is added to root.
    return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmFooterBinding bind(@NonNull View view) {
    return (ItemAlarmFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alarm_footer);
  }
}
