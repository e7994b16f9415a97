/*
 * Binds the menu screen's views to a MenuViewModel. Three LiveData values from the model set the
 * root background colour, the background image and the settings button tint, and a click on the
 * settings button calls the model's onSettingsClick. A long bitmask, mDirtyFlags, records what
 * changed: setViewModel, invalidateAll and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and reruns only the
 * adapters whose bits are set. The constructor ends with invalidateAll so that the first pass
 * attaches the click listener and reads every value.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is kept for the root
     * view, so the numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_menu_settings, 1);
        sViewsWithIds.put(R.id.image_menu_background, 2);
        sViewsWithIds.put(R.id.list_menu, 3);
        sViewsWithIds.put(R.id.space_menu, 4);
        sViewsWithIds.put(R.id.space_menu_settings_padding, 5);
    }

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings registers, with ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on root, so looking up the binding for that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Sets flag 4 only, yet this acts as a full refresh, because 0x10 falls inside every mask
        // that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, and bit 4 alone already
                // reaches every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls inside the 0x1f, 0x19, 0x1a and 0x1c masks but not 0x10. A new model
            // therefore re-reads, re-registers and reapplies all three LiveData values without
            // setting the click listener again.
            mDirtyFlags |= 0x8L;
        }
        // 28 is the id that setVariable routes to this setter.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with fieldId 0, and the slot number becomes the bit. For
        // example, slot 2 (icon colour) sets 0x4, so the next pass runs the 0x1f re-read and the
        // 0x1c tint branch, but not the background branches.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) return false;
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBackgroundImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null model the three locals stay null. The registrations below then drop any
            // earlier observers, and each adapter receives null.
            if (viewModel != null) {
                // read viewModel.backgroundColor, viewModel.backgroundImage, viewModel.iconColor
                viewModelBackgroundColor = viewModel.getBackgroundColor();
                viewModelBackgroundImage = viewModel.getBackgroundImage();
                viewModelIconColor = viewModel.getIconColor();
            }
            updateLiveDataRegistration(0, viewModelBackgroundColor);
            updateLiveDataRegistration(1, viewModelBackgroundImage);
            updateLiveDataRegistration(2, viewModelIconColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonMenuSettings.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelBackgroundColor != null ? viewModelBackgroundColor.getValue() : null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.bindSrcUrl(this.imageMenuBackground, viewModelBackgroundImage != null ? viewModelBackgroundImage.getValue() : null, null, null, null, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdaptersKt.bindImageTint(this.buttonMenuSettings, viewModelIconColor != null ? viewModelIconColor.getValue() : null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        // mViewModel is read at click time, so a model set after construction is used, and a click
        // while no model is set does nothing.
        if (viewModel != null) {


            viewModel.onSettingsClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel.backgroundImage
        flag 2 (0x4L): viewModel.iconColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end
    */

    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
}
