/*
 * Declares the binding for one recently played row. It exposes the row's eleven views as final
 * fields and four bindable inputs: the song item, LiveData for the favorite state and the like
 * count, and a TimelineViewModel. Setters are abstract so the subclass can record dirty state and
 * request rebinds, while getters just return the stored references. Static inflate and bind
 * overloads all reach R.layout.item_recently_played, and those without a component use
 * DataBindingUtil's default one.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.TimelineSong;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;

public abstract class ItemRecentlyPlayedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonRecentlyPlayedFavorite;

  @NonNull
  public final TextView recentlyPlayedAmPm;

  @NonNull
  public final TextView recentlyPlayedArtist;

  @NonNull
  public final ImageView recentlyPlayedCircle;

  @NonNull
  public final ImageView recentlyPlayedImage;

  @NonNull
  public final TextView recentlyPlayedTime;

  @NonNull
  public final TextView recentlyPlayedTitle;

  @NonNull
  public final View recentlyPlayedVertical1;

  @NonNull
  public final View recentlyPlayedVertical2;

  /**
   * The row's root view; the subclass passes it the view at binding index 0.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textRecentlyPlayedFavoriteCount;

  @Bindable
  protected TimelineSong mItem;

  /**
   * Held as LiveData rather than a plain value so the subclass can observe it and rebind when the
   * value changes without setFavorite being called again.
   */
  @Bindable
  protected LiveData<Boolean> mFavorite;

  /**
   * Also observed by the subclass; a null value or a count of zero or less shows no number in
   * textRecentlyPlayedFavoriteCount.
   */
  @Bindable
  protected LiveData<Integer> mLikes;

  /**
   * Source of the click handlers, the navigation model and the highlightColor and alternateStream
   * LiveData that are read during binding.
   */
  @Bindable
  protected TimelineViewModel mViewModel;

  protected ItemRecentlyPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonRecentlyPlayedFavorite, TextView recentlyPlayedAmPm,
      TextView recentlyPlayedArtist, ImageView recentlyPlayedCircle, ImageView recentlyPlayedImage,
      TextView recentlyPlayedTime, TextView recentlyPlayedTitle, View recentlyPlayedVertical1,
      View recentlyPlayedVertical2, ConstraintLayout relativeLayout,
      TextView textRecentlyPlayedFavoriteCount) {
    // The views are stored as given; the fields are @NonNull, so each one must exist in the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecentlyPlayedFavorite = buttonRecentlyPlayedFavorite;
    this.recentlyPlayedAmPm = recentlyPlayedAmPm;
    this.recentlyPlayedArtist = recentlyPlayedArtist;
    this.recentlyPlayedCircle = recentlyPlayedCircle;
    this.recentlyPlayedImage = recentlyPlayedImage;
    this.recentlyPlayedTime = recentlyPlayedTime;
    this.recentlyPlayedTitle = recentlyPlayedTitle;
    this.recentlyPlayedVertical1 = recentlyPlayedVertical1;
    this.recentlyPlayedVertical2 = recentlyPlayedVertical2;
    this.relativeLayout = relativeLayout;
    this.textRecentlyPlayedFavoriteCount = textRecentlyPlayedFavoriteCount;
  }

  public abstract void setItem(@Nullable TimelineSong item);

  @Nullable
  public TimelineSong getItem() {
    return mItem;
  }

  /**
   * Passing a different LiveData makes the implementation stop observing the old instance and
   * observe the new one.
   */
  public abstract void setFavorite(@Nullable LiveData<Boolean> favorite);

  @Nullable
  public LiveData<Boolean> getFavorite() {
    return mFavorite;
  }

  public abstract void setLikes(@Nullable LiveData<Integer> likes);

  @Nullable
  public LiveData<Integer> getLikes() {
    return mLikes;
  }

  /**
   * Not observed itself; the implementation re-reads the view model's LiveData on the next bind.
   */
  public abstract void setViewModel(@Nullable TimelineViewModel viewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_recently_played, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_recently_played, null, false, component);
  }

  public static ItemRecentlyPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_recently_played.
    return (ItemRecentlyPlayedBinding)bind(component, view, R.layout.item_recently_played);
  }
}
