/*
 * Abstract binding for the item_home_unknown layout that holds one bindable DrawerWrapper and
 * exposes no view fields. Callers get an instance from the static inflate or bind methods: the
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * component-taking variants. Those variants hand the layout id to ViewDataBinding.inflateInternal
 * or bind. A concrete subclass implements setItem, while getItem only reads mItem.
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
import com.quavaren.hubbard.ui.home.DrawerWrapper;

public abstract class ItemHomeUnknownBinding extends ViewDataBinding {
    @Bindable
    protected DrawerWrapper mItem;

    /**
     * The count of observed local fields is passed straight to ViewDataBinding; the subclass
     * decides it.
     */
    protected ItemHomeUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DrawerWrapper Item);

    /**
     * Returns null until a subclass setter has stored an item, since mItem starts unset.
     */
    @Nullable
    public DrawerWrapper getItem() {
        return mItem;
    }

    public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ItemHomeUnknownBinding>inflateInternal(inflater, R.layout.item_home_unknown, root, attachToRoot, component);
    }

    public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemHomeUnknownBinding>inflateInternal(inflater, R.layout.item_home_unknown, null, false, component);
    }

    public static ItemHomeUnknownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeUnknownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_home_unknown.
        return (ItemHomeUnknownBinding)bind(component, view, R.layout.item_home_unknown);
    }
}
