/*
 * Declares the binding for the social-links menu layout: nine ImageButtons, one per network,
 * exposed as final fields, plus a MenuViewModel variable held in mItem. The inflate overloads
 * inflate R.layout.item_menu_social_links, and the bind overloads wrap an already inflated view of
 * it; both return the typed binding from the base class helpers. Subclasses supply setItem, which
 * stores the variable that getItem returns.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

public abstract class ItemMenuSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonMenuSocialFacebook;

  @NonNull
  public final ImageButton buttonMenuSocialInstagram;

  @NonNull
  public final ImageButton buttonMenuSocialPinterest;

  @NonNull
  public final ImageButton buttonMenuSocialSnapchat;

  @NonNull
  public final ImageButton buttonMenuSocialThreads;

  @NonNull
  public final ImageButton buttonMenuSocialTiktok;

  @NonNull
  public final ImageButton buttonMenuSocialTwitch;

  @NonNull
  public final ImageButton buttonMenuSocialTwitter;

  @NonNull
  public final ImageButton buttonMenuSocialYoutube;

  /**
   * The layout's variable named item holds a MenuViewModel, not a menu entry; it is null until
   * setItem is called.
   */
  @Bindable
  protected MenuViewModel mItem;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks; the buttons arrive
   * already found in the inflated layout and are only stored here.
   */
  protected ItemMenuSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMenuSocialFacebook, ImageButton buttonMenuSocialInstagram,
      ImageButton buttonMenuSocialPinterest, ImageButton buttonMenuSocialSnapchat,
      ImageButton buttonMenuSocialThreads, ImageButton buttonMenuSocialTiktok,
      ImageButton buttonMenuSocialTwitch, ImageButton buttonMenuSocialTwitter,
      ImageButton buttonMenuSocialYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuSocialFacebook = buttonMenuSocialFacebook;
    this.buttonMenuSocialInstagram = buttonMenuSocialInstagram;
    this.buttonMenuSocialPinterest = buttonMenuSocialPinterest;
    this.buttonMenuSocialSnapchat = buttonMenuSocialSnapchat;
    this.buttonMenuSocialThreads = buttonMenuSocialThreads;
    this.buttonMenuSocialTiktok = buttonMenuSocialTiktok;
    this.buttonMenuSocialTwitch = buttonMenuSocialTwitch;
    this.buttonMenuSocialTwitter = buttonMenuSocialTwitter;
    this.buttonMenuSocialYoutube = buttonMenuSocialYoutube;
  }

  public abstract void setItem(@Nullable MenuViewModel item);

  @Nullable
  public MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, null, false, component);
  }

  public static ItemMenuSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the view must be the root of
    // item_menu_social_links for the cast to hold.
    return (ItemMenuSocialLinksBinding)bind(component, view, R.layout.item_menu_social_links);
  }
}
