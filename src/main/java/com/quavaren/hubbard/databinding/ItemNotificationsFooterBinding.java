/*
 * Gives typed access to the load-more footer layout (a frame acting as the button, plus its label
 * text) and one bindable notifications view model. Every inflate overload ends in inflateInternal
 * with R.layout.item_notifications_footer. bind wraps a view already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil's default component. Subclasses must
 * implement setItem, which stores the model and schedules a rebind.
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

public abstract class ItemNotificationsFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout buttonNotificationsLoadMore;
    @NonNull
    public final android.widget.TextView textNotificationsLoadMore;
    /**
     * Holds the model from the latest setItem call; it stays null until then, and getItem just
     * returns it.
     */
    @Bindable
    protected com.quavaren.hubbard.ui.notifications.NotificationsViewModel mItem;
    protected ItemNotificationsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout buttonNotificationsLoadMore
        , android.widget.TextView textNotificationsLoadMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNotificationsLoadMore = buttonNotificationsLoadMore;
        this.textNotificationsLoadMore = textNotificationsLoadMore;
    }
    public abstract void setItem(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel Item);
    @Nullable
    public com.quavaren.hubbard.ui.notifications.NotificationsViewModel getItem() {
        return mItem;
    }
    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationsFooterBinding)ViewDataBinding.<ItemNotificationsFooterBinding>inflateInternal(inflater, R.layout.item_notifications_footer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationsFooterBinding)ViewDataBinding.<ItemNotificationsFooterBinding>inflateInternal(inflater, R.layout.item_notifications_footer, null, false, component);
    }
    /**
     * Wraps a view already inflated from the footer layout instead of inflating a new one.
     */
    public static ItemNotificationsFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationsFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationsFooterBinding)bind(component, view, R.layout.item_notifications_footer);
    }
}
