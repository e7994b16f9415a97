/*
 * Declares the view references and static factory methods for the fragment_aptivada layout. Each
 * view field is assigned once in the constructor from the views the implementing binding found,
 * and mViewModel holds the bound AptivadaViewModel, which implementations set through
 * setViewModel. The inflate overloads inflate R.layout.fragment_aptivada and return its binding,
 * while the bind overloads attach a binding to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;
import com.quavaren.hubbard.view.NestedWebView;

public abstract class FragmentAptivadaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarAptivada;

  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAptivada;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final CircularProgressIndicator progressAptivada;

  @NonNull
  public final TextView textContestDetails;

  @NonNull
  public final TextView textContestDetailsLabel;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardExclusivePill;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardPill;

  @NonNull
  public final TextView textRewardSubtitle;

  @NonNull
  public final NestedWebView webviewAptivada;

  @Bindable
  protected AptivadaViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable slots an
   * implementation may register. The view arguments are stored as given.
   */
  protected FragmentAptivadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAptivada, TextView buttonRewardBack,
      CollapsingToolbarLayout collapsingToolbarAptivada, ImageView imageRewardItem,
      CircularProgressIndicator progressAptivada, TextView textContestDetails,
      TextView textContestDetailsLabel, TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel, TextView textRewardExclusivePill,
      TextView textRewardHeading, TextView textRewardItemLabel, TextView textRewardItemTitle,
      TextView textRewardPill, TextView textRewardSubtitle, NestedWebView webviewAptivada) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAptivada = appBarAptivada;
    this.buttonRewardBack = buttonRewardBack;
    this.collapsingToolbarAptivada = collapsingToolbarAptivada;
    this.imageRewardItem = imageRewardItem;
    this.progressAptivada = progressAptivada;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardExclusivePill = textRewardExclusivePill;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardPill = textRewardPill;
    this.textRewardSubtitle = textRewardSubtitle;
    this.webviewAptivada = webviewAptivada;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views reflect its values.
   */
  public abstract void setViewModel(@Nullable AptivadaViewModel viewModel);

  @Nullable
  public AptivadaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and when attachToRoot is true it also
    // becomes the tree's parent.
    return ViewDataBinding.<FragmentAptivadaBinding>inflateInternal(inflater, R.layout.fragment_aptivada, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view is not added to any
    // container.
    return ViewDataBinding.<FragmentAptivadaBinding>inflateInternal(inflater, R.layout.fragment_aptivada, null, false, component);
  }

  @NonNull
  public static FragmentAptivadaBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from fragment_aptivada.
    return (FragmentAptivadaBinding)bind(component, view, R.layout.fragment_aptivada);
  }
}
