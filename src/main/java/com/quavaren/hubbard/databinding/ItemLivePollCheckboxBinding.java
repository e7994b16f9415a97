/*
 * Holds the bindable item text and LivePollViewModel for the live poll checkbox layout, exposes
 * getters, and leaves the setters abstract for a subclass that tracks what changed. Static inflate
 * and bind overloads all pass R.layout.item_live_poll_checkbox to the ViewDataBinding helpers. The
 * shorter overloads supply DataBindingUtil's default component.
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
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

public abstract class ItemLivePollCheckboxBinding extends ViewDataBinding {
    /**
     * Getters return whatever the subclass setter last stored here, whether or not the view has
     * been rebound yet.
     */
    @Bindable
    protected String mItem;
    @Bindable
    protected LivePollViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. It is passed
     * straight to ViewDataBinding.
     */
    protected ItemLivePollCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable LivePollViewModel ViewModel);

    @Nullable
    public LivePollViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, root, attachToRoot, component);
    }

    public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates the view detached, with no parent layout params.
        return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, null, false, component);
    }

    public static ItemLivePollCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLivePollCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_live_poll_checkbox, since the binding is
        // looked up by that layout id.
        return (ItemLivePollCheckboxBinding)bind(component, view, R.layout.item_live_poll_checkbox);
    }
}
