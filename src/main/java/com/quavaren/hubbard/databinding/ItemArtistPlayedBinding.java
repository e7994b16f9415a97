/*
 * Holds typed references to the views of the item_artist_played layout and to four bindable
 * variables: a Track, two LiveData values and an ArtistViewModel. The setters are abstract, so a
 * subclass decides how each change reaches the views. The getters here only return the stored
 * fields. The static inflate and bind helpers either create the layout or attach to one that is
 * already inflated, and use DataBindingUtil's default component when none is passed.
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
import com.quavaren.hubbard.data.hll.Track;
import com.quavaren.hubbard.ui.artist.ArtistViewModel;

public abstract class ItemArtistPlayedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonRecentlyPlayedFavorite;

  @NonNull
  public final TextView recentlyPlayedArtist;

  @NonNull
  public final ImageView recentlyPlayedImage;

  @NonNull
  public final TextView recentlyPlayedTitle;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textArtistPlayedLast;

  @NonNull
  public final TextView textRecentlyPlayedFavoriteCount;

  /**
   * Only the subclass setter should change this field, because the setter also marks the views for
   * refresh; assigning the field directly would leave the views showing old data.
   */
  @Bindable
  protected Track mItem;

  /**
   * The LiveData object itself is held, not its value, so the subclass can observe it and redraw
   * when the value changes.
   */
  @Bindable
  protected LiveData<Boolean> mFavorite;

  @Bindable
  protected LiveData<Integer> mLikes;

  @Bindable
  protected ArtistViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * tells the base class how many observable slots to reserve for LiveData registrations.
   */
  protected ItemArtistPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonRecentlyPlayedFavorite, TextView recentlyPlayedArtist,
      ImageView recentlyPlayedImage, TextView recentlyPlayedTitle, ConstraintLayout relativeLayout,
      TextView textArtistPlayedLast, TextView textRecentlyPlayedFavoriteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecentlyPlayedFavorite = buttonRecentlyPlayedFavorite;
    this.recentlyPlayedArtist = recentlyPlayedArtist;
    this.recentlyPlayedImage = recentlyPlayedImage;
    this.recentlyPlayedTitle = recentlyPlayedTitle;
    this.relativeLayout = relativeLayout;
    this.textArtistPlayedLast = textArtistPlayedLast;
    this.textRecentlyPlayedFavoriteCount = textRecentlyPlayedFavoriteCount;
  }

  /**
   * Abstract so the implementing subclass can record a dirty flag and schedule a rebind along with
   * storing the value.
   */
  public abstract void setItem(@Nullable Track item);

  @Nullable
  public Track getItem() {
    return mItem;
  }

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

  public abstract void setViewModel(@Nullable ArtistViewModel viewModel);

  @Nullable
  public ArtistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class with the fixed layout id, which returns the binding
    // instance created for item_artist_played.
    return ViewDataBinding.<ItemArtistPlayedBinding>inflateInternal(inflater, R.layout.item_artist_played, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment produces a detached row whose layout parameters are not
    // derived from any container.
    return ViewDataBinding.<ItemArtistPlayedBinding>inflateInternal(inflater, R.layout.item_artist_played, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast assumes the view came
   * from item_artist_played.
   */
  public static ItemArtistPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArtistPlayedBinding)bind(component, view, R.layout.item_artist_played);
  }
}
