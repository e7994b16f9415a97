/*
 * Declares the binding for the item_home_ad layout, exposing its FrameLayout container and one
 * bindable Drawer.Ad value. The static inflate and bind factories route through ViewDataBinding
 * with that layout id and take the default component from DataBindingUtil. The concrete subclass
 * decides what setting the item does.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.Drawer;

public abstract class ItemHomeAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerHomeAd;

    /**
     * Only the subclass writes this; getItem returns whatever was last set, and null before any
     * call.
     */
    @Bindable
    protected Drawer.Ad mItem;

    protected ItemHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerHomeAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHomeAd = containerHomeAd;
    }

    public abstract void setItem(@Nullable Drawer.Ad item);

    @Nullable
    public Drawer.Ad getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated view is attached to root only when attachToRoot is true and root is non-null;
     * otherwise root at most supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, null, false, component);
    }

    public static ItemHomeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding finds or creates for view; the layout id tells it
     * which binding to expect.
     */
    @Deprecated
    public static ItemHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeAdBinding)bind(component, view, R.layout.item_home_ad);
    }
}
