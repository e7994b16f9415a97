/*
 * Gathers the views of the fragment_podcast_card layout and the PodcastCardViewModel bound to
 * them. The views cover episode and podcast text, the playback buttons, the seek bar with its
 * current and duration labels, the download progress views and the scroll container. A concrete
 * subclass passes all twenty-two views through the protected constructor, which copies each into
 * its matching final field, and implements setViewModel. Callers create the binding with one of
 * the inflate factories or wrap an existing hierarchy with bind. Both resolve
 * R.layout.fragment_podcast_card and cast the result to this type.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel;

public abstract class FragmentPodcastCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundPodcastCard;

    /**
     * A TextView rather than an ImageView, so the speed control displays text instead of an image.
     */
    @NonNull
    public final TextView buttonPlayerCardSpeed;

    @NonNull
    public final ImageView buttonPodcastCardClose;

    @NonNull
    public final ImageView buttonPodcastCardPlay;

    @NonNull
    public final ImageView buttonPodcastCardShare;

    @NonNull
    public final ImageView buttonPodcastCardSkipBack;

    @NonNull
    public final ImageView buttonPodcastCardSkipForward;

    @NonNull
    public final ImageView imageEpisodeItemDownloadProgress;

    @NonNull
    public final ImageView imagePodcastCard;

    /**
     * The download state uses two views: this ProgressBar, which takes progress values, and the
     * separate imageEpisodeItemDownloadProgress image.
     */
    @NonNull
    public final ProgressBar progressEpisodeItemDownload;

    /**
     * Card content that is taller than the available space scrolls inside this NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollPodcastCard;

    /**
     * The SeekBar both shows a position and reports user drags through its listener.
     * textPlayerCardCurrent and textPlayerCardDuration are separate labels, not part of the bar.
     */
    @NonNull
    public final SeekBar seekbarPlayerCard;

    /**
     * Space views draw nothing and only take up room in the layout, yet they get fields here like
     * any other view with an id.
     */
    @NonNull
    public final Space spacePodcastCardProgressBottomEnd;

    @NonNull
    public final Space spacePodcastCardProgressTopStart;

    @NonNull
    public final Space spacePodcastCardTop;

    @NonNull
    public final TextView textPlayerCardCurrent;

    @NonNull
    public final TextView textPlayerCardDescription;

    @NonNull
    public final TextView textPlayerCardDuration;

    @NonNull
    public final TextView textPlayerHeaderDescriptionLabel;

    @NonNull
    public final TextView textPodcastCardDate;

    @NonNull
    public final TextView textPodcastCardEpisode;

    @NonNull
    public final TextView textPodcastCardPodcast;

    /**
     * Stays null until setViewModel runs, and getViewModel returns it as it stands.
     */
    @Bindable
    protected PodcastCardViewModel mViewModel;

    /**
     * Parameters follow the field order. Many share a type (seven ImageViews, seven TextViews,
     * three Spaces), so passing two in swapped order would compile and put the wrong view in a
     * field.
     */
    protected FragmentPodcastCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundPodcastCard, TextView buttonPlayerCardSpeed,
        ImageView buttonPodcastCardClose, ImageView buttonPodcastCardPlay,
        ImageView buttonPodcastCardShare, ImageView buttonPodcastCardSkipBack,
        ImageView buttonPodcastCardSkipForward, ImageView imageEpisodeItemDownloadProgress,
        ImageView imagePodcastCard, ProgressBar progressEpisodeItemDownload,
        NestedScrollView scrollPodcastCard, SeekBar seekbarPlayerCard,
        Space spacePodcastCardProgressBottomEnd, Space spacePodcastCardProgressTopStart,
        Space spacePodcastCardTop, TextView textPlayerCardCurrent,
        TextView textPlayerCardDescription, TextView textPlayerCardDuration,
        TextView textPlayerHeaderDescriptionLabel, TextView textPodcastCardDate,
        TextView textPodcastCardEpisode, TextView textPodcastCardPodcast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundPodcastCard = backgroundPodcastCard;
        this.buttonPlayerCardSpeed = buttonPlayerCardSpeed;
        this.buttonPodcastCardClose = buttonPodcastCardClose;
        this.buttonPodcastCardPlay = buttonPodcastCardPlay;
        this.buttonPodcastCardShare = buttonPodcastCardShare;
        this.buttonPodcastCardSkipBack = buttonPodcastCardSkipBack;
        this.buttonPodcastCardSkipForward = buttonPodcastCardSkipForward;
        this.imageEpisodeItemDownloadProgress = imageEpisodeItemDownloadProgress;
        this.imagePodcastCard = imagePodcastCard;
        this.progressEpisodeItemDownload = progressEpisodeItemDownload;
        this.scrollPodcastCard = scrollPodcastCard;
        this.seekbarPlayerCard = seekbarPlayerCard;
        this.spacePodcastCardProgressBottomEnd = spacePodcastCardProgressBottomEnd;
        this.spacePodcastCardProgressTopStart = spacePodcastCardProgressTopStart;
        this.spacePodcastCardTop = spacePodcastCardTop;
        this.textPlayerCardCurrent = textPlayerCardCurrent;
        this.textPlayerCardDescription = textPlayerCardDescription;
        this.textPlayerCardDuration = textPlayerCardDuration;
        this.textPlayerHeaderDescriptionLabel = textPlayerHeaderDescriptionLabel;
        this.textPodcastCardDate = textPodcastCardDate;
        this.textPodcastCardEpisode = textPodcastCardEpisode;
        this.textPodcastCardPodcast = textPodcastCardPodcast;
    }

    /**
     * The concrete subclass supplies the body, and the annotation admits null to clear the model.
     */
    public abstract void setViewModel(@Nullable PodcastCardViewModel viewModel);

    @Nullable
    public PodcastCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Defaults the component to DataBindingUtil's default, which is null unless one was
     * registered. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root to a container.
     */
    @NonNull
    public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from fragment_podcast_card instead of inflating a new
     * one.
     */
    public static FragmentPodcastCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPodcastCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPodcastCardBinding)bind(component, view, R.layout.fragment_podcast_card);
    }
}
