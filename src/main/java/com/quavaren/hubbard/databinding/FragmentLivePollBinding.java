/*
 * Gives typed access to the live poll fragment layout: ten final view references, a bindable
 * view-model slot and static factories that create the binding. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. The twin hands the
 * layout resource to ViewDataBinding's inflate or bind helper, which returns the concrete
 * subclass. That subclass implements setViewModel and the rebinding logic. Callers first inflate
 * or bind and then set the view model, since getViewModel returns null until then.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

public abstract class FragmentLivePollBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLivePollBack;

  @NonNull
  public final FrameLayout buttonLivePollSubmit;

  @NonNull
  public final LinearLayout containerLivePollCheckboxes;

  @NonNull
  public final RadioGroup groupLivePollRadioButtons;

  @NonNull
  public final ImageView imageLivePoll;

  @NonNull
  public final TextView textLivePollExpiresDate;

  @NonNull
  public final TextView textLivePollPostedDate;

  @NonNull
  public final TextView textLivePollShowResults;

  @NonNull
  public final TextView textLivePollSubmit;

  @NonNull
  public final TextView textLivePollTitle;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the subclass's
   * bindings; null until a view model is set.
   */
  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of observed fields; the concrete subclass
   * passes 2, one slot for the poll LiveData and one for the highlight-color LiveData.
   */
  protected FragmentLivePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLivePollBack, FrameLayout buttonLivePollSubmit,
      LinearLayout containerLivePollCheckboxes, RadioGroup groupLivePollRadioButtons,
      ImageView imageLivePoll, TextView textLivePollExpiresDate, TextView textLivePollPostedDate,
      TextView textLivePollShowResults, TextView textLivePollSubmit, TextView textLivePollTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLivePollBack = buttonLivePollBack;
    this.buttonLivePollSubmit = buttonLivePollSubmit;
    this.containerLivePollCheckboxes = containerLivePollCheckboxes;
    this.groupLivePollRadioButtons = groupLivePollRadioButtons;
    this.imageLivePoll = imageLivePoll;
    this.textLivePollExpiresDate = textLivePollExpiresDate;
    this.textLivePollPostedDate = textLivePollPostedDate;
    this.textLivePollShowResults = textLivePollShowResults;
    this.textLivePollSubmit = textLivePollSubmit;
    this.textLivePollTitle = textLivePollTitle;
  }

  public abstract void setViewModel(@Nullable LivePollViewModel viewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, null, false, component);
  }

  public static FragmentLivePollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_live_poll layout, because the
    // helper resolves the binding class from the layout id given here.
    return (FragmentLivePollBinding)bind(component, view, R.layout.fragment_live_poll);
  }
}
