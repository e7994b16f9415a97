/*
 * Binds a string and a feedback view model onto a list-row layout. The string becomes the label
 * text, and two integer LiveData values from the view model set the count badge's background tint,
 * text and visibility. Setters and LiveData change callbacks only OR bits into a shared dirty mask
 * under the object's lock and request a rebind. executeBindings later takes a copy of that mask,
 * clears it, and writes only the values whose bits were set into the views. LiveData observers are
 * registered inside executeBindings, so a newly assigned view model's data is watched only after
 * the next binding pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemFeedbackLivePollsBindingImpl extends ItemFeedbackLivePollsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the divider in slot 3 of the array built by mapBindings, and the constructor
        // passes that slot to the base class as the divider view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_feedback_live_polls, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemFeedbackLivePollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array: the root, the label, the count and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackLivePollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the local field count, matching LiveData slot 0 (highlight color) and slot 1
        // (poll count) used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the three views this binding writes to, now that they are held in
        // fields.
        this.boundView0.setTag(null);
        this.textFeedbackLivePolls.setTag(null);
        this.textFeedbackLivePollsCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask tested in
                // executeBindings (0x1b, 0x19, 0x14, 0x1a), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by a setter or a LiveData change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setItem and id 28 to setViewModel, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x14, so only the label text is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so both LiveData values are re-read from the new
            // view model and re-registered, and the tint, count text and visibility are all
            // rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the highlight-color LiveData and 1 is the poll-count LiveData, matching
        // the slots passed to updateLiveDataRegistration. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLivePollsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLivePollsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLivePollsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the count text and visibility, through mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelLivePollsCountToString = null;
        int viewModelLivePollsCountViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.Integer viewModelLivePollsCountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLivePollsCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCount = 0;

        // 0x1b joins both LiveData bits, the view-model bit and invalidate-all, so a change to
        // item alone skips every view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {


                if((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows whatever LiveData the
                    // current view model supplies, including none.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    if(viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.livePollsCount
                        viewModelLivePollsCount = viewModel.getLivePollsCount();
                    }
                    updateLiveDataRegistration(1, viewModelLivePollsCount);


                    if(viewModelLivePollsCount != null) {
                        // read viewModel.livePollsCount.getValue()
                        viewModelLivePollsCountGetValue = viewModelLivePollsCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLivePollsCountGetValue);
                    // The text is built from the boxed value, so a null count leaves the text
                    // null, while the unboxed copy above reads 0.
                    if(viewModelLivePollsCountGetValue != null) {
                        // read viewModel.livePollsCount.getValue().toString()
                        viewModelLivePollsCountToString = viewModelLivePollsCountGetValue.toString();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCount) > (0);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Example: a count of 3 unboxes to 3, and 3 > 0 gives VISIBLE with text "3". A
                    // null count unboxes to 0, giving GONE with null text.
                    if((dirtyFlags & 0x1aL) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                        viewModelLivePollsCountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // The tint comes from the boxed highlight value, which stays null when the view model
            // or its LiveData is null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.textFeedbackLivePollsCount, viewModelHighlightColorGetValue, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The label is the only view that depends on item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePolls, item);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and visibility are written together because both come from the same count
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePollsCount, viewModelLivePollsCountToString);
            this.textFeedbackLivePollsCount.setVisibility(viewModelLivePollsCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.livePollsCount
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue()) > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
