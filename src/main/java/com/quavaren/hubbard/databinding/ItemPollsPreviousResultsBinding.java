/*
 * Declares the binding contract for the item_polls_previous_results layout, holding a bindable
 * String item whose setter a subclass implements. Factories inflate the layout into an optional
 * parent or standalone, or they bind an existing view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * inflateInternal or bind with the layout id.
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

public abstract class ItemPollsPreviousResultsBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mItem;

    /**
     * The local field count is forwarded unchanged to ViewDataBinding.
     */
    protected ItemPollsPreviousResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * What assigning the string does to the view, if anything, is decided by the subclass.
     */
    public abstract void setItem(@Nullable java.lang.String Item);
    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout params only, and the caller adds the view
        // later.
        return ViewDataBinding.<ItemPollsPreviousResultsBinding>inflateInternal(inflater, R.layout.item_polls_previous_results, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollsPreviousResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation happens with a null parent and attachToRoot false, so no parent layout params
        // are applied.
        return ViewDataBinding.<ItemPollsPreviousResultsBinding>inflateInternal(inflater, R.layout.item_polls_previous_results, null, false, component);
    }
    public static ItemPollsPreviousResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPollsPreviousResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_polls_previous_results.
        return (ItemPollsPreviousResultsBinding)bind(component, view, R.layout.item_polls_previous_results);
    }
}
