/*
 * Binds one alarm list row to an Alarm item and an AlarmViewModel. executeBindings writes the
 * item's time string, repeat text and enabled state into the row. The edit image's click callback
 * and the switch's check listener pass user actions, together with the current item, to the view
 * model. Only the item flag and the one-time invalidate flag drive rebinding; the view model is
 * read only when an event fires.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;
import com.quavaren.hubbard.widget.binding.AlarmBindingAdaptersKt;

public class ItemAlarmBindingImpl extends ItemAlarmBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id; the number stored with each id is the slot in the bindings
        // array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_alarm_item, 1);
        sViewsWithIds.put(R.id.image_alarm_item_edit, 2);
        sViewsWithIds.put(R.id.switch_alarm_item_enabled, 3);
        sViewsWithIds.put(R.id.text_alarm_item_repeat, 4);
        sViewsWithIds.put(R.id.text_alarm_item_time, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Reads mViewModel and mItem when the switch changes, and does nothing if either is unset.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener = (button, isChecked) -> {
        if (mViewModel != null && mItem != null) mViewModel.onAlarmEnabledCheckChanged(mItem, isChecked);
    };

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the row observes no LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate flag. It is inside the 0x5 mask, so a full pass rewrites
                // the item views and also attaches the edit click callback.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setItem and id 28 to setViewModel; other ids return false.
        if (11 == variableId) {
            setItem((Alarm) variable);
        }
        else if (28 == variableId) {
            setViewModel((AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Alarm Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 puts the item views under the 0x5 mask on the next pass, so only the time,
            // repeat text and switch are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AlarmViewModel ViewModel) {
        // No dirty flag is set because executeBindings never reads the view model; the click and
        // check listeners read mViewModel when they fire.
        this.mViewModel = ViewModel;
        notifyPropertyChanged(28);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Alarm item = mItem;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item gives a null time text and, below, an unchecked switch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmItemTime, item != null ? item.getTimeString() : null);
            AlarmBindingAdaptersKt.bindAlarmRepeat(this.textAlarmItemRepeat, item);
            // The listener is removed before setChecked and restored afterwards, so writing the
            // item's state does not call onAlarmEnabledCheckChanged as if the user had toggled it.
            this.switchAlarmItemEnabled.setOnCheckedChangeListener(null);
            this.switchAlarmItemEnabled.setChecked(item != null && item.getEnabled());
            this.switchAlarmItemEnabled.setOnCheckedChangeListener(mCheckedListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only under the invalidate flag, because mCallback1 never changes after
            // construction.
            this.imageAlarmItemEdit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.editAlarm(item)
        AlarmViewModel viewModel = mViewModel;
        Alarm item = mItem;
        // Edit clicks are ignored while either the view model or the item is unset.
        if (viewModel != null && item != null) {
            viewModel.editAlarm(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
