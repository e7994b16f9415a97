/*
 * Exposes the two views of the item_alt_streams_stream layout, an ImageView and a TextView, along
 * with one bindable AdditionalAudioStream. Callers get an instance from inflate, which creates the
 * layout, or from bind, which wraps a view that already exists. Either way the work goes to the
 * androidx data binding library. They then hand the stream to setItem, which a subclass
 * implements. getItem only reads back mItem, so it returns whatever that setter stored.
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
import com.quavaren.hubbard.data.hll.AppConfig;

public abstract class ItemAltStreamsStreamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePodcastsPodcast;

    @NonNull
    public final TextView textPodcastsPodcastTitle;

    @Bindable
    protected AppConfig.AdditionalAudioStream mItem;

    /**
     * Receives view references that the subclass has already looked up. The local field count
     * tells the base class how many observable fields it tracks.
     */
    protected ItemAltStreamsStreamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imagePodcastsPodcast, TextView textPodcastsPodcastTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePodcastsPodcast = imagePodcastsPodcast;
        this.textPodcastsPodcastTitle = textPodcastsPodcastTitle;
    }

    public abstract void setItem(@Nullable AppConfig.AdditionalAudioStream item);

    @Nullable
    public AppConfig.AdditionalAudioStream getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        // With true, the view is also added to root.
        return ViewDataBinding.<ItemAltStreamsStreamBinding>inflateInternal(inflater, R.layout.item_alt_streams_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root element are not turned into
        // layout params. The caller must add the returned root view somewhere itself.
        return ViewDataBinding.<ItemAltStreamsStreamBinding>inflateInternal(inflater, R.layout.item_alt_streams_stream, null, false, component);
    }

    public static ItemAltStreamsStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAltStreamsStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_alt_streams_stream.
        return (ItemAltStreamsStreamBinding)bind(component, view, R.layout.item_alt_streams_stream);
    }
}
