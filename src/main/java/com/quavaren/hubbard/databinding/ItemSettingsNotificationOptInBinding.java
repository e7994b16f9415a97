/*
 * Gives typed access to the eight views of the item_settings_notification_opt_in layout. It also
 * holds five data variables for one notification category: the category item, whether push is
 * available, the in-app and push checked states, and a highlight colour. ViewDataBinding builds
 * the concrete subclass from the static inflate and bind entry points. That subclass passes the
 * located views into this constructor and implements the abstract setters, and the getters return
 * what those setters last stored.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.AppConfig;

public abstract class ItemSettingsNotificationOptInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkNotificationOptInApp;

  @NonNull
  public final MaterialCheckBox checkNotificationOptInPush;

  @NonNull
  public final FrameLayout containerNotificationOptInApp;

  @NonNull
  public final FrameLayout containerNotificationOptInPush;

  @NonNull
  public final View dividerNotificationOptIn;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * it shows or hides them together.
   */
  @NonNull
  public final Group groupNotificationOptInPush;

  @NonNull
  public final TextView textNotificationOptInDescription;

  @NonNull
  public final TextView textNotificationOptInTitle;

  @Bindable
  protected AppConfig.NotificationCategory mItem;

  /**
   * Read-only LiveData, unlike mInApp and mPush, which are MutableLiveData so the binding can
   * write checked values back into them.
   */
  @Bindable
  protected LiveData<Boolean> mIsPushAvailable;

  @Bindable
  protected MutableLiveData<Boolean> mInApp;

  @Bindable
  protected MutableLiveData<Boolean> mPush;

  @Bindable
  protected LiveData<Integer> mHighlightColor;

  /**
   * Assigns each view reference exactly once; all eight fields are final and marked non-null.
   */
  protected ItemSettingsNotificationOptInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkNotificationOptInApp,
      MaterialCheckBox checkNotificationOptInPush, FrameLayout containerNotificationOptInApp,
      FrameLayout containerNotificationOptInPush, View dividerNotificationOptIn,
      Group groupNotificationOptInPush, TextView textNotificationOptInDescription,
      TextView textNotificationOptInTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNotificationOptInApp = checkNotificationOptInApp;
    this.checkNotificationOptInPush = checkNotificationOptInPush;
    this.containerNotificationOptInApp = containerNotificationOptInApp;
    this.containerNotificationOptInPush = containerNotificationOptInPush;
    this.dividerNotificationOptIn = dividerNotificationOptIn;
    this.groupNotificationOptInPush = groupNotificationOptInPush;
    this.textNotificationOptInDescription = textNotificationOptInDescription;
    this.textNotificationOptInTitle = textNotificationOptInTitle;
  }

  public abstract void setItem(@Nullable AppConfig.NotificationCategory item);

  @Nullable
  public AppConfig.NotificationCategory getItem() {
    return mItem;
  }

  public abstract void setIsPushAvailable(@Nullable LiveData<Boolean> isPushAvailable);

  @Nullable
  public LiveData<Boolean> getIsPushAvailable() {
    return mIsPushAvailable;
  }

  /**
   * Null is allowed by the annotation, and getInApp then returns null.
   */
  public abstract void setInApp(@Nullable MutableLiveData<Boolean> inApp);

  @Nullable
  public MutableLiveData<Boolean> getInApp() {
    return mInApp;
  }

  public abstract void setPush(@Nullable MutableLiveData<Boolean> push);

  @Nullable
  public MutableLiveData<Boolean> getPush() {
    return mPush;
  }

  public abstract void setHighlightColor(@Nullable LiveData<Integer> highlightColor);

  @Nullable
  public LiveData<Integer> getHighlightColor() {
    return mHighlightColor;
  }

  @NonNull
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // All four inflate overloads end in ViewDataBinding.inflateInternal with this layout id; the
    // ones without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsNotificationOptInBinding>inflateInternal(inflater, R.layout.item_settings_notification_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsNotificationOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything, and the caller places it.
    return ViewDataBinding.<ItemSettingsNotificationOptInBinding>inflateInternal(inflater, R.layout.item_settings_notification_opt_in, null, false, component);
  }

  public static ItemSettingsNotificationOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsNotificationOptInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this reuses a view already inflated from this layout.
    return (ItemSettingsNotificationOptInBinding)bind(component, view, R.layout.item_settings_notification_opt_in);
  }
}
