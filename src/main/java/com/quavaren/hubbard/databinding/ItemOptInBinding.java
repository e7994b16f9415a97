/*
 * Gives typed access to the opt-in row layout, a Material switch and its text. It also declares
 * two bindable variables: the opt-in box item and an opt-in view model. The abstract setItem and
 * setViewModel are left to a subclass, and the getters return the stored fields, null until set.
 * Inflate overloads all reach inflateInternal with R.layout.item_opt_in, and bind wraps an already
 * inflated view. Overloads without a component use DataBindingUtil's default.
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

public abstract class ItemOptInBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchOptIn;
    @NonNull
    public final android.widget.TextView textOptIn;
    @Bindable
    protected com.quavaren.hubbard.data.hll.AppConfig.OptInBox mItem;
    @Bindable
    protected com.quavaren.hubbard.widget.binding.OptInViewModel mViewModel;
    protected ItemOptInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial switchOptIn
        , android.widget.TextView textOptIn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchOptIn = switchOptIn;
        this.textOptIn = textOptIn;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox Item);
    @Nullable
    public com.quavaren.hubbard.data.hll.AppConfig.OptInBox getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable com.quavaren.hubbard.widget.binding.OptInViewModel ViewModel);
    @Nullable
    public com.quavaren.hubbard.widget.binding.OptInViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null; it is passed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOptInBinding)ViewDataBinding.<ItemOptInBinding>inflateInternal(inflater, R.layout.item_opt_in, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the caller must add the returned root view.
     */
    @NonNull
    public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOptInBinding)ViewDataBinding.<ItemOptInBinding>inflateInternal(inflater, R.layout.item_opt_in, null, false, component);
    }
    /**
     * Wraps an existing view inflated from item_opt_in instead of inflating a new one.
     */
    public static ItemOptInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOptInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOptInBinding)bind(component, view, R.layout.item_opt_in);
    }
}
