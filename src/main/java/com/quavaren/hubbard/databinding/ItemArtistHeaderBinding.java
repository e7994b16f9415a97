/*
 * Holds typed references to every view in the artist header layout plus the bindable
 * ArtistViewModel that fills them. The static inflate and bind methods route through
 * ViewDataBinding's helpers with R.layout.item_artist_header. Those helpers hand back an instance
 * of the concrete subclass that implements setItem. The public view fields are final and set once
 * in the constructor, so callers can reach the views directly without lookups.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.artist.ArtistViewModel;

public abstract class ItemArtistHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundArtistHeaderImages;

  @NonNull
  public final FrameLayout buttonArtistBio;

  @NonNull
  public final TextView buttonArtistHeaderBack;

  @NonNull
  public final ImageView buttonArtistHeaderFavorite;

  @NonNull
  public final ImageButton buttonArtistSocialWeb;

  @NonNull
  public final ImageButton buttonMenuSocialFacebook;

  @NonNull
  public final ImageButton buttonMenuSocialInstagram;

  @NonNull
  public final ImageButton buttonMenuSocialTwitter;

  @NonNull
  public final ImageButton buttonMenuSocialYoutube;

  @NonNull
  public final HorizontalScrollView containerArtistSocial;

  @NonNull
  public final ImageView imageArtistHeaderBlur;

  @NonNull
  public final View overlayArtistBio;

  @NonNull
  public final ViewPager2 pagerArtistHeaderImages;

  @NonNull
  public final Space spaceArtistHeaderImages;

  @NonNull
  public final TabLayout tabsArtistHeaderImages;

  @NonNull
  public final TextView textArtistBioExpand;

  @NonNull
  public final TextView textArtistHeaderName;

  @NonNull
  public final TextView textArtistPlayedOn;

  @NonNull
  public final WebView webArtistBio;

  /**
   * Holds the view model that the subclass binds. getItem returns it as-is, so it is null until
   * setItem is called.
   */
  @Bindable
  protected ArtistViewModel mItem;

  /**
   * The subclass passes in the views it found in the inflated layout, and each one is stored once
   * into its final field. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ItemArtistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundArtistHeaderImages, FrameLayout buttonArtistBio,
      TextView buttonArtistHeaderBack, ImageView buttonArtistHeaderFavorite,
      ImageButton buttonArtistSocialWeb, ImageButton buttonMenuSocialFacebook,
      ImageButton buttonMenuSocialInstagram, ImageButton buttonMenuSocialTwitter,
      ImageButton buttonMenuSocialYoutube, HorizontalScrollView containerArtistSocial,
      ImageView imageArtistHeaderBlur, View overlayArtistBio, ViewPager2 pagerArtistHeaderImages,
      Space spaceArtistHeaderImages, TabLayout tabsArtistHeaderImages,
      TextView textArtistBioExpand, TextView textArtistHeaderName, TextView textArtistPlayedOn,
      WebView webArtistBio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundArtistHeaderImages = backgroundArtistHeaderImages;
    this.buttonArtistBio = buttonArtistBio;
    this.buttonArtistHeaderBack = buttonArtistHeaderBack;
    this.buttonArtistHeaderFavorite = buttonArtistHeaderFavorite;
    this.buttonArtistSocialWeb = buttonArtistSocialWeb;
    this.buttonMenuSocialFacebook = buttonMenuSocialFacebook;
    this.buttonMenuSocialInstagram = buttonMenuSocialInstagram;
    this.buttonMenuSocialTwitter = buttonMenuSocialTwitter;
    this.buttonMenuSocialYoutube = buttonMenuSocialYoutube;
    this.containerArtistSocial = containerArtistSocial;
    this.imageArtistHeaderBlur = imageArtistHeaderBlur;
    this.overlayArtistBio = overlayArtistBio;
    this.pagerArtistHeaderImages = pagerArtistHeaderImages;
    this.spaceArtistHeaderImages = spaceArtistHeaderImages;
    this.tabsArtistHeaderImages = tabsArtistHeaderImages;
    this.textArtistBioExpand = textArtistBioExpand;
    this.textArtistHeaderName = textArtistHeaderName;
    this.textArtistPlayedOn = textArtistPlayedOn;
    this.webArtistBio = webArtistBio;
  }

  /**
   * The concrete binding stores the model in mItem and decides how the change reaches the views.
   */
  public abstract void setItem(@Nullable ArtistViewModel item);

  @Nullable
  public ArtistViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_artist_header and returns the binding created for that layout,
    // typed to this class.
    return ViewDataBinding.<ItemArtistHeaderBinding>inflateInternal(inflater, R.layout.item_artist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout parameters on the root view are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, for callers that place the view
    // themselves.
    return ViewDataBinding.<ItemArtistHeaderBinding>inflateInternal(inflater, R.layout.item_artist_header, null, false, component);
  }

  public static ItemArtistHeaderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_artist_header, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class created for
    // item_artist_header.
    return (ItemArtistHeaderBinding)bind(component, view, R.layout.item_artist_header);
  }
}
