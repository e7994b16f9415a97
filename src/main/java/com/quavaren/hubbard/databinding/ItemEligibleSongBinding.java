/*
 * Declares the four named views of the item_eligible_song layout (an image and three texts) and
 * its bindable Reward.SmackTheTrackData item. It also provides static factories that inflate or
 * attach the layout through ViewDataBinding. The concrete subclass passes the views in through
 * this constructor and implements setItem to refresh them.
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
import com.quavaren.hubbard.data.hll.Reward;

public abstract class ItemEligibleSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEligibleSong;

  /**
   * The subclass shows this view only for ARTIST items and textEligibleSongArtist only for TRACK
   * items.
   */
  @NonNull
  public final TextView textEligibleSongAny;

  @NonNull
  public final TextView textEligibleSongArtist;

  @NonNull
  public final TextView textEligibleSongName;

  /**
   * Current item, returned by getItem and read by the subclass when it rebinds; may be null.
   */
  @Bindable
  protected Reward.SmackTheTrackData mItem;

  /**
   * The subclass supplies these views from binding slots 1, 2, 4 and 3, in parameter order.
   */
  protected ItemEligibleSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEligibleSong, TextView textEligibleSongAny, TextView textEligibleSongArtist,
      TextView textEligibleSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEligibleSong = imageEligibleSong;
    this.textEligibleSongAny = textEligibleSongAny;
    this.textEligibleSongArtist = textEligibleSongArtist;
    this.textEligibleSongName = textEligibleSongName;
  }

  public abstract void setItem(@Nullable Reward.SmackTheTrackData item);

  @Nullable
  public Reward.SmackTheTrackData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEligibleSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (ItemEligibleSongBinding)bind(component, view, R.layout.item_eligible_song);
  }
}
