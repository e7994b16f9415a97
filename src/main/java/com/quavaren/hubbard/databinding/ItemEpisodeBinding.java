/*
 * Declares an episode list row with a download button, a download progress image and ProgressBar,
 * and date and title text. It is bound to four variables: the PodcastEpisode, an
 * EpisodesViewModel, and two LiveData values named for download state and progress. Setters are
 * abstract and getters return the stored fields. An instance comes from the single inflate
 * overload or from bind, and both use the default component.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.PodcastEpisode;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

public abstract class ItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonEpisodeItemDownload;

  @NonNull
  public final ImageView imageEpisodeItemDownloadProgress;

  @NonNull
  public final ProgressBar progressEpisodeItemDownload;

  @NonNull
  public final TextView textEpisodeItemDate;

  @NonNull
  public final TextView textEpisodeItemTitle;

  @Bindable
  protected PodcastEpisode mItem;

  @Bindable
  protected EpisodesViewModel mViewModel;

  /**
   * Stores the LiveData holder itself, not its current value, so getDownloaded returns that same
   * holder.
   */
  @Bindable
  protected LiveData<Boolean> mDownloaded;

  /**
   * This class enforces no range on the Float values carried by this LiveData.
   */
  @Bindable
  protected LiveData<Float> mProgress;

  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonEpisodeItemDownload, ImageView imageEpisodeItemDownloadProgress,
      ProgressBar progressEpisodeItemDownload, TextView textEpisodeItemDate,
      TextView textEpisodeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEpisodeItemDownload = buttonEpisodeItemDownload;
    this.imageEpisodeItemDownloadProgress = imageEpisodeItemDownloadProgress;
    this.progressEpisodeItemDownload = progressEpisodeItemDownload;
    this.textEpisodeItemDate = textEpisodeItemDate;
    this.textEpisodeItemTitle = textEpisodeItemTitle;
  }

  public abstract void setItem(@Nullable PodcastEpisode item);

  public abstract void setViewModel(@Nullable EpisodesViewModel viewModel);

  /**
   * The annotation allows null, in which case getDownloaded returns null.
   */
  public abstract void setDownloaded(@Nullable LiveData<Boolean> downloaded);

  public abstract void setProgress(@Nullable LiveData<Float> progress);

  @Nullable
  public PodcastEpisode getItem() {
    return mItem;
  }

  @Nullable
  public EpisodesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LiveData<Boolean> getDownloaded() {
    return mDownloaded;
  }

  @Nullable
  public LiveData<Float> getProgress() {
    return mProgress;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload here, so a detached row needs a null root and false.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEpisodeBinding bind(@NonNull View view) {
    // Wraps an existing view from item_episode instead of inflating a new one.
    return (ItemEpisodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_episode);
  }
}
