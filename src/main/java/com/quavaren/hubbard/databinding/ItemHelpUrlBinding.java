/*
 * Declares the binding contract for the item_help_url layout: one TextView plus two bindable
 * values, a MenuItem and a HelpViewModel. Callers get an instance from the static inflate or bind
 * factories, which pass the layout id to ViewDataBinding and cast the result. The concrete
 * subclass supplies the setters that store the values and schedule a rebind, while the getters
 * here just read the protected fields.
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
import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.help.HelpViewModel;

public abstract class ItemHelpUrlBinding extends ViewDataBinding {
    @NonNull
    public final TextView textHelpItemUrl;

    /**
     * The subclass reads this both when rebinding the label and at click time, so a null item must
     * be tolerated in either place.
     */
    @Bindable
    protected MenuItem mItem;

    @Bindable
    protected HelpViewModel mViewModel;

    protected ItemHelpUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textHelpItemUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textHelpItemUrl = textHelpItemUrl;
    }

    public abstract void setItem(@Nullable MenuItem item);

    @Nullable
    public MenuItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);

    @Nullable
    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A non-null root that is not attached still lets the inflater build layout params for the
     * view; the component is whatever DataBindingUtil currently holds as default.
     */
    @NonNull
    public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHelpUrlBinding>inflateInternal(inflater, R.layout.item_help_url, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHelpUrlBinding>inflateInternal(inflater, R.layout.item_help_url, null, false, component);
    }

    public static ItemHelpUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHelpUrlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHelpUrlBinding)bind(component, view, R.layout.item_help_url);
    }
}
