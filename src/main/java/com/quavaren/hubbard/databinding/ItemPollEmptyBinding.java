/*
 * Declares the binding contract for the item_poll_empty layout, holding a Boolean item and a
 * PollsViewModel as bindable fields whose setters a subclass implements. Static factories inflate
 * the layout, either into an optional parent or standalone, or they attach to an existing view.
 * Overloads without a component argument take DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that accept it.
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

public abstract class ItemPollEmptyBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.Boolean mItem;
    @Bindable
    protected com.quavaren.hubbard.ui.feedback.PollsViewModel mViewModel;

    /**
     * The observable slot count is passed through unchanged to ViewDataBinding.
     */
    protected ItemPollEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The item is a boxed Boolean, so null is a legal value distinct from false; the subclass
     * decides how each is shown.
     */
    public abstract void setItem(@Nullable java.lang.Boolean Item);
    @Nullable
    public java.lang.Boolean getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollsViewModel ViewModel);
    @Nullable
    public com.quavaren.hubbard.ui.feedback.PollsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller adds the view
        // itself.
        return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view has no parent layout params until it is placed
        // in a container.
        return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, null, false, component);
    }
    public static ItemPollEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPollEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_poll_empty, since that layout id selects
        // the binding type that is created.
        return (ItemPollEmptyBinding)bind(component, view, R.layout.item_poll_empty);
    }
}
