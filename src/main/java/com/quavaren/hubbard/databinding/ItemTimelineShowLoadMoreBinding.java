/*
 * Base type for the timeline's load-more row: it holds the row's MaterialButton, its ProgressBar
 * and the TimelineViewModel bound to it, and gives static ways to create a binding for the
 * item_timeline_show_load_more layout. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload hands
 * the layout id to ViewDataBinding's inflateInternal or bind and casts the result. setItem is left
 * to a subclass, which must store the model in mItem for getItem to return it.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimelineShowLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTimelineShowLoadMore;
    @NonNull
    public final android.widget.ProgressBar progressTimelineShowLoadMore;

    @Bindable
    protected com.quavaren.hubbard.ui.timeline.TimelineViewModel mItem;

    protected ItemTimelineShowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonTimelineShowLoadMore
        , android.widget.ProgressBar progressTimelineShowLoadMore
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTimelineShowLoadMore = buttonTimelineShowLoadMore;
        this.progressTimelineShowLoadMore = progressTimelineShowLoadMore;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel Item);

    @Nullable
    public com.quavaren.hubbard.ui.timeline.TimelineViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemTimelineShowLoadMoreBinding)androidx.databinding.ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_show_load_more, root, attachToRoot, component));
    }
    @NonNull
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemTimelineShowLoadMoreBinding)androidx.databinding.ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_show_load_more, null, false, component));
    }
    @NonNull
    public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTimelineShowLoadMoreBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_timeline_show_load_more);
    }
}
