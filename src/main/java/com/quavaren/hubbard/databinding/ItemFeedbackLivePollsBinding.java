/*
 * Binds the item_feedback_live_polls layout, keeping its divider and two text views as final
 * fields. It also holds two bindable variables: a String item and a FeedbackViewModel. The setters
 * for both variables are abstract, so a concrete subclass decides how they reach the views, while
 * the getters only return the stored fields. All the static inflate and bind factories lead to
 * ViewDataBinding with R.layout.item_feedback_live_polls.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;

public abstract class ItemFeedbackLivePollsBinding extends ViewDataBinding {
    @NonNull
    public final View dividerFeedbackLivePolls;

    @NonNull
    public final TextView textFeedbackLivePolls;

    @NonNull
    public final TextView textFeedbackLivePollsCount;

    @Bindable
    protected String mItem;

    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ItemFeedbackLivePollsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerFeedbackLivePolls, TextView textFeedbackLivePolls,
        TextView textFeedbackLivePollsCount) {
        // _localFieldCount is the number of observable slots the subclass tracks; the subclass
        // passes the three view references in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerFeedbackLivePolls = dividerFeedbackLivePolls;
        this.textFeedbackLivePolls = textFeedbackLivePolls;
        this.textFeedbackLivePollsCount = textFeedbackLivePollsCount;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads below that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
        // caller attaches the root itself.
        return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, null, false, component);
    }

    public static ItemFeedbackLivePollsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackLivePollsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_feedback_live_polls for the cast to this type to hold.
        return (ItemFeedbackLivePollsBinding)bind(component, view, R.layout.item_feedback_live_polls);
    }
}
