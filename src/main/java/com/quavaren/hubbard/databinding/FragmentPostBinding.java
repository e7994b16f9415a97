/*
 * Declares the typed binding for the single-post layout: navigation and share controls, the post
 * image, the text views for author, byline, category, date, image credit and title, and a WebView
 * for the post body. A concrete subclass implements setViewModel and fills these views from a
 * PostViewModel. The static inflate and bind factories all resolve to R.layout.fragment_post, and
 * the overloads without a component delegate with the default binding component. getViewModel
 * returns whatever the subclass's setter last stored.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.posts.PostViewModel;

public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPostBack;

  @NonNull
  public final ImageView buttonPostShare;

  @NonNull
  public final ImageView imagePost;

  @NonNull
  public final TextView textPostAuthor;

  @NonNull
  public final TextView textPostBy;

  @NonNull
  public final TextView textPostCategory;

  @NonNull
  public final TextView textPostDate;

  @NonNull
  public final TextView textPostImageCredit;

  @NonNull
  public final TextView textPostTitle;

  @NonNull
  public final WebView webPostContent;

  /**
   * Written by the subclass's setViewModel, and null until one is set.
   */
  @Bindable
  protected PostViewModel mViewModel;

  /**
   * The ten views must be passed in this parameter order. Six of them are TextViews and two are
   * ImageViews, so a swap within either type would compile and bind the wrong view.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPostBack, ImageView buttonPostShare, ImageView imagePost,
      TextView textPostAuthor, TextView textPostBy, TextView textPostCategory, TextView textPostDate,
      TextView textPostImageCredit, TextView textPostTitle, WebView webPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPostBack = buttonPostBack;
    this.buttonPostShare = buttonPostShare;
    this.imagePost = imagePost;
    this.textPostAuthor = textPostAuthor;
    this.textPostBy = textPostBy;
    this.textPostCategory = textPostCategory;
    this.textPostDate = textPostDate;
    this.textPostImageCredit = textPostImageCredit;
    this.textPostTitle = textPostTitle;
    this.webPostContent = webPostContent;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for callers that add the view themselves.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_post, so the view must have been inflated from that layout
    // for the cast to hold.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
