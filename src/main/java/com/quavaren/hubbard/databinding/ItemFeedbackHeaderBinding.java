/*
 * Binds the item_feedback_header layout to a FeedbackViewModel through a data-binding base class.
 * It keeps the bound view model in mItem and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_feedback_header. The concrete subclass
 * supplies setItem and the view updates.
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

public abstract class ItemFeedbackHeaderBinding extends ViewDataBinding {
    /**
     * Only the subclass setItem writes this field, and getItem reads it directly, so it stays null
     * until setItem runs.
     */
    @Bindable
    protected com.quavaren.hubbard.ui.feedback.FeedbackViewModel mItem;

    protected ItemFeedbackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel Item);
    @Nullable
    public com.quavaren.hubbard.ui.feedback.FeedbackViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app-wide default binding component, so callers need not pass one; the
        // overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to an inflate with no parent and attachToRoot false, so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, null, false, component);
    }
    public static ItemFeedbackHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedbackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_feedback_header layout, because the result of the
        // generic bind is cast to this type.
        return (ItemFeedbackHeaderBinding)bind(component, view, R.layout.item_feedback_header);
    }
}
