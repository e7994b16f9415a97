/*
 * Declares the binding for the item_timeline_show layout. It exposes the layout's image view and
 * two text views as public final fields, so callers reach them directly, alongside a bindable Show
 * item whose setter a subclass implements. The protected constructor receives the three views
 * already resolved and stores them. The inflate and bind factories mirror one another: overloads
 * without a component take DataBindingUtil.getDefaultComponent() and delegate, and the deprecated
 * ones call inflateInternal or bind with the layout id and cast the result.
 */
package com.quavaren.hubbard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimelineShowBinding extends ViewDataBinding {
    // variables
    protected @Bindable com.quavaren.hubbard.data.hll.Show mItem;

    /**
     * These fields are assigned once in the constructor, so callers use them instead of looking
     * views up by id.
     */
    public final android.widget.ImageView imageTimelineShow;
    public final android.widget.TextView textTimelineShowName;
    public final android.widget.TextView textTimelineShowTime;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding, while the three view arguments
     * are stored as given.
     */
    protected ItemTimelineShowBinding(@Nullable Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , android.widget.ImageView imageTimelineShow
        , android.widget.TextView textTimelineShowName
        , android.widget.TextView textTimelineShowTime
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageTimelineShow = imageTimelineShow;
        this.textTimelineShowName = textTimelineShowName;
        this.textTimelineShowTime = textTimelineShowTime;
    }
    /**
     * This is the only bindable variable; how assigning it updates the three views is left to the
     * subclass.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.hll.Show Item);

    @Nullable
    public com.quavaren.hubbard.data.hll.Show getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTimelineShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimelineShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the base binding type, so the result is cast to this class.
        return (ItemTimelineShowBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTimelineShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimelineShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload inflates with no parent and attachToRoot false, so the caller attaches the
        // view later.
        return (ItemTimelineShowBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_timeline_show, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTimelineShowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimelineShowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_timeline_show, whose layout id selects
        // the binding type.
        return (ItemTimelineShowBinding)bind(bindingComponent, view, com.quavaren.hubbard.R.layout.item_timeline_show);
    }
}
