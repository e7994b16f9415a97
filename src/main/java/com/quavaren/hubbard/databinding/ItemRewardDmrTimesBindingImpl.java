/*
 * Binds a reward-item layout with two switches and two text views to two key/value entries and a
 * reward view model. Each setter stores its variable, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The view model's highlight-color LiveData is observed through local field
 * slot 0, and its changes arrive in onFieldChange with their own bit. Clicks on either switch come
 * back through _internalCallbackOnClick, which forwards the entry's key and the switch's checked
 * state to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemRewardDmrTimesBindingImpl extends ItemRewardDmrTimesBinding  implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guideline is found by its id rather than by a binding tag, and it goes into slot 5
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_reward_dmr_times, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Each listener wraps this object with a source id, 1 for the first switch and 2 for the
     * second, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    /**
     * Bits are 0x1 for a highlight color value change, 0x2 for time1, 0x4 for time2, 0x8 for the
     * view model and 0x10 for a full rebind. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardDmrTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0, the four tagged widgets at 1 to 4 and the guideline at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardDmrTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which holds the highlight
        // color LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are held in fields, the tags that mapBindings used to find them are reset
        // to null.
        this.mboundView0.setTag(null);
        this.switchRewardDmrTime1.setTag(null);
        this.switchRewardDmrTime2.setTag(null);
        this.textRewardDmrTime1.setTag(null);
        this.textRewardDmrTime2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // This sets the full-rebind bit, so the first executeBindings attaches the click listeners
        // and pushes every value even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every update block in executeBindings
                // includes 0x10 in its mask, so this one bit reruns them all.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including after a setter has run but before the
            // scheduled rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match the ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state unchanged, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setTime1((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (26 == variableId) {
            setTime2((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime1(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time1) {
        this.mTime1 = Time1;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the time1 text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTime2(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time2) {
        this.mTime2 = Time2;
        synchronized(this) {
            // Bit 0x4 drives the value and visibility of the second switch and its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the view model's LiveData and register it again,
            // under mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0, the LiveData value itself, sets bit 0x1 and returns true to schedule a
        // rebind; other field ids are ignored.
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
        // Bits are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a concurrent setter cannot change a value partway
        // through the pass.
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;

        java.lang.String time1Value = null;
        java.lang.String time2Value = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int time2Visibility = 0;

        // Mask 0x12 means time1 or a full rebind. For example, setTime1 alone leaves 0x2, and 0x2
        // & 0x12 is nonzero, so only this block and the time1 text update run.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null entry leaves the text null.
                if (time1 != null) {
                    // read time1.value
                    time1Value = time1.getValue();
                }
        }
        // Mask 0x14 means time2 or a full rebind. A null time2 gives null text and INVISIBLE for
        // both second-row views, so they keep their space in the layout; otherwise both are
        // VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (time2 != null) {
                    // read time2.value
                    time2Value = time2.getValue();
                }


                // read time2 == null
                boolean time2Null = time2 == null;
            if((dirtyFlags & 0x14L) != 0) {
                if(time2Null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read time2 == null ? View.INVISIBLE : View.VISIBLE
            time2Visibility = ((time2Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Mask 0x19 covers a color value change, a new view model or a full rebind. For example, a
        // LiveData update sets 0x1, and 0x1 & 0x19 is nonzero.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // Points slot 0 at the current view model's LiveData, or at null when there is no view
            // model, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelHighlightColor);


                // When the view model or its LiveData is missing, the color stays null and that
                // null is passed to bindSwitchColor.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.switchRewardDmrTime1.setOnClickListener(mCallback139);
            this.switchRewardDmrTime2.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both switches get the same color value.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime1, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime2, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.switchRewardDmrTime2.setVisibility(time2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime2, time2Value);
            this.textRewardDmrTime2.setVisibility(time2Visibility);
        }
        // time1 has no visibility rule, and its text is set even when null.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime1, time1Value);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // time1
                com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // time1 != null
                boolean time1JavaLangObjectNull = false;
                // time1.getKey()
                java.lang.String time1Key = null;
                // (CompoundButton) callbackArg_0
                CompoundButton callbackArg0CompoundButton = null;



                // Nothing happens unless both the view model and the entry are present. The key
                // comes from the entry bound to the clicked switch.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    time1JavaLangObjectNull = (time1) != (null);
                    if (time1JavaLangObjectNull) {

                        time1Key = time1.getKey();
                        callbackArg0CompoundButton = (CompoundButton) callbackArg_0;
                        if (callbackArg0CompoundButton != null) {

                            // The click listener runs after the switch has toggled, so isChecked
                            // reports the new state.
                            viewModel.onDmrTimeCheckedChanged(time1Key, callbackArg0CompoundButton.isChecked());
                        }
                    }
                }
                break;
            }
            // Follows the same path as case 1, using time2 for the second switch.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // time2
                com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
                // (CompoundButton) callbackArg_0
                CompoundButton callbackArg0CompoundButton = null;
                // time2.getKey()
                java.lang.String time2Key = null;
                // time2 != null
                boolean time2JavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    time2JavaLangObjectNull = (time2) != (null);
                    if (time2JavaLangObjectNull) {

                        time2Key = time2.getKey();
                        callbackArg0CompoundButton = (CompoundButton) callbackArg_0;
                        if (callbackArg0CompoundButton != null) {

                            viewModel.onDmrTimeCheckedChanged(time2Key, callbackArg0CompoundButton.isChecked());
                        }
                    }
                }
                break;
            }
        }
    }
}
