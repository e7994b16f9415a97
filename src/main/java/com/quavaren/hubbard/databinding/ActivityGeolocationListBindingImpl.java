/*
 * Keeps the geolocation list screen in step with a GeolocationListViewModel. setViewModel and the
 * LiveData change callback (onFieldChange) set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose masks
 * match: the close button listener, the color of two checkable buttons, and which of the list and
 * mboundView5 is shown. A tap on the close button reaches _internalCallbackOnClick, which forwards
 * it to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

public class ActivityGeolocationListBindingImpl extends ActivityGeolocationListBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toggle group is looked up by id, into slot 6. Slots 1 to 5 are views found by
        // their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_geolocation_view, 6);
    }

    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final MaterialButton mboundView2;
    @NonNull
    private final MaterialButton mboundView3;
    @NonNull
    private final View mboundView5;

    public ActivityGeolocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGeolocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are watched: the highlight color LiveData (local field 0) and the
        // list-mode LiveData (local field 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.listGeolocation.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so this one bit forces a full
                // pass.
                mDirtyFlags = 0x8L;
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
        // 28 is the id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.GeolocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.GeolocationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData objects, recolor the buttons and
            // reset visibility, but it does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 from local field 0 or 1 counts. Every other combination returns false
        // and is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) return false;
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.rewards.GeolocationListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListView = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.highlightColor, viewModel.isListView()
                viewModelHighlightColor = viewModel.getHighlightColor();
                viewModelIsListView = viewModel.isListView();
            }
            // Registration follows the current LiveData objects. When viewModel is null, both
            // become null and observation of the old ones stops.
            updateLiveDataRegistration(0, viewModelHighlightColor);
            updateLiveDataRegistration(1, viewModelIsListView);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Example: the highlight color emits, onFieldChange sets 0x1, and this pass recolors both
        // buttons; since 0x1 & 0xe is 0, visibility is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            java.lang.Integer highlightColor = viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null;
            BindingAdaptersKt.bindCheckableButtonColor(this.mboundView2, highlightColor);
            BindingAdaptersKt.bindCheckableButtonColor(this.mboundView3, highlightColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.isListView() ? View.VISIBLE : View.GONE, and the map the other way
            boolean isListView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListView != null ? viewModelIsListView.getValue() : null);
            this.listGeolocation.setVisibility(isListView ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(isListView ? View.GONE : View.VISIBLE);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quavaren.hubbard.ui.rewards.GeolocationListViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback. Without a view model,
        // the tap does nothing.
        if (viewModel != null) {


            viewModel.onCloseClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.isListView()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end
    */

    @NonNull
    private final android.view.View.OnClickListener mCallback1;
}
