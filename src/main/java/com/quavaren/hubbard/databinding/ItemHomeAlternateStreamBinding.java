/*
 * Declares the binding for the alternate stream home row: three ImageViews, a Space and three
 * TextViews, plus five bindable inputs. Two inputs are LiveData holders, one for now-playing
 * details and one for a playing flag. The others are a stream id, a label and the HomeViewModel.
 * Instances come from the static inflate and bind factories, and each getter returns the field
 * last stored by the subclass's matching setter.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.home.HomeViewModel;

public abstract class ItemHomeAlternateStreamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundAlternateStream;

    @NonNull
    public final ImageView buttonAlternateStreamPlay;

    @NonNull
    public final ImageView imageAlternateStream;

    @NonNull
    public final Space spaceAlternateStreamBottom;

    @NonNull
    public final TextView textAlternateStreamArtist;

    @NonNull
    public final TextView textAlternateStreamSongTitle;

    @NonNull
    public final TextView textAlternateStreamTitle;

    /**
     * Holds the LiveData itself rather than a NowPlayingInfo value; the setter's annotation allows
     * null.
     */
    @Bindable
    protected LiveData<HomeViewModel.NowPlayingInfo> mItem;

    @Bindable
    protected String mStreamId;

    @Bindable
    protected String mLabel;

    /**
     * Like mItem, this is a nullable LiveData holder, and its Boolean value may itself be null.
     */
    @Bindable
    protected LiveData<Boolean> mPlaying;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Each view argument is stored once in a final field; the local field count is passed to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ItemHomeAlternateStreamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backgroundAlternateStream,
        ImageView buttonAlternateStreamPlay, ImageView imageAlternateStream,
        Space spaceAlternateStreamBottom, TextView textAlternateStreamArtist,
        TextView textAlternateStreamSongTitle, TextView textAlternateStreamTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundAlternateStream = backgroundAlternateStream;
        this.buttonAlternateStreamPlay = buttonAlternateStreamPlay;
        this.imageAlternateStream = imageAlternateStream;
        this.spaceAlternateStreamBottom = spaceAlternateStreamBottom;
        this.textAlternateStreamArtist = textAlternateStreamArtist;
        this.textAlternateStreamSongTitle = textAlternateStreamSongTitle;
        this.textAlternateStreamTitle = textAlternateStreamTitle;
    }

    /**
     * Abstract, so the concrete subclass alone defines what replacing the holder does to the
     * views.
     */
    public abstract void setItem(@Nullable LiveData<HomeViewModel.NowPlayingInfo> item);

    @Nullable
    public LiveData<HomeViewModel.NowPlayingInfo> getItem() {
        return mItem;
    }

    public abstract void setStreamId(@Nullable String streamId);

    @Nullable
    public String getStreamId() {
        return mStreamId;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setPlaying(@Nullable LiveData<Boolean> playing);

    @Nullable
    public LiveData<Boolean> getPlaying() {
        return mPlaying;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the current default component; root may be null, in which case attachToRoot
     * has no effect.
     */
    @NonNull
    public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAlternateStreamBinding>inflateInternal(inflater, R.layout.item_home_alternate_stream, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, which leaves layout params to whoever adds the view
     * later.
     */
    @NonNull
    public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeAlternateStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAlternateStreamBinding>inflateInternal(inflater, R.layout.item_home_alternate_stream, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static ItemHomeAlternateStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding returns for this layout id; the explicit component
     * replaces the default.
     */
    @Deprecated
    public static ItemHomeAlternateStreamBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemHomeAlternateStreamBinding)bind(component, view, R.layout.item_home_alternate_stream);
    }
}
