/*
 * Declares the typed binding for the poll-result layout. It holds one final field for each view
 * the layout exposes, plus the bindable view-model slot that a concrete subclass fills in. Every
 * static inflate and bind factory resolves to R.layout.fragment_poll_result. The shorter overloads
 * pass the default binding component on to the longer ones, so a caller either inflates fresh
 * views or wraps views that are already inflated. The subclass supplies setViewModel and the
 * binding logic, and getViewModel returns whatever that setter last stored.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;

public abstract class FragmentPollResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLivePollBack;

  @NonNull
  public final LinearLayout containerPollResults;

  @NonNull
  public final ImageView imageLivePoll;

  @NonNull
  public final TextView textLivePollExpiresDate;

  @NonNull
  public final TextView textLivePollPostedDate;

  @NonNull
  public final TextView textLivePollRecorded;

  @NonNull
  public final TextView textLivePollTitle;

  @NonNull
  public final TextView textPollResultsHidden;

  /**
   * Written by the subclass's setViewModel. Null is allowed and means no view model is bound, so
   * getViewModel can return null.
   */
  @Bindable
  protected PollResultViewModel mViewModel;

  /**
   * The subclass passes in the views it has already located. Six of the view parameters are
   * TextViews, so an argument swapped between them would still compile and would bind data to the
   * wrong view.
   */
  protected FragmentPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLivePollBack, LinearLayout containerPollResults, ImageView imageLivePoll,
      TextView textLivePollExpiresDate, TextView textLivePollPostedDate,
      TextView textLivePollRecorded, TextView textLivePollTitle, TextView textPollResultsHidden) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLivePollBack = buttonLivePollBack;
    this.containerPollResults = containerPollResults;
    this.imageLivePoll = imageLivePoll;
    this.textLivePollExpiresDate = textLivePollExpiresDate;
    this.textLivePollPostedDate = textLivePollPostedDate;
    this.textLivePollRecorded = textLivePollRecorded;
    this.textLivePollTitle = textLivePollTitle;
    this.textPollResultsHidden = textPollResultsHidden;
  }

  public abstract void setViewModel(@Nullable PollResultViewModel viewModel);

  @Nullable
  public PollResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the layout params come from root but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, null, false, component);
  }

  @NonNull
  public static FragmentPollResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on the layout id, so the view must have been inflated from
    // fragment_poll_result for this cast to hold.
    return (FragmentPollResultBinding)bind(component, view, R.layout.fragment_poll_result);
  }
}
