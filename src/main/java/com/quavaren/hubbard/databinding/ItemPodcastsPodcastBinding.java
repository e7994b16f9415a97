/*
 * Defines the binding API for the item_podcasts_podcast layout. It exposes an artwork image and a
 * title text, and holds a bindable PodcastItem. The concrete subclass implements setItem to store
 * the item and schedule a rebind, and getItem returns the stored field. Static factories inflate
 * the layout or wrap an existing view by passing the layout id to the data binding library. Unlike
 * the other inflate variants, the root-taking ones here declare root @NonNull.
 */
package com.quavaren.hubbard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPodcastsPodcastBinding extends ViewDataBinding {
    // variables
    protected @Bindable com.quavaren.hubbard.data.api.PodcastItem mItem;

    /**
     * Shows the podcast artwork. The subclass also sets its content description from the rendered
     * title.
     */
    public final android.widget.ImageView imagePodcastsPodcast;
    public final android.widget.TextView textPodcastsPodcastTitle;


    protected ItemPodcastsPodcastBinding(@Nullable Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , android.widget.ImageView imagePodcastsPodcast
        , android.widget.TextView textPodcastsPodcastTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imagePodcastsPodcast = imagePodcastsPodcast;
        this.textPodcastsPodcastTitle = textPodcastsPodcastTitle;
    }
    /**
     * Implemented by the concrete subclass, which stores the item, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastItem Item);

    @Nullable
    public com.quavaren.hubbard.data.api.PodcastItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root must be non-null here. With attachToRoot false, it only supplies layout parameters.
        return (ItemPodcastsPodcastBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_podcasts_podcast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so the view is returned detached.
        return (ItemPodcastsPodcastBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_podcasts_podcast, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPodcastsPodcastBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPodcastsPodcastBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_podcasts_podcast, with the cast relying on the
        // library mapping that layout id to this class's subclass.
        return (ItemPodcastsPodcastBinding)bind(bindingComponent, view, com.quavaren.hubbard.R.layout.item_podcasts_podcast);
    }
}
