/*
 * Declares the holder for a timeline load-more row with a MaterialButton, a ProgressBar and a
 * bindable TimelineViewModel item. The static inflate and bind overloads all resolve to the
 * item_timeline_load_more layout, and the overloads without a component fall back to
 * DataBindingUtil's default component. A subclass must implement setItem and the binding of the
 * model to the two views.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimelineLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTimelineLoadMore;
    @NonNull
    public final android.widget.ProgressBar progressTimelineLoadMore;

    /**
     * Holds the whole TimelineViewModel as the row's item; only a subclass's setItem writes it.
     */
    @Bindable
    protected com.quavaren.hubbard.ui.timeline.TimelineViewModel mItem;

    /**
     * _localFieldCount is the number of observed slots the subclass registers.
     */
    protected ItemTimelineLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonTimelineLoadMore
        , android.widget.ProgressBar progressTimelineLoadMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTimelineLoadMore = buttonTimelineLoadMore;
        this.progressTimelineLoadMore = progressTimelineLoadMore;
    }
    /**
     * Implementations store the model and schedule a rebind of the button and progress views.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel Item);

    @Nullable
    public com.quavaren.hubbard.ui.timeline.TimelineViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTimelineLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the overloads share one path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added.
        return ((ItemTimelineLoadMoreBinding)androidx.databinding.ViewDataBinding.<ItemTimelineLoadMoreBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_load_more, root, attachToRoot, component));
    }
    @NonNull
    public static ItemTimelineLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters come from no root
        // and the caller adds the view.
        return ((ItemTimelineLoadMoreBinding)androidx.databinding.ViewDataBinding.<ItemTimelineLoadMoreBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_load_more, null, false, component));
    }
    @NonNull
    public static ItemTimelineLoadMoreBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by the item_timeline_load_more layout id.
        return (ItemTimelineLoadMoreBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_timeline_load_more);
    }
}
