/*
 * Declares the binding contract for the item_poll_result layout. It holds a PollPercentage item
 * and a PollResultViewModel as bindable fields, and leaves their setters to a subclass that turns
 * assignments into view updates. Factories inflate the layout or attach to an existing view. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one.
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

public abstract class ItemPollResultBinding extends ViewDataBinding {
    @Bindable
    protected com.quavaren.hubbard.data.api.PollPercentage mItem;
    @Bindable
    protected com.quavaren.hubbard.ui.feedback.PollResultViewModel mViewModel;

    /**
     * The subclass passes the number of observable slots it needs; here that governs how many
     * LiveData or observable fields it can watch.
     */
    protected ItemPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.PollPercentage Item);
    @Nullable
    public com.quavaren.hubbard.data.api.PollPercentage getItem() {
        return mItem;
    }
    /**
     * The view model is a separate variable from the item, so one view model can be shared across
     * many result rows while each row gets its own item.
     */
    public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollResultViewModel ViewModel);
    @Nullable
    public com.quavaren.hubbard.ui.feedback.PollResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout params, and the caller
        // attaches the returned root later.
        return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This variant inflates with no parent at all, passing null and false to inflateInternal.
        return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, null, false, component);
    }
    public static ItemPollResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPollResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_poll_result, whose layout id selects the
        // binding type.
        return (ItemPollResultBinding)bind(component, view, R.layout.item_poll_result);
    }
}
