/*
 * Declares the binding contract for the item_polls_header layout, whose only bindable variable is
 * a PollsViewModel stored as the item. A subclass implements the setter. Static factories inflate
 * the layout or wrap an existing view, and overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ItemPollsHeaderBinding extends ViewDataBinding {
    @Bindable
    protected com.quavaren.hubbard.ui.feedback.PollsViewModel mItem;

    /**
     * The slot count is passed straight to ViewDataBinding, which uses it to size its observer
     * table.
     */
    protected ItemPollsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Here the item is the view model itself rather than a data record, so header clicks can call
     * into it.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.feedback.PollsViewModel Item);
    @Nullable
    public com.quavaren.hubbard.ui.feedback.PollsViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root contributes layout params only, and the caller must add
        // the returned view.
        return ViewDataBinding.<ItemPollsHeaderBinding>inflateInternal(inflater, R.layout.item_polls_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPollsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so no parent layout params are applied during inflation.
        return ViewDataBinding.<ItemPollsHeaderBinding>inflateInternal(inflater, R.layout.item_polls_header, null, false, component);
    }
    public static ItemPollsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPollsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from item_polls_header, because that
        // layout id picks the binding type.
        return (ItemPollsHeaderBinding)bind(component, view, R.layout.item_polls_header);
    }
}
