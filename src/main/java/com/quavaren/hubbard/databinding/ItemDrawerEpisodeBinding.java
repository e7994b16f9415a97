/*
 * Describes the item_drawer_episode row: two background areas, play, previous and next image
 * buttons, artwork, three spacing views, and date and title text. It has four bindable values: an
 * EpisodeItem, an EpisodeActionProvider and two booleans named for the next and previous buttons.
 * Each getter simply returns its protected field and each setter is abstract, so how the views
 * react to a change is decided in a subclass. Instances come from inflate, which creates the
 * layout, or bind, which wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.EpisodeItem;
import com.quavaren.hubbard.ui.home.EpisodeActionProvider;

public abstract class ItemDrawerEpisodeBinding extends ViewDataBinding {
    /**
     * These two backgrounds are typed as plain View, so callers can change visibility or
     * background but nothing specific to a widget type.
     */
    @NonNull
    public final View backgroundDrawerEpisode;

    @NonNull
    public final View backgroundDrawerEpisodePlayArea;

    /**
     * ConstraintLayout Barriers take their position from the views they reference and draw nothing
     * themselves.
     */
    @NonNull
    public final Barrier barrierDrawerEpisodePlayBottom;

    @NonNull
    public final Barrier barrierDrawerEpisodePlayTop;

    @NonNull
    public final ImageView buttonDrawerEpisodeNext;

    @NonNull
    public final ImageView buttonDrawerEpisodePrevious;

    @NonNull
    public final ImageView buttonDrawerPlay;

    @NonNull
    public final ImageView imageDrawerEpisode;

    /**
     * Space views only reserve room in the layout and have no content to bind.
     */
    @NonNull
    public final Space spaceDrawerEpisodeBottom;

    @NonNull
    public final Space spaceDrawerEpisodeEnd;

    @NonNull
    public final Space spaceDrawerEpisodeStart;

    @NonNull
    public final TextView textDrawerEpisodeDate;

    @NonNull
    public final TextView textDrawerEpisodeTitle;

    /**
     * Starts null and stays null until a subclass's setItem stores a value.
     */
    @Bindable
    protected EpisodeItem mItem;

    @Bindable
    protected EpisodeActionProvider mActionProvider;

    /**
     * Java booleans default to false, so getNextEnabled and getPreviousEnabled return false until
     * their setters run.
     */
    @Bindable
    protected boolean mNextEnabled;

    @Bindable
    protected boolean mPreviousEnabled;

    /**
     * Thirteen view references are assigned in the order they are declared. Swapping two arguments
     * of the same type, such as the two Barriers or the three Spaces, would still compile but
     * would mix up the fields.
     */
    protected ItemDrawerEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundDrawerEpisode, View backgroundDrawerEpisodePlayArea,
        Barrier barrierDrawerEpisodePlayBottom, Barrier barrierDrawerEpisodePlayTop,
        ImageView buttonDrawerEpisodeNext, ImageView buttonDrawerEpisodePrevious,
        ImageView buttonDrawerPlay, ImageView imageDrawerEpisode, Space spaceDrawerEpisodeBottom,
        Space spaceDrawerEpisodeEnd, Space spaceDrawerEpisodeStart, TextView textDrawerEpisodeDate,
        TextView textDrawerEpisodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundDrawerEpisode = backgroundDrawerEpisode;
        this.backgroundDrawerEpisodePlayArea = backgroundDrawerEpisodePlayArea;
        this.barrierDrawerEpisodePlayBottom = barrierDrawerEpisodePlayBottom;
        this.barrierDrawerEpisodePlayTop = barrierDrawerEpisodePlayTop;
        this.buttonDrawerEpisodeNext = buttonDrawerEpisodeNext;
        this.buttonDrawerEpisodePrevious = buttonDrawerEpisodePrevious;
        this.buttonDrawerPlay = buttonDrawerPlay;
        this.imageDrawerEpisode = imageDrawerEpisode;
        this.spaceDrawerEpisodeBottom = spaceDrawerEpisodeBottom;
        this.spaceDrawerEpisodeEnd = spaceDrawerEpisodeEnd;
        this.spaceDrawerEpisodeStart = spaceDrawerEpisodeStart;
        this.textDrawerEpisodeDate = textDrawerEpisodeDate;
        this.textDrawerEpisodeTitle = textDrawerEpisodeTitle;
    }

    public abstract void setItem(@Nullable EpisodeItem item);

    @Nullable
    public EpisodeItem getItem() {
        return mItem;
    }

    /**
     * The action provider is a separate variable from the item, so it can be set once and kept
     * while items change.
     */
    public abstract void setActionProvider(@Nullable EpisodeActionProvider actionProvider);

    @Nullable
    public EpisodeActionProvider getActionProvider() {
        return mActionProvider;
    }

    public abstract void setNextEnabled(boolean nextEnabled);

    public boolean getNextEnabled() {
        return mNextEnabled;
    }

    public abstract void setPreviousEnabled(boolean previousEnabled);

    public boolean getPreviousEnabled() {
        return mPreviousEnabled;
    }

    @NonNull
    public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so the layout id
        // appears in only two places.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDrawerEpisodeBinding>inflateInternal(inflater, R.layout.item_drawer_episode, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrawerEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the row gets no layout params from a container until it is added to
        // one.
        return ViewDataBinding.<ItemDrawerEpisodeBinding>inflateInternal(inflater, R.layout.item_drawer_episode, null, false, component);
    }

    public static ItemDrawerEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDrawerEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call takes the component first, the opposite of this method's parameter
        // order.
        return (ItemDrawerEpisodeBinding)bind(component, view, R.layout.item_drawer_episode);
    }
}
