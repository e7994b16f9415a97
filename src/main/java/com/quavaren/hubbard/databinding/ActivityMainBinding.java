/*
 * Base binding for the activity_main layout. It holds final references to the header, footer,
 * loading and mini-player containers, the navigation host and bottom navigation, the ad player
 * view and the spacing views. It also holds two bindable variables: a LiveData<Boolean> for
 * loading and a MainViewModel. The constructor only stores the views in the order given, and
 * setLoading and setViewModel are left to a concrete subclass. The inflate and bind overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavaren.hubbard.MainViewModel;
import com.quavaren.hubbard.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout containerLoading;

    @NonNull
    public final FrameLayout containerMiniPlayer;

    @NonNull
    public final FragmentContainerView containerPlayerCards;

    @NonNull
    public final ImageView footerBackground;

    /**
     * Group is a ConstraintLayout helper, so setting its visibility changes the views it
     * references rather than a view of its own.
     */
    @NonNull
    public final Group groupFooter;

    @NonNull
    public final Group groupHeader;

    @NonNull
    public final ImageView headerBackground;

    @NonNull
    public final ImageButton headerButtonTopLeft;

    @NonNull
    public final ImageButton headerButtonTopRight;

    @NonNull
    public final ImageView headerLogoImage;

    /**
     * navHostFragment and containerPlayerCards are FragmentContainerViews, so fragments are placed
     * in them by fragment transactions rather than as child views held here.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final BottomNavigationView navView;

    /**
     * StyledPlayerView shows media only after a player is set on it.
     */
    @NonNull
    public final StyledPlayerView playerMainAds;

    @NonNull
    public final Space spaceHeader;

    @NonNull
    public final Space spaceTop;

    /**
     * Read back by getLoading; it is null until a value is assigned.
     */
    @Bindable
    protected LiveData<Boolean> mLoading;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks. The view
     * arguments must come in exactly this order, since each is assigned to the field of the same
     * name.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, FrameLayout containerLoading, FrameLayout containerMiniPlayer,
        FragmentContainerView containerPlayerCards, ImageView footerBackground, Group groupFooter,
        Group groupHeader, ImageView headerBackground, ImageButton headerButtonTopLeft,
        ImageButton headerButtonTopRight, ImageView headerLogoImage,
        FragmentContainerView navHostFragment, BottomNavigationView navView,
        StyledPlayerView playerMainAds, Space spaceHeader, Space spaceTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.containerLoading = containerLoading;
        this.containerMiniPlayer = containerMiniPlayer;
        this.containerPlayerCards = containerPlayerCards;
        this.footerBackground = footerBackground;
        this.groupFooter = groupFooter;
        this.groupHeader = groupHeader;
        this.headerBackground = headerBackground;
        this.headerButtonTopLeft = headerButtonTopLeft;
        this.headerButtonTopRight = headerButtonTopRight;
        this.headerLogoImage = headerLogoImage;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
        this.playerMainAds = playerMainAds;
        this.spaceHeader = spaceHeader;
        this.spaceTop = spaceTop;
    }

    /**
     * Abstract: the concrete binding decides how the LiveData is kept and observed.
     */
    public abstract void setLoading(@Nullable LiveData<Boolean> loading);

    @Nullable
    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to activity_main, and the component object is passed on
        // to inflateInternal.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attach is false, so the returned root has no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from activity_main; the result is cast to this
        // class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
