/*
 * Declares the view fields and view-model slot for the fragment_contest layout, along with static
 * factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one, and those overloads hand off to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_contest. A concrete subclass supplies setViewModel and the logic that fills
 * the nine views.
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

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.ContestViewModel;

public abstract class FragmentContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final TextView textContestDetails;

  @NonNull
  public final TextView textContestDetailsLabel;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardSubtitle;

  @Bindable
  protected ContestViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * slots the subclass will register.
   */
  protected FragmentContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRewardBack, ImageView imageRewardItem, TextView textContestDetails,
      TextView textContestDetailsLabel, TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel, TextView textRewardHeading, TextView textRewardItemTitle,
      TextView textRewardSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRewardBack = buttonRewardBack;
    this.imageRewardItem = imageRewardItem;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardSubtitle = textRewardSubtitle;
  }

  public abstract void setViewModel(@Nullable ContestViewModel viewModel);

  @Nullable
  public ContestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, null, false, component);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_contest, since that layout id is what
    // selects the binding class.
    return (FragmentContestBinding)bind(component, view, R.layout.fragment_contest);
  }
}
