/*
 * Abstract base for the profile screen's data binding. It holds final references to the views of
 * fragment_profile, all set once in the constructor, plus the bindable ProfileViewModel field that
 * subclasses write through setViewModel. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.fragment_profile. They use DataBindingUtil's default component
 * when no component is passed.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.ProfileViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

/**
 * Only reading the model is implemented here through getViewModel; storing it and reacting to it
 * is left to the subclass's setViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned straight from the matching constructor argument, so the
   * references cannot change after the binding is built.
   */
  @NonNull
  public final View backgroundProfileListeningAllTime;

  @NonNull
  public final View backgroundProfileListeningMonth;

  @NonNull
  public final View backgroundProfileListeningToday;

  @NonNull
  public final View backgroundProfileListeningWeek;

  @NonNull
  public final View backgroundProfileResumeListening;

  @NonNull
  public final TextView buttonProfileMoreLikedArtists;

  @NonNull
  public final TextView buttonProfileMoreLikedSongs;

  @NonNull
  public final FrameLayout buttonProfileMoreRewards;

  @NonNull
  public final ImageView buttonProfileResumeListeningPlay;

  @NonNull
  public final View dividerProfileListening;

  @NonNull
  public final GridLayout gridProfileLikedArtists;

  @NonNull
  public final GridLayout gridProfileLikedSongs;

  /**
   * Held as a Guideline from the ConstraintLayout library, so it is a layout helper rather than a
   * drawn view.
   */
  @NonNull
  public final Guideline guidelineProfile;

  @NonNull
  public final CircleProgressImageView imageProfile;

  @NonNull
  public final ImageView imageProfileBackground;

  @NonNull
  public final ImageView imageProfileNextReward;

  @NonNull
  public final ImageView imageProfileResumeListening;

  @NonNull
  public final ProgressBar progressProfileNextReward;

  @NonNull
  public final ProgressBar progressProfileResumeListening;

  @NonNull
  public final Space spaceProfileImage;

  @NonNull
  public final Space spaceProfileListening;

  @NonNull
  public final Space spaceProfileResumeListening;

  @NonNull
  public final TextView textProfileJoined;

  @NonNull
  public final TextView textProfileLikedArtists;

  /**
   * The listening-time views come in sets of value, label and units for today, week, month and all
   * time, each set with its own background view.
   */
  @NonNull
  public final TextView textProfileLikedSongs;

  @NonNull
  public final TextView textProfileListeningAllTime;

  @NonNull
  public final TextView textProfileListeningAllTimeLabel;

  @NonNull
  public final TextView textProfileListeningAllTimeUnits;

  @NonNull
  public final TextView textProfileListeningMonth;

  @NonNull
  public final TextView textProfileListeningMonthLabel;

  @NonNull
  public final TextView textProfileListeningMonthUnits;

  @NonNull
  public final TextView textProfileListeningToday;

  @NonNull
  public final TextView textProfileListeningTodayLabel;

  @NonNull
  public final TextView textProfileListeningTodayUnits;

  @NonNull
  public final TextView textProfileListeningWeek;

  @NonNull
  public final TextView textProfileListeningWeekLabel;

  @NonNull
  public final TextView textProfileListeningWeekUnits;

  @NonNull
  public final TextView textProfileMoreRewards;

  @NonNull
  public final TextView textProfileMyListening;

  @NonNull
  public final TextView textProfileMyNextReward;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textProfileRankAll;

  @NonNull
  public final TextView textProfileRankAllLabel;

  @NonNull
  public final TextView textProfileRankWeek;

  @NonNull
  public final TextView textProfileRankWeekLabel;

  @NonNull
  public final TextView textProfileResumeListening;

  @NonNull
  public final TextView textProfileResumeListeningDate;

  @NonNull
  public final TextView textProfileResumeListeningTitle;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses;
   * no argument is null-checked, and each is stored as given.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundProfileListeningAllTime, View backgroundProfileListeningMonth,
      View backgroundProfileListeningToday, View backgroundProfileListeningWeek,
      View backgroundProfileResumeListening, TextView buttonProfileMoreLikedArtists,
      TextView buttonProfileMoreLikedSongs, FrameLayout buttonProfileMoreRewards,
      ImageView buttonProfileResumeListeningPlay, View dividerProfileListening,
      GridLayout gridProfileLikedArtists, GridLayout gridProfileLikedSongs,
      Guideline guidelineProfile, CircleProgressImageView imageProfile,
      ImageView imageProfileBackground, ImageView imageProfileNextReward,
      ImageView imageProfileResumeListening, ProgressBar progressProfileNextReward,
      ProgressBar progressProfileResumeListening, Space spaceProfileImage,
      Space spaceProfileListening, Space spaceProfileResumeListening, TextView textProfileJoined,
      TextView textProfileLikedArtists, TextView textProfileLikedSongs,
      TextView textProfileListeningAllTime, TextView textProfileListeningAllTimeLabel,
      TextView textProfileListeningAllTimeUnits, TextView textProfileListeningMonth,
      TextView textProfileListeningMonthLabel, TextView textProfileListeningMonthUnits,
      TextView textProfileListeningToday, TextView textProfileListeningTodayLabel,
      TextView textProfileListeningTodayUnits, TextView textProfileListeningWeek,
      TextView textProfileListeningWeekLabel, TextView textProfileListeningWeekUnits,
      TextView textProfileMoreRewards, TextView textProfileMyListening,
      TextView textProfileMyNextReward, TextView textProfileName, TextView textProfileRankAll,
      TextView textProfileRankAllLabel, TextView textProfileRankWeek,
      TextView textProfileRankWeekLabel, TextView textProfileResumeListening,
      TextView textProfileResumeListeningDate, TextView textProfileResumeListeningTitle) {
    // Must run before the field assignments, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundProfileListeningAllTime = backgroundProfileListeningAllTime;
    this.backgroundProfileListeningMonth = backgroundProfileListeningMonth;
    this.backgroundProfileListeningToday = backgroundProfileListeningToday;
    this.backgroundProfileListeningWeek = backgroundProfileListeningWeek;
    this.backgroundProfileResumeListening = backgroundProfileResumeListening;
    this.buttonProfileMoreLikedArtists = buttonProfileMoreLikedArtists;
    this.buttonProfileMoreLikedSongs = buttonProfileMoreLikedSongs;
    this.buttonProfileMoreRewards = buttonProfileMoreRewards;
    this.buttonProfileResumeListeningPlay = buttonProfileResumeListeningPlay;
    this.dividerProfileListening = dividerProfileListening;
    this.gridProfileLikedArtists = gridProfileLikedArtists;
    this.gridProfileLikedSongs = gridProfileLikedSongs;
    this.guidelineProfile = guidelineProfile;
    this.imageProfile = imageProfile;
    this.imageProfileBackground = imageProfileBackground;
    this.imageProfileNextReward = imageProfileNextReward;
    this.imageProfileResumeListening = imageProfileResumeListening;
    this.progressProfileNextReward = progressProfileNextReward;
    this.progressProfileResumeListening = progressProfileResumeListening;
    this.spaceProfileImage = spaceProfileImage;
    this.spaceProfileListening = spaceProfileListening;
    this.spaceProfileResumeListening = spaceProfileResumeListening;
    this.textProfileJoined = textProfileJoined;
    this.textProfileLikedArtists = textProfileLikedArtists;
    this.textProfileLikedSongs = textProfileLikedSongs;
    this.textProfileListeningAllTime = textProfileListeningAllTime;
    this.textProfileListeningAllTimeLabel = textProfileListeningAllTimeLabel;
    this.textProfileListeningAllTimeUnits = textProfileListeningAllTimeUnits;
    this.textProfileListeningMonth = textProfileListeningMonth;
    this.textProfileListeningMonthLabel = textProfileListeningMonthLabel;
    this.textProfileListeningMonthUnits = textProfileListeningMonthUnits;
    this.textProfileListeningToday = textProfileListeningToday;
    this.textProfileListeningTodayLabel = textProfileListeningTodayLabel;
    this.textProfileListeningTodayUnits = textProfileListeningTodayUnits;
    this.textProfileListeningWeek = textProfileListeningWeek;
    this.textProfileListeningWeekLabel = textProfileListeningWeekLabel;
    this.textProfileListeningWeekUnits = textProfileListeningWeekUnits;
    this.textProfileMoreRewards = textProfileMoreRewards;
    this.textProfileMyListening = textProfileMyListening;
    this.textProfileMyNextReward = textProfileMyNextReward;
    this.textProfileName = textProfileName;
    this.textProfileRankAll = textProfileRankAll;
    this.textProfileRankAllLabel = textProfileRankAllLabel;
    this.textProfileRankWeek = textProfileRankWeek;
    this.textProfileRankWeekLabel = textProfileRankWeekLabel;
    this.textProfileResumeListening = textProfileResumeListening;
    this.textProfileResumeListeningDate = textProfileResumeListeningDate;
    this.textProfileResumeListeningTitle = textProfileResumeListeningTitle;
  }

  /**
   * Subclasses implement this to store the model and arrange the views' refresh.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking overload; inflateInternal inflates R.layout.fragment_profile into or against
   * root and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means layout parameters declared on the layout's root element
    // are not applied by the inflater.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the fragment_profile layout id to ViewDataBinding.bind and casts the
    // result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
