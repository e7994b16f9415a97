/*
 * Declares the item_episodes_header layout: a back button, artwork and background images and a
 * title, bound to a single EpisodesViewModel. ItemEpisodesHeaderBindingImpl, further down,
 * implements setItem. It wires the back button to the view model and keeps the title in step with
 * the view model's title LiveData.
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
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

public abstract class ItemEpisodesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonEpisodesHeaderBack;

  @NonNull
  public final ImageView imageEpisodesHeaderArtwork;

  @NonNull
  public final ImageView imageEpisodesHeaderBackground;

  @NonNull
  public final TextView textEpisodesHeaderTitle;

  /**
   * Read by the subclass both when binding the title and when the back button is clicked.
   */
  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * The view order here is back button, artwork, background, title. The subclass passes bindings
   * slots 1, 4, 3 and 2 in that order.
   */
  protected ItemEpisodesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonEpisodesHeaderBack, ImageView imageEpisodesHeaderArtwork,
      ImageView imageEpisodesHeaderBackground, TextView textEpisodesHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEpisodesHeaderBack = buttonEpisodesHeaderBack;
    this.imageEpisodesHeaderArtwork = imageEpisodesHeaderArtwork;
    this.imageEpisodesHeaderBackground = imageEpisodesHeaderBackground;
    this.textEpisodesHeaderTitle = textEpisodesHeaderTitle;
  }

  public abstract void setItem(@Nullable EpisodesViewModel item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component. No overload here takes one.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEpisodesHeaderBinding bind(@NonNull View view) {
    return (ItemEpisodesHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_episodes_header);
  }
}
