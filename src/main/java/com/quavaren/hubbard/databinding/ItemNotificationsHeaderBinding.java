/*
 * Gives typed access to the notifications header layout, whose only named view is the
 * mark-all-read text button, plus one bindable notifications view model. All inflate overloads end
 * in inflateInternal with R.layout.item_notifications_header, and bind wraps a view already
 * inflated from that layout. Without a component argument, DataBindingUtil's default one is used.
 * Subclasses supply setItem.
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

public abstract class ItemNotificationsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buttonNotificationsMarkAllRead;
    /**
     * Holds the model from the latest setItem call, null until then; getItem returns it.
     */
    @Bindable
    protected com.quavaren.hubbard.ui.notifications.NotificationsViewModel mItem;
    protected ItemNotificationsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonNotificationsMarkAllRead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNotificationsMarkAllRead = buttonNotificationsMarkAllRead;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel Item);
    @Nullable
    public com.quavaren.hubbard.ui.notifications.NotificationsViewModel getItem() {
        return mItem;
    }
    /**
     * Inflates under root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationsHeaderBinding)ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the caller adds the returned root view.
     */
    @NonNull
    public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationsHeaderBinding)ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, null, false, component);
    }
    /**
     * Wraps an existing view from the header layout rather than inflating a new one.
     */
    public static ItemNotificationsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationsHeaderBinding)bind(component, view, R.layout.item_notifications_header);
    }
}
