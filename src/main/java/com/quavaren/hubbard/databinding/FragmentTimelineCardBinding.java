/*
 * Declares the typed binding for the fragment_timeline_card layout. Public final fields give
 * direct access to the card's views, set once in the constructor, and a bindable TimelineViewModel
 * is held for a subclass to apply to those views. The static inflate and bind methods build an
 * instance either from the layout resource or from an already inflated view. The forms without a
 * component argument delegate to the deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;
import com.quavaren.hubbard.view.SmackView;

public abstract class FragmentTimelineCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundPlayerCard;

  @NonNull
  public final ImageView buttonPlayerCardClose;

  @NonNull
  public final ImageView buttonPlayerCardFavorite;

  @NonNull
  public final ImageView buttonPlayerCardInfo;

  @NonNull
  public final ImageView buttonPlayerCardPlay;

  @NonNull
  public final ConstraintLayout containerPlayerCardTop;

  @NonNull
  public final ImageView imagePlayerCard;

  @NonNull
  public final RecyclerView listPlayerCardRecentlyPlayed;

  @NonNull
  public final ProgressBar progressPlayerCardBuffering;

  @NonNull
  public final SmackView smackPlayerCard;

  @NonNull
  public final Space spacePlayerCardProgressBottomEnd;

  @NonNull
  public final Space spacePlayerCardProgressTopStart;

  @NonNull
  public final Space spacePlayerCardShadow;

  @NonNull
  public final Space spacePlayerCardTop;

  @NonNull
  public final TextView textPlayerCardDate;

  @NonNull
  public final TextView textPlayerCardEpisode;

  @NonNull
  public final TextView textPlayerCardFavoriteCount;

  @NonNull
  public final TextView textPlayerCardOnAir;

  @NonNull
  public final TextView textPlayerCardRecentlyPlayed;

  @NonNull
  public final TextView textPlayerCardTitle;

  @Bindable
  protected TimelineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored as given, so a caller must pass the views in exactly this order.
   */
  protected FragmentTimelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundPlayerCard, ImageView buttonPlayerCardClose,
      ImageView buttonPlayerCardFavorite, ImageView buttonPlayerCardInfo,
      ImageView buttonPlayerCardPlay, ConstraintLayout containerPlayerCardTop,
      ImageView imagePlayerCard, RecyclerView listPlayerCardRecentlyPlayed,
      ProgressBar progressPlayerCardBuffering, SmackView smackPlayerCard,
      Space spacePlayerCardProgressBottomEnd, Space spacePlayerCardProgressTopStart,
      Space spacePlayerCardShadow, Space spacePlayerCardTop, TextView textPlayerCardDate,
      TextView textPlayerCardEpisode, TextView textPlayerCardFavoriteCount,
      TextView textPlayerCardOnAir, TextView textPlayerCardRecentlyPlayed,
      TextView textPlayerCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPlayerCard = backgroundPlayerCard;
    this.buttonPlayerCardClose = buttonPlayerCardClose;
    this.buttonPlayerCardFavorite = buttonPlayerCardFavorite;
    this.buttonPlayerCardInfo = buttonPlayerCardInfo;
    this.buttonPlayerCardPlay = buttonPlayerCardPlay;
    this.containerPlayerCardTop = containerPlayerCardTop;
    this.imagePlayerCard = imagePlayerCard;
    this.listPlayerCardRecentlyPlayed = listPlayerCardRecentlyPlayed;
    this.progressPlayerCardBuffering = progressPlayerCardBuffering;
    this.smackPlayerCard = smackPlayerCard;
    this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
    this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
    this.spacePlayerCardShadow = spacePlayerCardShadow;
    this.spacePlayerCardTop = spacePlayerCardTop;
    this.textPlayerCardDate = textPlayerCardDate;
    this.textPlayerCardEpisode = textPlayerCardEpisode;
    this.textPlayerCardFavoriteCount = textPlayerCardFavoriteCount;
    this.textPlayerCardOnAir = textPlayerCardOnAir;
    this.textPlayerCardRecentlyPlayed = textPlayerCardRecentlyPlayed;
    this.textPlayerCardTitle = textPlayerCardTitle;
  }

  /**
   * Left to a subclass, which decides how a new model reaches the views; null is permitted by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable TimelineViewModel viewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot carry their usual LayoutInflater meaning. The layout id is fixed to
   * fragment_timeline_card in the overload this delegates to.
   */
  @NonNull
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding already typed as
    // FragmentTimelineCardBinding.
    return ViewDataBinding.<FragmentTimelineCardBinding>inflateInternal(inflater, R.layout.fragment_timeline_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload that uses a null root and attachToRoot false,
   * so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineCardBinding>inflateInternal(inflater, R.layout.fragment_timeline_card, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must come from
   * fragment_timeline_card, whose id the delegate passes on.
   */
  public static FragmentTimelineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind receives the component, the view and the layout id, and its result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentTimelineCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimelineCardBinding)bind(component, view, R.layout.fragment_timeline_card);
  }
}
