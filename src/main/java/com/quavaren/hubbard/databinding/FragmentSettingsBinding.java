/*
 * Gives code a typed handle on the settings layout: fields for its save button, device-settings
 * link, two containers and four titles, plus a bindable SettingsViewModel that a generated
 * subclass binds. The static inflate and bind overloads pass fragment_settings to ViewDataBinding,
 * which creates that subclass, and callers then set the view model.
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

import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.settings.SettingsViewModel;

/**
 * Silences unused warnings, since callers may use only some of these view fields.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSettingsDeviceSettings;

  @NonNull
  public final MaterialButton buttonSettingsSave;

  @NonNull
  public final LinearLayout containerSettingsEmail;

  @NonNull
  public final LinearLayout containerSettingsNotifications;

  @NonNull
  public final TextView textSettingsEmailTitle;

  @NonNull
  public final TextView textSettingsInAppTitle;

  @NonNull
  public final TextView textSettingsPushTitle;

  @NonNull
  public final TextView textSettingsTitle;

  // Protected so the subclass can read it while rebinding; it is null until setViewModel is
  // called.
  @Bindable
  protected SettingsViewModel mViewModel;

  // The parameter order must match the subclass's call; several TextView parameters sit side by
  // side, so a swap would compile and bind the wrong view.
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSettingsDeviceSettings, MaterialButton buttonSettingsSave,
      LinearLayout containerSettingsEmail, LinearLayout containerSettingsNotifications,
      TextView textSettingsEmailTitle, TextView textSettingsInAppTitle,
      TextView textSettingsPushTitle, TextView textSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettingsDeviceSettings = buttonSettingsDeviceSettings;
    this.buttonSettingsSave = buttonSettingsSave;
    this.containerSettingsEmail = containerSettingsEmail;
    this.containerSettingsNotifications = containerSettingsNotifications;
    this.textSettingsEmailTitle = textSettingsEmailTitle;
    this.textSettingsInAppTitle = textSettingsInAppTitle;
    this.textSettingsPushTitle = textSettingsPushTitle;
    this.textSettingsTitle = textSettingsTitle;
  }

  // The subclass stores the model and schedules a rebind.
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This default-component overload routes through the deprecated four-argument form, so that
    // form cannot be removed on its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is attached to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
