/*
 * Renders one poll answer as a label, a formatted percentage and a progress bar, and tints the bar
 * from the view model's highlightColor LiveData. Rebinding has two sources. The setters mark 0x2
 * for the item and 0x4 for the view model and schedule a pass, while LiveData emissions arrive
 * through onFieldChange and mark 0x1. executeBindings splits its work by mask, so a colour change
 * retints only the bar and an item change rewrites only the text and progress. The observed
 * LiveData lives in local field slot 0, which is re-registered whenever the colour section runs.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.PollPercentage;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;

public class ItemPollResultBindingImpl extends ItemPollResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ItemPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four bound views are the root LinearLayout at index 0, the label and percent
        // TextViews at 1 and 2, and the ProgressBar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that holds highlightColor.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so the first pass fills text,
                // progress and colour together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((PollPercentage) variable);
        }
        else if (28 == variableId) {
            setViewModel((PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PollPercentage Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 feeds only the label, percent and progress section, so a new item leaves the bar
            // colour as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PollResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds only the colour section, which re-reads highlightColor from the new view
            // model and moves the observer onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 marks the colour bit. Returning true lets ViewDataBinding schedule a
        // rebind, while any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollPercentage item = mItem;
        PollResultViewModel viewModel = mViewModel;
        java.lang.String itemLabel = null;
        int itemPercent = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // 0xa is the item bit 0x2 together with the full-refresh bit 0x8. A colour-only change
        // leaves flags at 0x1, and 0x1 & 0xa = 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item the label stays null and the percent stays 0, so the text is
                // cleared and the bar is set to 0.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.percent
                    itemPercent = item.getPercent();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
            // The int percent is the format argument. For example, a percent of 42 is formatted by
            // poll_result_percent_format, and the same 42 becomes the bar's progress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.poll_result_percent_format, itemPercent));
            this.mboundView3.setProgress(itemPercent);
        }
        // 0xd is the colour bit 0x1, the view-model bit 0x4 and the full-refresh bit 0x8. An
        // item-only change (0x2) gives 0x2 & 0xd = 0, so the tint is untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Registration runs even when the LiveData is null, so clearing or replacing the
                // view model detaches the observer from the old LiveData. Emissions only reach
                // onFieldChange while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                // When the view model or its LiveData is missing, or no value has been posted yet,
                // null is passed to bindProgressColor.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindProgressColor(this.mboundView3, viewModelHighlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
