/*
 * Pushes the imageUrl and imageCopyright strings into an ImageView and a TextView. Each setter
 * stores its value, sets its dirty bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits and refreshes only the views whose inputs changed. Nothing is
 * observed, so values change only through the setters or setVariable.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** fragment_image_slide: binding_1 ImageView (srcUrl = imageUrl), binding_2 TextView (text = imageCopyright, gone when empty). */
public class FragmentImageSlideBindingImpl extends FragmentImageSlideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // flags: 0x1 imageUrl, 0x2 imageCopyright, 0x4 everything
    private long mDirtyFlags = -1L;

    public FragmentImageSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentImageSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both masks in executeBindings, 0x5 and 0x6, so the first pass sets
            // both the image and the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 8 and 7 are the ids the setters pass to notifyPropertyChanged. A value that is not a
        // String throws ClassCastException from the cast, and unknown ids return false.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (7 == variableId) {
            setImageCopyright((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Observers are notified first and can read the new value through getImageUrl, while the
        // view update waits for executeBindings.
        super.requestRebind();
    }

    @Override
    public void setImageCopyright(@Nullable java.lang.String ImageCopyright) {
        this.mImageCopyright = ImageCopyright;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String imageCopyright = mImageCopyright;
        // 0x5 means imageUrl changed or a full rebind. For example, setImageCopyright alone gives
        // 0x2, which fails this test, so the image is not loaded again.
        if ((dirtyFlags & 0x5L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.mboundView1, imageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imageCopyright);
            this.mboundView2.setVisibility(imageCopyright != null && !imageCopyright.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
