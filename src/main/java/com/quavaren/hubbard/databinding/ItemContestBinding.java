/*
 * Holds typed references to the item_contest layout's image, progress bar and three text views,
 * plus two bindable variables: a Contest and a boolean contest flag. The setters are abstract, so
 * a subclass decides how each change reaches the views, and the getters only return the stored
 * fields. The static inflate and bind helpers create or attach to item_contest and use
 * DataBindingUtil's default component when none is given.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Contest;

public abstract class ItemContestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ProgressBar progressRewardItem;

  @NonNull
  public final TextView textRewardItemHours;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @Bindable
  protected Contest mItem;

  /**
   * A primitive boolean, so it defaults to false and can never be null.
   */
  @Bindable
  protected boolean mContest;

  /**
   * Receives the views that the subclass has already located; _localFieldCount is the number of
   * observable slots reserved in the base class.
   */
  protected ItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRewardItem, ProgressBar progressRewardItem, TextView textRewardItemHours,
      TextView textRewardItemLabel, TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRewardItem = imageRewardItem;
    this.progressRewardItem = progressRewardItem;
    this.textRewardItemHours = textRewardItemHours;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  public abstract void setItem(@Nullable Contest item);

  @Nullable
  public Contest getItem() {
    return mItem;
  }

  /**
   * Takes a primitive, so a caller holding a Boolean must unbox it before calling and cannot pass
   * null.
   */
  public abstract void setContest(boolean contest);

  public boolean getContest() {
    return mContest;
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the base class build the binding that belongs to item_contest.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached row that has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, null, false, component);
  }

  public static ItemContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from item_contest.
    return (ItemContestBinding)bind(component, view, R.layout.item_contest);
  }
}
