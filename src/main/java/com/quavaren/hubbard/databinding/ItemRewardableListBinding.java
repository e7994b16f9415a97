/*
 * Declares the typed view holder for the item_rewardable_list layout: a RecyclerView and a title
 * TextView exposed as final fields, one bindable RewardDrawerWrapper variable whose setter the
 * subclass implements, and static inflate and bind factories. The non-deprecated overloads hand
 * DataBindingUtil's default component to the deprecated ones, which build the concrete binding
 * through ViewDataBinding.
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

public abstract class ItemRewardableListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRewardsList;
    @NonNull
    public final TextView textRewardsListTitle;
    /**
     * Read by getItem; only the subclass's setItem writes it and schedules the views to refresh.
     */
    @Bindable
    protected com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper mItem;

    protected ItemRewardableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listRewardsList
        , TextView textRewardsListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRewardsList = listRewardsList;
        this.textRewardsListTitle = textRewardsListTitle;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper Item);
    @Nullable
    public com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root, which may be null.
        return ViewDataBinding.<ItemRewardableListBinding>inflateInternal(inflater, R.layout.item_rewardable_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving placement to the caller.
        return ViewDataBinding.<ItemRewardableListBinding>inflateInternal(inflater, R.layout.item_rewardable_list, null, false, component);
    }
    public static ItemRewardableListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRewardableListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_rewardable_list layout for this cast to
        // hold.
        return (ItemRewardableListBinding)bind(component, view, R.layout.item_rewardable_list);
    }
}
