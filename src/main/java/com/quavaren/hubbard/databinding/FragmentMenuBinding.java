/*
 * Declares the binding for the menu layout, R.layout.fragment_menu. It keeps final references to
 * five of its views and a @Bindable MenuViewModel, and leaves setViewModel to a subclass. The
 * inflate overloads all end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, using the library's default component when none is given.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.menu.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonMenuSettings;
    @NonNull
    public final ImageView imageMenuBackground;
    @NonNull
    public final RecyclerView listMenu;
    @NonNull
    public final Space spaceMenu;
    @NonNull
    public final Space spaceMenuSettingsPadding;
    @Bindable
    protected MenuViewModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it. The five views are stored exactly as the caller passes them.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageButton buttonMenuSettings, ImageView imageMenuBackground,
                                  RecyclerView listMenu, Space spaceMenu,
                                  Space spaceMenuSettingsPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMenuSettings = buttonMenuSettings;
        this.imageMenuBackground = imageMenuBackground;
        this.listMenu = listMenu;
        this.spaceMenu = spaceMenu;
        this.spaceMenuSettingsPadding = spaceMenuSettingsPadding;
    }
    /**
     * A subclass must store the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    @Nullable
    public MenuViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching it anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the new view tree gets no layout parameters
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a root with attachToRoot true adds the inflated view to that root as well.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree, with R.layout.fragment_menu naming the layout whose
        // views it must contain.
        return (FragmentMenuBinding)bind(bindingComponent, view, R.layout.fragment_menu);
    }
}
