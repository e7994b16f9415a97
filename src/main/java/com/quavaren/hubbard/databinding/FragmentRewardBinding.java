/*
 * Holds typed references to the views of the fragment_reward layout and to the RewardViewModel
 * bound to it, so a fragment can use those views without looking them up by id. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_reward. ViewDataBinding
 * builds the concrete subclass and passes the views it found to the protected constructor. That
 * constructor first hands the component, root and field count to the superclass, then stores each
 * view in a final field. The model sits in mViewModel. setViewModel is abstract, so the concrete
 * class decides how a model is stored and applied, and getViewModel only reads the field back.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;

public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundRewardTotalEntries;

  @NonNull
  public final View backgroundRewardYourEntries;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so views
   * constrained to it move when those views grow or shrink.
   */
  @NonNull
  public final Barrier barrierRewardButtons;

  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final FrameLayout buttonRewardCheckIn;

  @NonNull
  public final FrameLayout buttonRewardDmrEnter;

  @NonNull
  public final FrameLayout buttonRewardEnter;

  @NonNull
  public final FrameLayout buttonRewardEnterAppOnly;

  @NonNull
  public final FrameLayout buttonRewardLocations;

  @NonNull
  public final FrameLayout buttonRewardLogIn;

  @NonNull
  public final FrameLayout buttonRewardPromoCodeEnter;

  @NonNull
  public final FrameLayout buttonRewardSmackEnter;

  @NonNull
  public final MaterialCheckBox checkRewardDmrConsent;

  @NonNull
  public final MaterialCheckBox checkRewardDmrNotifications;

  @NonNull
  public final MaterialCheckBox checkRewardPromoNotifications;

  @NonNull
  public final LinearLayout containerRewardAdvancedPromo;

  @NonNull
  public final FrameLayout containerRewardDmrConsent;

  @NonNull
  public final FrameLayout containerRewardDmrNotifications;

  @NonNull
  public final LinearLayout containerRewardDmrTimes;

  @NonNull
  public final LinearLayout containerRewardExtraFields;

  @NonNull
  public final FrameLayout containerRewardPromoNotifications;

  @NonNull
  public final View dividerRewardAdvancedPromo;

  @NonNull
  public final View dividerRewardDmr;

  /**
   * A ConstraintLayout Group passes its own visibility to every view it references, so each of
   * these four groups shows or hides a whole set of views in one call.
   */
  @NonNull
  public final Group groupRewardDmr;

  @NonNull
  public final Group groupRewardLocation;

  @NonNull
  public final Group groupRewardPromoCode;

  @NonNull
  public final Group groupRewardSmack;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ImageView imageRewardSmartSpeakerBadge;

  @NonNull
  public final EditText inputRewardPromoCode;

  /**
   * A RecyclerView shows no rows until it has both an adapter and a layout manager, and neither is
   * set here.
   */
  @NonNull
  public final RecyclerView listRewardEligibleSongs;

  @NonNull
  public final ProgressBar progressTimeReward;

  @NonNull
  public final Space spaceRewardYourEntriesBottom;

  @NonNull
  public final Space spaceRewardYourEntriesTop;

  @NonNull
  public final TextView textRewardAdvancedPromo;

  @NonNull
  public final TextView textRewardCheckIn;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardDailyPill;

  @NonNull
  public final TextView textRewardDescription;

  @NonNull
  public final TextView textRewardDmrCheckDays;

  @NonNull
  public final TextView textRewardDmrConsent;

  @NonNull
  public final TextView textRewardDmrEnter;

  @NonNull
  public final TextView textRewardDmrOnlyCall;

  @NonNull
  public final TextView textRewardEligibleSongsLabel;

  @NonNull
  public final TextView textRewardEnter;

  @NonNull
  public final TextView textRewardEnterAppOnly;

  @NonNull
  public final TextView textRewardExclusivePill;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardLocations;

  @NonNull
  public final TextView textRewardLogIn;

  @NonNull
  public final TextView textRewardMessage;

  @NonNull
  public final TextView textRewardOfficialRules;

  @NonNull
  public final TextView textRewardPill;

  @NonNull
  public final TextView textRewardPrizeLabel;

  @NonNull
  public final TextView textRewardPromoCodeEnter;

  @NonNull
  public final TextView textRewardRequirementLabel;

  @NonNull
  public final TextView textRewardSmackAvailable;

  @NonNull
  public final TextView textRewardSmackEnter;

  @NonNull
  public final TextView textRewardSubtitle;

  @NonNull
  public final TextView textRewardTotalEntries;

  @NonNull
  public final TextView textRewardTotalEntriesLabel;

  @NonNull
  public final TextView textRewardTotalWinnersLabel;

  @NonNull
  public final TextView textRewardTotalWinnersValue;

  @NonNull
  public final TextView textRewardYourEntries;

  @NonNull
  public final TextView textRewardYourEntriesLabel;

  @NonNull
  public final WebView webRewardPrize;

  @NonNull
  public final WebView webRewardRequirement;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields. Many of them share a type (TextView,
   * FrameLayout, View), so a swapped argument in the caller would still compile but would put the
   * wrong view in a field.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundRewardTotalEntries, View backgroundRewardYourEntries,
      Barrier barrierRewardButtons, TextView buttonRewardBack, FrameLayout buttonRewardCheckIn,
      FrameLayout buttonRewardDmrEnter, FrameLayout buttonRewardEnter,
      FrameLayout buttonRewardEnterAppOnly, FrameLayout buttonRewardLocations,
      FrameLayout buttonRewardLogIn, FrameLayout buttonRewardPromoCodeEnter,
      FrameLayout buttonRewardSmackEnter, MaterialCheckBox checkRewardDmrConsent,
      MaterialCheckBox checkRewardDmrNotifications, MaterialCheckBox checkRewardPromoNotifications,
      LinearLayout containerRewardAdvancedPromo, FrameLayout containerRewardDmrConsent,
      FrameLayout containerRewardDmrNotifications, LinearLayout containerRewardDmrTimes,
      LinearLayout containerRewardExtraFields, FrameLayout containerRewardPromoNotifications,
      View dividerRewardAdvancedPromo, View dividerRewardDmr, Group groupRewardDmr,
      Group groupRewardLocation, Group groupRewardPromoCode, Group groupRewardSmack,
      ImageView imageRewardItem, ImageView imageRewardSmartSpeakerBadge,
      EditText inputRewardPromoCode, RecyclerView listRewardEligibleSongs,
      ProgressBar progressTimeReward, Space spaceRewardYourEntriesBottom,
      Space spaceRewardYourEntriesTop, TextView textRewardAdvancedPromo, TextView textRewardCheckIn,
      TextView textRewardContestEndsDate, TextView textRewardContestEndsLabel,
      TextView textRewardDailyPill, TextView textRewardDescription,
      TextView textRewardDmrCheckDays, TextView textRewardDmrConsent, TextView textRewardDmrEnter,
      TextView textRewardDmrOnlyCall, TextView textRewardEligibleSongsLabel,
      TextView textRewardEnter, TextView textRewardEnterAppOnly, TextView textRewardExclusivePill,
      TextView textRewardHeading, TextView textRewardItemLabel, TextView textRewardItemTitle,
      TextView textRewardLocations, TextView textRewardLogIn, TextView textRewardMessage,
      TextView textRewardOfficialRules, TextView textRewardPill, TextView textRewardPrizeLabel,
      TextView textRewardPromoCodeEnter, TextView textRewardRequirementLabel,
      TextView textRewardSmackAvailable, TextView textRewardSmackEnter,
      TextView textRewardSubtitle, TextView textRewardTotalEntries,
      TextView textRewardTotalEntriesLabel, TextView textRewardTotalWinnersLabel,
      TextView textRewardTotalWinnersValue, TextView textRewardYourEntries,
      TextView textRewardYourEntriesLabel, WebView webRewardPrize, WebView webRewardRequirement) {
    // The superclass must be set up before anything else. It keeps the binding component and root
    // view, and it uses the local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy the references. No view is checked here, so the @NonNull promise
    // depends on the caller passing real views.
    this.backgroundRewardTotalEntries = backgroundRewardTotalEntries;
    this.backgroundRewardYourEntries = backgroundRewardYourEntries;
    this.barrierRewardButtons = barrierRewardButtons;
    this.buttonRewardBack = buttonRewardBack;
    this.buttonRewardCheckIn = buttonRewardCheckIn;
    this.buttonRewardDmrEnter = buttonRewardDmrEnter;
    this.buttonRewardEnter = buttonRewardEnter;
    this.buttonRewardEnterAppOnly = buttonRewardEnterAppOnly;
    this.buttonRewardLocations = buttonRewardLocations;
    this.buttonRewardLogIn = buttonRewardLogIn;
    this.buttonRewardPromoCodeEnter = buttonRewardPromoCodeEnter;
    this.buttonRewardSmackEnter = buttonRewardSmackEnter;
    this.checkRewardDmrConsent = checkRewardDmrConsent;
    this.checkRewardDmrNotifications = checkRewardDmrNotifications;
    this.checkRewardPromoNotifications = checkRewardPromoNotifications;
    this.containerRewardAdvancedPromo = containerRewardAdvancedPromo;
    this.containerRewardDmrConsent = containerRewardDmrConsent;
    this.containerRewardDmrNotifications = containerRewardDmrNotifications;
    this.containerRewardDmrTimes = containerRewardDmrTimes;
    this.containerRewardExtraFields = containerRewardExtraFields;
    this.containerRewardPromoNotifications = containerRewardPromoNotifications;
    this.dividerRewardAdvancedPromo = dividerRewardAdvancedPromo;
    this.dividerRewardDmr = dividerRewardDmr;
    this.groupRewardDmr = groupRewardDmr;
    this.groupRewardLocation = groupRewardLocation;
    this.groupRewardPromoCode = groupRewardPromoCode;
    this.groupRewardSmack = groupRewardSmack;
    this.imageRewardItem = imageRewardItem;
    this.imageRewardSmartSpeakerBadge = imageRewardSmartSpeakerBadge;
    this.inputRewardPromoCode = inputRewardPromoCode;
    this.listRewardEligibleSongs = listRewardEligibleSongs;
    this.progressTimeReward = progressTimeReward;
    this.spaceRewardYourEntriesBottom = spaceRewardYourEntriesBottom;
    this.spaceRewardYourEntriesTop = spaceRewardYourEntriesTop;
    this.textRewardAdvancedPromo = textRewardAdvancedPromo;
    this.textRewardCheckIn = textRewardCheckIn;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardDailyPill = textRewardDailyPill;
    this.textRewardDescription = textRewardDescription;
    this.textRewardDmrCheckDays = textRewardDmrCheckDays;
    this.textRewardDmrConsent = textRewardDmrConsent;
    this.textRewardDmrEnter = textRewardDmrEnter;
    this.textRewardDmrOnlyCall = textRewardDmrOnlyCall;
    this.textRewardEligibleSongsLabel = textRewardEligibleSongsLabel;
    this.textRewardEnter = textRewardEnter;
    this.textRewardEnterAppOnly = textRewardEnterAppOnly;
    this.textRewardExclusivePill = textRewardExclusivePill;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardLocations = textRewardLocations;
    this.textRewardLogIn = textRewardLogIn;
    this.textRewardMessage = textRewardMessage;
    this.textRewardOfficialRules = textRewardOfficialRules;
    this.textRewardPill = textRewardPill;
    this.textRewardPrizeLabel = textRewardPrizeLabel;
    this.textRewardPromoCodeEnter = textRewardPromoCodeEnter;
    this.textRewardRequirementLabel = textRewardRequirementLabel;
    this.textRewardSmackAvailable = textRewardSmackAvailable;
    this.textRewardSmackEnter = textRewardSmackEnter;
    this.textRewardSubtitle = textRewardSubtitle;
    this.textRewardTotalEntries = textRewardTotalEntries;
    this.textRewardTotalEntriesLabel = textRewardTotalEntriesLabel;
    this.textRewardTotalWinnersLabel = textRewardTotalWinnersLabel;
    this.textRewardTotalWinnersValue = textRewardTotalWinnersValue;
    this.textRewardYourEntries = textRewardYourEntries;
    this.textRewardYourEntriesLabel = textRewardYourEntriesLabel;
    this.webRewardPrize = webRewardPrize;
    this.webRewardRequirement = webRewardRequirement;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  /**
   * Returns whatever is in mViewModel, which is null until a model has been stored.
   */
  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new root is added
   * to root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the inflate path the three-argument overload ends in. It passes component straight
   * through, even when component is null.
   */
  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, and the result is typed as
    // FragmentRewardBinding.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent. The default component is supplied, and the two-argument overload
   * does the work.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached and gets no parent layout
    // parameters. The caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. It uses the default
   * component, the same as inflate.
   */
  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id. The cast assumes the view is
    // the root of a fragment_reward layout.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
