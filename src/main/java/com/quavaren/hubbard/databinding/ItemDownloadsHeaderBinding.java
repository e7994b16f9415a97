/*
 * Holds the back button and title of the item_downloads_header layout and one bindable
 * EpisodesViewModel, whose setter a subclass supplies. It offers just one inflate and one bind,
 * and both are fixed to DataBindingUtil's default component.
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

public abstract class ItemDownloadsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDownloadsHeaderBack;

  @NonNull
  public final TextView textDownloadsHeaderTitle;

  /**
   * Written through setItem, which is abstract here. getItem returns this field unchanged.
   */
  @Bindable
  protected EpisodesViewModel mItem;

  protected ItemDownloadsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDownloadsHeaderBack, TextView textDownloadsHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownloadsHeaderBack = buttonDownloadsHeaderBack;
    this.textDownloadsHeaderTitle = textDownloadsHeaderTitle;
  }

  public abstract void setItem(@Nullable EpisodesViewModel item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the view from R.layout.item_downloads_header and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDownloadsHeaderBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The default component is looked up afresh on
    // each call.
    return (ItemDownloadsHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_downloads_header);
  }
}
