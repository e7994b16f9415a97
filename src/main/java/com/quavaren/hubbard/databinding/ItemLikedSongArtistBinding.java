/*
 * Abstract binding for the item_liked_song_artist layout that exposes its image and text views as
 * public final fields and holds one bindable LikedItem. Callers obtain an instance through the
 * static inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and uses DataBindingUtil's default component unless one is given. The
 * concrete subclass passes the located views into the constructor and implements setItem, which
 * fills the mItem that getItem returns.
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
import com.quavaren.hubbard.data.hll.LikedItem;

public abstract class ItemLikedSongArtistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageItemLiked;
    @NonNull
    public final TextView textItemLiked;
    @Bindable
    protected LikedItem mItem;

    /**
     * The views arrive already located, so the fields stay final and non-null for the binding's
     * lifetime; the subclass in this document takes them from its mapped bindings array.
     */
    protected ItemLikedSongArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageItemLiked, TextView textItemLiked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItemLiked = imageItemLiked;
        this.textItemLiked = textItemLiked;
    }

    /**
     * The item may be null; the subclass then writes null name and photo to both views.
     */
    public abstract void setItem(@Nullable LikedItem Item);

    @Nullable
    public LikedItem getItem() {
        return mItem;
    }

    public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; root may be null.
        return ViewDataBinding.<ItemLikedSongArtistBinding>inflateInternal(inflater, R.layout.item_liked_song_artist, root, attachToRoot, component);
    }

    public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLikedSongArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is not attached to any parent, so the caller adds it itself.
        return ViewDataBinding.<ItemLikedSongArtistBinding>inflateInternal(inflater, R.layout.item_liked_song_artist, null, false, component);
    }

    public static ItemLikedSongArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLikedSongArtistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_liked_song_artist.
        return (ItemLikedSongArtistBinding)bind(component, view, R.layout.item_liked_song_artist);
    }
}
