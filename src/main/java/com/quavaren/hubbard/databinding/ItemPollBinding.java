/*
 * Declares the binding contract for the item_poll layout. It holds a Poll item and a
 * PollsViewModel as bindable fields, and it leaves their setters abstract so a concrete subclass
 * decides how assignment triggers view updates. Static factories either inflate the layout or
 * attach to a view that was already inflated. Every factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public abstract class ItemPollBinding extends ViewDataBinding {
    @Bindable
    protected com.quavaren.hubbard.data.api.Poll mItem;
    @Bindable
    protected com.quavaren.hubbard.ui.feedback.PollsViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve, and the
     * subclass passes the count it needs.
     */
    protected ItemPollBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether assigning the item marks anything dirty or schedules a rebind is left to the
     * subclass; the getter below only returns the stored field.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.Poll Item);
    @Nullable
    public com.quavaren.hubbard.data.api.Poll getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollsViewModel ViewModel);
    @Nullable
    public com.quavaren.hubbard.ui.feedback.PollsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout params, and the returned binding's
        // root view is not yet added to it.
        return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view without parent layout
        // params until the caller adds it to a container.
        return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, null, false, component);
    }
    public static ItemPollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPollBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_poll, because the layout id passed here
        // selects which binding type is created.
        return (ItemPollBinding)bind(component, view, R.layout.item_poll);
    }
}
