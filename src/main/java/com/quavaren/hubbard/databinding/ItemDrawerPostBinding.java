/*
 * Abstract base of the post row binding for layout item_drawer_post. It holds the three bound
 * views, the bindable post item and an image URL LiveData. Its static inflate and bind helpers
 * create or attach the concrete binding and cast it to this type. Subclasses supply the setters
 * and the binding logic.
 */
package com.quavaren.hubbard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDrawerPostBinding extends ViewDataBinding {
    // variables
    protected @Bindable com.quavaren.hubbard.data.api.PostItem mItem;
    /**
     * The image URL is a separate LiveData, not a field read from the item, so it can change
     * without the item changing.
     */
    protected @Bindable androidx.lifecycle.LiveData<java.lang.String> mImageUrl;

    public final android.widget.ImageView imageDrawerPost;
    public final android.widget.TextView textDrawerPostDate;
    public final android.widget.TextView textDrawerPostTitle;


    /**
     * localFieldCount is the number of observable slots the subclass will use.
     */
    protected ItemDrawerPostBinding(@Nullable Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , android.widget.ImageView imageDrawerPost
        , android.widget.TextView textDrawerPostDate
        , android.widget.TextView textDrawerPostTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageDrawerPost = imageDrawerPost;
        this.textDrawerPostDate = textDrawerPostDate;
        this.textDrawerPostTitle = textDrawerPostTitle;
    }
    public abstract void setImageUrl(@Nullable androidx.lifecycle.LiveData<java.lang.String> ImageUrl);
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.PostItem Item);

    @Nullable
    public com.quavaren.hubbard.data.api.PostItem getItem() {
        return mItem;
    }
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.String> getImageUrl() {
        return mImageUrl;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemDrawerPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // item_drawer_post.
        return (ItemDrawerPostBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_drawer_post, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemDrawerPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDrawerPostBinding) ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_drawer_post, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that has already been inflated from item_drawer_post.
     */
    @NonNull
    public static ItemDrawerPostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrawerPostBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemDrawerPostBinding)bind(bindingComponent, view, com.quavaren.hubbard.R.layout.item_drawer_post);
    }
}
