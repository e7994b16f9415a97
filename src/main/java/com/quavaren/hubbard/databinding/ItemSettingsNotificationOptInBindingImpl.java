/*
 * Binds one settings row to five variables: a notification category that fills the title and
 * description, in-app and push opt-in flags that drive two checkboxes in both directions, a
 * push-availability flag that shows or hides the push group, and a highlight color that tints both
 * checkboxes. Each setter stores its value, sets a dirty bit and requests a rebind, and the four
 * LiveData setters also observe their value in slots 0–3, so later changes reach onFieldChange and
 * set the same bits. executeBindings takes and clears the bits, reads only the values whose bits
 * are set, and pushes them to the views. Toggling a checkbox runs an inverse listener that writes
 * the new state back into the matching MutableLiveData. Bit layout: 0x1 inApp, 0x2 push, 0x4
 * isPushAvailable, 0x8 highlightColor, 0x10 item, 0x20 full invalidation.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemSettingsNotificationOptInBindingImpl extends ItemSettingsNotificationOptInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 6–8 reserve slots in the nine-entry bindings array for views that are found by
        // id, not by a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_notification_opt_in_push, 6);
        sViewsWithIds.put(R.id.divider_notification_opt_in, 7);
        sViewsWithIds.put(R.id.container_notification_opt_in_app, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener checkNotificationOptInAppandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inApp
            //         is inApp.setValue(checkNotificationOptInApp.isChecked())
            boolean viewModelMInAppGetValue = checkNotificationOptInApp.isChecked();
            // inApp
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMInApp = mInApp;
            // inApp != null
            boolean viewModelMInAppJavaLangObjectNull = false;

            // Writing the value makes onChangeInApp set bit 0x1 and rebind, which calls setChecked
            // with the same state; CompoundButtonBindingAdapter.setChecked skips equal states, so
            // the write does not loop.
            viewModelMInAppJavaLangObjectNull = (viewModelMInApp) != (null);
            if (viewModelMInAppJavaLangObjectNull) {
                // read inApp.setValue(viewModelMInAppGetValue)
                viewModelMInApp.setValue(((java.lang.Boolean) (viewModelMInAppGetValue)));
            }
        }
    };
    /**
     * Mirror of the in-app listener for the push checkbox and mPush, ending in bit 0x2 on the next
     * rebind.
     */
    private InverseBindingListener checkNotificationOptInPushandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of push
            //         is push.setValue(checkNotificationOptInPush.isChecked())
            boolean viewModelMPushGetValue = checkNotificationOptInPush.isChecked();
            // push
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMPush = mPush;
            // push != null
            boolean viewModelMPushJavaLangObjectNull = false;

            viewModelMPushJavaLangObjectNull = (viewModelMPush) != (null);
            if (viewModelMPushJavaLangObjectNull) {
                // read push.setValue(viewModelMPushGetValue)
                viewModelMPush.setValue(((java.lang.Boolean) (viewModelMPushGetValue)));
            }
        }
    };

    public ItemSettingsNotificationOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indexes 0–8: six bound views plus the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSettingsNotificationOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the four updateLiveDataRegistration
        // slots 0–3.
        super(bindingComponent, root, 4
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag once
        // its view reference is held.
        this.checkNotificationOptInApp.setTag(null);
        this.checkNotificationOptInPush.setTag(null);
        this.groupNotificationOptInPush.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotificationOptInDescription.setTag(null);
        this.textNotificationOptInTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit makes every branch
                // run, including the listener setup that only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory) variable);
        }
        else if (9 == variableId) {
            setInApp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (22 == variableId) {
            setPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (10 == variableId) {
            setIsPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory Item) {
        // The category is a plain object, not LiveData, so nothing is observed: later changes
        // inside it are shown only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setInApp(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> InApp) {
        // Slot 0 moves the observer from the old LiveData to the new one; the slot number is the
        // localFieldId that onFieldChange later receives.
        updateLiveDataRegistration(0, InApp);
        this.mInApp = InApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPush(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Push) {
        updateLiveDataRegistration(1, Push);
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsPushAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPushAvailable) {
        updateLiveDataRegistration(2, IsPushAvailable);
        this.mIsPushAvailable = IsPushAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        updateLiveDataRegistration(3, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInApp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInApp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InApp, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData change is reported; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Push, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPushAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> IsPushAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during binding sets fresh bits for the next pass, not lost ones.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPushAvailableGetValue = null;
        boolean safeUnboxIsPushAvailableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inApp = mInApp;
        int groupNotificationOptInPushVisibility = 0;
        com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> push = mPush;
        java.lang.Boolean pushGetValue = null;
        boolean safeUnboxPushGetValue = false;
        java.lang.Boolean inAppGetValue = null;
        boolean safeUnboxInAppGetValue = false;
        java.lang.String itemLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;
        java.lang.String itemDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPushAvailable = mIsPushAvailable;
        java.lang.Integer highlightColorGetValue = null;

            // Mask 0x30 is the item bit or full invalidation; for example, after only setItem,
            // dirtyFlags is 0x10, so the text branches run and the checkbox, visibility and color
            // branches are skipped.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                        // read item.description
                        itemDescription = item.getDescription();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (inApp != null) {
                        // read inApp.getValue()
                        inAppGetValue = inApp.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(inApp.getValue())
                    safeUnboxInAppGetValue = androidx.databinding.ViewDataBinding.safeUnbox(inAppGetValue);
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (push != null) {
                        // read push.getValue()
                        pushGetValue = push.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(push.getValue())
                    safeUnboxPushGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pushGetValue);
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    if (isPushAvailable != null) {
                        // read isPushAvailable.getValue()
                        isPushAvailableGetValue = isPushAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(isPushAvailable.getValue())
                    safeUnboxIsPushAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isPushAvailableGetValue);
                if((dirtyFlags & 0x24L) != 0) {
                    if(safeUnboxIsPushAvailableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isPushAvailable.getValue() ? View.VISIBLE : View.GONE
                    groupNotificationOptInPushVisibility = ((safeUnboxIsPushAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x28L) != 0) {



                    // If highlightColor is null or holds no value, null is passed on to
                    // bindCheckBoxColor.
                    if (highlightColor != null) {
                        // read highlightColor.getValue()
                        highlightColorGetValue = highlightColor.getValue();
                    }
            }

        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNotificationOptInApp, safeUnboxInAppGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkNotificationOptInApp, highlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkNotificationOptInPush, highlightColorGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on full invalidation, 0x20, not on each value change;
            // the regular change listener is passed as null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNotificationOptInApp, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNotificationOptInAppandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNotificationOptInPush, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNotificationOptInPushandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNotificationOptInPush, safeUnboxPushGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.groupNotificationOptInPush.setVisibility(groupNotificationOptInPushVisibility);
        }
        // A null item leaves itemLabel and itemDescription null, so both TextViews receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationOptInDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationOptInTitle, itemLabel);
        }
    }
}
