/*
 * Declares typed view handles and a bindable view-model variable for the social-links row layout,
 * and leaves setItem abstract. Each static inflate and bind factory ends in the base binding
 * machinery with the R.layout.item_feedback_social_links layout. They use DataBindingUtil's
 * default component unless a component is passed, and the overloads that take one are deprecated.
 * Callers get an instance from these factories and then supply the view model through setItem.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;

public abstract class ItemFeedbackSocialLinksBinding extends ViewDataBinding {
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

  @NonNull
  public final View dividerFeedbackItem;

  @NonNull
  public final TextView textFeedbackSocialLinks;

  /**
   * Holds the variable behind setItem, and getItem returns it unchanged, including null.
   */
  @Bindable
  protected FeedbackViewModel mItem;

  /**
   * Stores the views found in the inflated layout and passes the local field count to the base
   * class unchanged.
   */
  protected ItemFeedbackSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMenuSocialFacebook, ImageButton buttonMenuSocialInstagram,
      ImageButton buttonMenuSocialPinterest, ImageButton buttonMenuSocialSnapchat,
      ImageButton buttonMenuSocialThreads, ImageButton buttonMenuSocialTiktok,
      ImageButton buttonMenuSocialTwitch, ImageButton buttonMenuSocialTwitter,
      ImageButton buttonMenuSocialYoutube, View dividerFeedbackItem, TextView textFeedbackSocialLinks) {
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
    this.dividerFeedbackItem = dividerFeedbackItem;
    this.textFeedbackSocialLinks = textFeedbackSocialLinks;
  }

  public abstract void setItem(@Nullable FeedbackViewModel item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component to the overload that does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind receives the layout id, and the cast relies on the view having been inflated
    // from that layout.
    return (ItemFeedbackSocialLinksBinding)bind(bindingComponent, view, R.layout.item_feedback_social_links);
  }
}
