/*
 * Declares the holder for a timeline day row: one TextView and a bindable Date. The static inflate
 * and bind overloads all resolve to the item_timeline_day layout, and the ones without a component
 * pass DataBindingUtil's default component. A subclass supplies setItem and the actual binding of
 * the date to the text.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimelineDayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTimelineDay;

    /**
     * Read by getItem; only a subclass's setItem writes it.
     */
    @Bindable
    protected java.util.Date mItem;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the Impl passes 0.
     */
    protected ItemTimelineDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTimelineDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTimelineDay = textTimelineDay;
    }
    public abstract void setItem(@Nullable java.util.Date Item);

    @Nullable
    public java.util.Date getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ((ItemTimelineDayBinding)androidx.databinding.ViewDataBinding.<ItemTimelineDayBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_day, root, attachToRoot, component));
    }
    @NonNull
    public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ((ItemTimelineDayBinding)androidx.databinding.ViewDataBinding.<ItemTimelineDayBinding>inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_day, null, false, component));
    }
    @NonNull
    public static ItemTimelineDayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimelineDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating a new one.
        return (ItemTimelineDayBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_timeline_day);
    }
}
