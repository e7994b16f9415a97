/*
 * Binds the promo-time reward row. It wires the layout's views into the fields of its base class
 * and keeps a bit set of pending changes in mDirtyFlags. On executeBindings it pushes the view
 * model's highlight colour onto the button tint and the check box colour. Setting the view model,
 * or a change in its highlightColor LiveData, marks a flag and asks for a rebind, and
 * invalidateAll marks a one-time flag that also selects the button. The other three variables are
 * only stored, since executeBindings never reads them.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemRewardPromoTimeBindingImpl extends ItemRewardPromoTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slots in the bindings
        // array; slots 0 to 2 hold the tagged root, button and check box.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_promo_time, 3);
        sViewsWithIds.put(R.id.input_promo_time, 4);
        sViewsWithIds.put(R.id.image_promo_time, 5);
        sViewsWithIds.put(R.id.text_promo_time_remaining, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRewardPromoTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRewardPromoTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed highlightColor LiveData used
        // by onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags data binding used to locate these views during mapBindings.
        this.buttonPromoTime.setTag(null);
        this.imagePromoTimeCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the initial pass, so the first executeBindings selects the button and applies the
        // colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x20; because the 0x29 mask includes
                // 0x20, a full invalidate also re-reads the view model's colour.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id not listed here, telling the caller the variable does not
        // belong to this layout.
        if (13 == variableId) {
            setItemProgress((com.quavaren.hubbard.widget.PieProgressDrawable) variable);
        }
        else if (12 == variableId) {
            setItemKey((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else if (14 == variableId) {
            setItemTime((java.util.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no flag is set and no rebind is requested, and executeBindings does
     * not read it; the same holds for setItemKey and setItemTime.
     */
    public void setItemProgress(@Nullable com.quavaren.hubbard.widget.PieProgressDrawable ItemProgress) {
        this.mItemProgress = ItemProgress;
    }
    public void setItemKey(@Nullable java.lang.String ItemKey) {
        this.mItemKey = ItemKey;
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 lets executeBindings re-read highlightColor from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemTime(@Nullable java.util.Calendar ItemTime) {
        this.mItemTime = ItemTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only a change reported with field id 0 marks flag 0x1; anything else returns false and
        // triggers no rebind.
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // 0x29 covers viewModel.highlightColor (0x1), viewModel (0x8) and the initial pass (0x20);
        // for example, after setViewModel alone the flags are 0x8, so the colour is re-read but
        // the button is not re-selected.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Slot 0 now observes the current model's LiveData, or nothing when the model is
                // null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on an invalidateAll pass, because 0x20 is set nowhere else.
            this.buttonPromoTime.setSelected(true);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null model or LiveData value passes a null colour; the gray resource colour goes
            // along as a second argument for bindBackgroundTint to use.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonPromoTime, viewModelHighlightColorGetValue, getColorFromResource(this.buttonPromoTime, R.color.gray));
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.imagePromoTimeCheck, viewModelHighlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
