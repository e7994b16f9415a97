/*
 * Declares the binding for a promo-time item layout with a button, an image, a checkbox, a text
 * input and two text views, all exposed as final fields. It holds four bindable values: a key
 * string, a Calendar time, a PieProgressDrawable and the reward view model. The getters read these
 * values, while assignment and rebinding are left to the abstract setters in a subclass. The
 * static inflate and bind methods resolve against the item_reward_promo_time layout, using
 * DataBindingUtil's default component unless one is given.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.widget.PieProgressDrawable;

import java.util.Calendar;

public abstract class ItemRewardPromoTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPromoTime;

  @NonNull
  public final ImageView imagePromoTime;

  @NonNull
  public final MaterialCheckBox imagePromoTimeCheck;

  @NonNull
  public final TextInputEditText inputPromoTime;

  @NonNull
  public final TextView textPromoTime;

  @NonNull
  public final TextView textPromoTimeRemaining;

  /**
   * Only a subclass's setItemKey assigns this; the field is protected so that subclass can store
   * it before requesting a rebind.
   */
  @Bindable
  protected String mItemKey;

  @Bindable
  protected Calendar mItemTime;

  @Bindable
  protected PieProgressDrawable mItemProgress;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The subclass passes in views it has already located in the inflated hierarchy. The local field
   * count tells ViewDataBinding how many observable slots to reserve.
   */
  protected ItemRewardPromoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPromoTime, ImageView imagePromoTime, MaterialCheckBox imagePromoTimeCheck,
      TextInputEditText inputPromoTime, TextView textPromoTime, TextView textPromoTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPromoTime = buttonPromoTime;
    this.imagePromoTime = imagePromoTime;
    this.imagePromoTimeCheck = imagePromoTimeCheck;
    this.inputPromoTime = inputPromoTime;
    this.textPromoTime = textPromoTime;
    this.textPromoTimeRemaining = textPromoTimeRemaining;
  }

  /**
   * Each abstract setter pairs with a getter below that returns the stored field.
   */
  public abstract void setItemKey(@Nullable String key);

  @Nullable
  public String getItemKey() {
    return mItemKey;
  }

  public abstract void setItemTime(@Nullable Calendar time);

  @Nullable
  public Calendar getItemTime() {
    return mItemTime;
  }

  public abstract void setItemProgress(@Nullable PieProgressDrawable progress);

  @Nullable
  public PieProgressDrawable getItemProgress() {
    return mItemProgress;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged.
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, root,attachToRoot, component);
  }

  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, null,false, component);
  }

  @NonNull
  public static ItemRewardPromoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardPromoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemRewardPromoTimeBinding) bind(component, view, R.layout.item_reward_promo_time);
  }
}
