/*
 * Declares the typed binding for one alarm list row inflated from item_alarm. It exposes the row's
 * views as final fields and holds two bindable variables, the Alarm shown and the AlarmViewModel,
 * whose setters a subclass provides. The static inflate and bind overloads create or attach an
 * instance, defaulting the component when none is given.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final View dividerAlarmItem;

  @NonNull
  public final ImageView imageAlarmItemEdit;

  @NonNull
  public final SwitchMaterial switchAlarmItemEnabled;

  @NonNull
  public final TextView textAlarmItemRepeat;

  @NonNull
  public final TextView textAlarmItemTime;

  /**
   * The row's data; null until setItem stores it, and getItem returns it unchanged.
   */
  @Bindable
  protected Alarm mItem;

  /**
   * Held separately from the item, so the row can reach the shared view model for actions on its
   * alarm.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * Views are stored in the argument order given, and _localFieldCount is forwarded to the base
   * for its observer slots.
   */
  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerAlarmItem, ImageView imageAlarmItemEdit, SwitchMaterial switchAlarmItemEnabled,
      TextView textAlarmItemRepeat, TextView textAlarmItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAlarmItem = dividerAlarmItem;
    this.imageAlarmItemEdit = imageAlarmItemEdit;
    this.switchAlarmItemEnabled = switchAlarmItemEnabled;
    this.textAlarmItemRepeat = textAlarmItemRepeat;
    this.textAlarmItemTime = textAlarmItemTime;
  }

  public abstract void setItem(@Nullable Alarm item);

  @Nullable
  public Alarm getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the layout is always item_alarm.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
  }

  /**
   * Inflates the row with no parent, using a null root and attachToRoot false.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_alarm, whose layout id is passed to
   * the base bind.
   */
  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlarmBinding)bind(component, view, R.layout.item_alarm);
  }
}
