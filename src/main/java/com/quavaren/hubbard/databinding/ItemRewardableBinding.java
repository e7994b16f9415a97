/*
 * Declares the typed view holder for the item_rewardable layout: five public view fields filled
 * once by the constructor, two bindable variables whose setters the concrete subclass implements,
 * and static inflate and bind factories. The factories create the concrete binding through
 * ViewDataBinding. The three-argument and one-argument inflate forms and bind(View) all pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public abstract class ItemRewardableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageRewardItem;
    @NonNull
    public final ProgressBar progressRewardItem;
    @NonNull
    public final TextView textRewardItemHours;
    @NonNull
    public final TextView textRewardItemLabel;
    @NonNull
    public final TextView textRewardItemTitle;
    @Bindable
    protected com.quavaren.hubbard.data.Rewardable mItem;
    /**
     * Held as LiveData so the subclass can observe it and refresh the progress bar when its value
     * changes.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<Integer> mRewardProgress;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already found in the inflated layout.
     */
    protected ItemRewardableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageRewardItem
        , ProgressBar progressRewardItem
        , TextView textRewardItemHours
        , TextView textRewardItemLabel
        , TextView textRewardItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRewardItem = imageRewardItem;
        this.progressRewardItem = progressRewardItem;
        this.textRewardItemHours = textRewardItemHours;
        this.textRewardItemLabel = textRewardItemLabel;
        this.textRewardItemTitle = textRewardItemTitle;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.Rewardable Item);
    @Nullable
    public com.quavaren.hubbard.data.Rewardable getItem() {
        return mItem;
    }

    public abstract void setRewardProgress(@Nullable androidx.lifecycle.LiveData<Integer> RewardProgress);
    @Nullable
    public androidx.lifecycle.LiveData<Integer> getRewardProgress() {
        return mRewardProgress;
    }

    @NonNull
    public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_rewardable, adding it to root when attachToRoot is true, and returns the
        // binding whose views belong to that layout.
        return ViewDataBinding.<ItemRewardableBinding>inflateInternal(inflater, R.layout.item_rewardable, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemRewardableBinding>inflateInternal(inflater, R.layout.item_rewardable, null, false, component);
    }
    public static ItemRewardableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRewardableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_rewardable layout for this cast to hold.
        return (ItemRewardableBinding)bind(component, view, R.layout.item_rewardable);
    }
}
