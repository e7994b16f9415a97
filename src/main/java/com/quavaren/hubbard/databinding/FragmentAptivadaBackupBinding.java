/*
 * Abstract data-binding class exposing twelve views of a reward contest screen, plus a bindable
 * view model field. The views include a back text view, an item image, a circular progress
 * indicator, several labels and a WebView. Instances come from the inflate and bind helpers, which
 * pass this layout id to ViewDataBinding, and the non-deprecated overloads supply
 * DataBindingUtil's default component. The view model goes in through setViewModel, which a
 * concrete subclass implements, and is read back through getViewModel.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;

public abstract class FragmentAptivadaBackupBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor; this class never looks them up by
   * id itself.
   */
  @NonNull
  public final TextView buttonRewardBack;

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
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardPill;

  @NonNull
  public final WebView webviewAptivada;

  @Bindable
  protected AptivadaViewModel mViewModel;

  protected FragmentAptivadaBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonRewardBack, ImageView imageRewardItem,
      CircularProgressIndicator progressAptivada, TextView textContestDetails,
      TextView textContestDetailsLabel, TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel, TextView textRewardHeading,
      TextView textRewardItemLabel, TextView textRewardItemTitle, TextView textRewardPill,
      WebView webviewAptivada) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRewardBack = buttonRewardBack;
    this.imageRewardItem = imageRewardItem;
    this.progressAptivada = progressAptivada;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardPill = textRewardPill;
    this.webviewAptivada = webviewAptivada;
  }

  /**
   * Implemented by the concrete binding; the parameter is nullable, so the signature allows
   * clearing the model with null.
   */
  public abstract void setViewModel(@Nullable AptivadaViewModel viewModel);

  /**
   * Returns the field as it stands, so the result is null before any view model has been stored.
   */
  @Nullable
  public AptivadaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAptivadaBackupBinding>inflateInternal(inflater, R.layout.fragment_aptivada_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation, with no parent and no attaching.
    return ViewDataBinding.<FragmentAptivadaBackupBinding>inflateInternal(inflater, R.layout.fragment_aptivada_backup, null, false, component);
  }

  public static FragmentAptivadaBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAptivadaBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id; the cast expects the view to come
    // from fragment_aptivada_backup.
    return (FragmentAptivadaBackupBinding)bind(component, view, R.layout.fragment_aptivada_backup);
  }
}
