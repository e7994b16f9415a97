/*
 * Declares the binding for the small player layout. It holds final references to the layout's ten
 * views and a SmallPlayerViewModel variable that a subclass sets through setViewModel. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_small_player; they differ only in parent, attach flag and component. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel;
import io.gresse.hugo.vumeterlibrary.VuMeterView;

public abstract class FragmentSmallPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonSmallPlayerPlay;

    @NonNull
    public final ImageView buttonSmallPlayerPlayPause;

    @NonNull
    public final ImageView imageSmallPlayerArt;

    @NonNull
    public final ImageView imageSmallPlayerBackground;

    /**
     * The bars view is a VuMeterView from the vumeterlibrary, not an Android SDK widget, so casts
     * and styling follow that library.
     */
    @NonNull
    public final VuMeterView imageSmallPlayerBars;

    @NonNull
    public final ProgressBar progressPlayerCardBuffering;

    @NonNull
    public final Space spacePlayerCardProgressBottomEnd;

    @NonNull
    public final Space spacePlayerCardProgressTopStart;

    @NonNull
    public final TextView textSmallPlayerNowPlaying;

    @NonNull
    public final TextView textSmallPlayerTitle;

    @Bindable
    protected SmallPlayerViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments are stored as given, in this order.
     */
    protected FragmentSmallPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonSmallPlayerPlay, ImageView buttonSmallPlayerPlayPause,
        ImageView imageSmallPlayerArt, ImageView imageSmallPlayerBackground,
        VuMeterView imageSmallPlayerBars, ProgressBar progressPlayerCardBuffering,
        Space spacePlayerCardProgressBottomEnd, Space spacePlayerCardProgressTopStart,
        TextView textSmallPlayerNowPlaying, TextView textSmallPlayerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSmallPlayerPlay = buttonSmallPlayerPlay;
        this.buttonSmallPlayerPlayPause = buttonSmallPlayerPlayPause;
        this.imageSmallPlayerArt = imageSmallPlayerArt;
        this.imageSmallPlayerBackground = imageSmallPlayerBackground;
        this.imageSmallPlayerBars = imageSmallPlayerBars;
        this.progressPlayerCardBuffering = progressPlayerCardBuffering;
        this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
        this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
        this.textSmallPlayerNowPlaying = textSmallPlayerNowPlaying;
        this.textSmallPlayerTitle = textSmallPlayerTitle;
    }

    /**
     * Abstract, so the concrete binding decides which dirty flags a new view model sets and
     * whether to request a rebind.
     */
    public abstract void setViewModel(@Nullable SmallPlayerViewModel viewModel);

    @Nullable
    public SmallPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes parent and attach flag on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the usual LayoutInflater meaning: when true and root is not null, the
        // inflated layout is added to root.
        return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned unattached and the caller
        // must add it.
        return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, null, false, component);
    }

    public static FragmentSmallPlayerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmallPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the base class creates the binding matching
        // fragment_small_player; the result is cast to this type.
        return (FragmentSmallPlayerBinding)bind(component, view, R.layout.fragment_small_player);
    }
}
