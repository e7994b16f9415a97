/*
 * Declares the item_drawer_alt_stream row: an ImageView, a TextView and one bindable
 * AdditionalAudioStream, whose setter a subclass provides. The inflate and bind overloads come in
 * pairs. The shorter one fills in DataBindingUtil's default component and calls the @Deprecated
 * one, which takes the component explicitly.
 */
package com.quavaren.hubbard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawerAltStreamBinding extends ViewDataBinding {
    // variables
    protected @Bindable com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream mItem;

    /**
     * Both view references are final and are set once in the constructor, so they stay the same
     * for the life of the binding.
     */
    public final android.widget.ImageView imageDrawerAltStream;
    public final android.widget.TextView textDrawerAltStreamTitle;


    /**
     * The root passed here is the view that getRoot later returns.
     */
    protected ItemDrawerAltStreamBinding(@Nullable Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , android.widget.ImageView imageDrawerAltStream
        , android.widget.TextView textDrawerAltStreamTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageDrawerAltStream = imageDrawerAltStream;
        this.textDrawerAltStreamTitle = textDrawerAltStreamTitle;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream Item);

    @Nullable
    public com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDrawerAltStreamBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerAltStreamBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component may be null, in which case the binding has no DataBindingComponent to
        // supply instance binding adapters.
        return (ItemDrawerAltStreamBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_drawer_alt_stream, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrawerAltStreamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerAltStreamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot is false, so the caller must add the returned root view
        // itself.
        return (ItemDrawerAltStreamBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_drawer_alt_stream, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDrawerAltStreamBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerAltStreamBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The component comes first in the library call, and the view must have been inflated from
        // item_drawer_alt_stream.
        return (ItemDrawerAltStreamBinding)bind(bindingComponent, view, com.quavaren.hubbard.R.layout.item_drawer_alt_stream);
    }
}
