/*
 * Defines the binding API for the item_notification layout. It exposes a button text, an image and
 * three text views, and two bindable variables: a Notification item and a NotificationsViewModel.
 * Each variable has an abstract setter, implemented by the concrete subclass to store the value
 * and schedule a rebind, and a getter that returns the stored field. Static factories inflate the
 * layout or wrap an existing view by passing its layout id to the data binding library. They use
 * the default binding component unless the deprecated overloads receive one.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Notification;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel;

public abstract class ItemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonNotification;

    @NonNull
    public final ImageView imageNotification;

    @NonNull
    public final TextView textNotificationExpires;

    @NonNull
    public final TextView textNotificationText;

    @NonNull
    public final TextView textNotificationTime;

    @Bindable
    protected Notification mItem;

    /**
     * Held alongside the item so the row can reach the list's view model, for example from the
     * button. It is set through setViewModel.
     */
    @Bindable
    protected NotificationsViewModel mViewModel;

    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonNotification, ImageView imageNotification, TextView textNotificationExpires,
        TextView textNotificationText, TextView textNotificationTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNotification = buttonNotification;
        this.imageNotification = imageNotification;
        this.textNotificationExpires = textNotificationExpires;
        this.textNotificationText = textNotificationText;
        this.textNotificationTime = textNotificationTime;
    }

    /**
     * Implemented by the concrete subclass, which stores the item and requests a rebind.
     */
    public abstract void setItem(@Nullable Notification item);

    @Nullable
    public Notification getItem() {
        return mItem;
    }

    /**
     * Separate from setItem, so the two variables can be set in either order before the pending
     * rebind runs.
     */
    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the view to a parent.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no parent layout parameters and is returned
        // detached.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_notification, and the cast relies on the library
        // mapping this layout id to this class's subclass.
        return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
    }
}
