/*
 * Binds the settings screen's views to a SettingsViewModel. Four LiveData values from the view
 * model (notifications, push and email availability, and a highlight colour) decide which sections
 * are visible and what background the save button gets. Two click callbacks pass button presses to
 * the view model. State moves through mDirtyFlags: setters, LiveData changes and invalidateAll set
 * bits under the object's lock, requestRebind schedules executeBindings, and executeBindings takes
 * and clears the bits before choosing which LiveData to read again and which views to update.
 * Observers are registered by slot 0 to 3 in executeBindings, and their changes come back through
 * onFieldChange under the same slot number.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;

/**
 * Implements the click listener interface so that both button callbacks arrive in
 * _internalCallbackOnClick, told apart by their source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates all nine views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves the save button (source id 1) and mCallback2 serves the device settings
     * button (source id 2). Both are created once in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of nine view slots, which the
        // private constructor then casts to their concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one observer slot for each LiveData read in
        // executeBindings. bindings[0] is the root ScrollView, and slots 1 to 8 become the base
        // class's named views.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's tag, which mapBindings used to find the view, so the tag is free
        // again once the view is bound.
        this.buttonSettingsDeviceSettings.setTag(null);
        this.buttonSettingsSave.setTag(null);
        this.containerSettingsEmail.setTag(null);
        this.containerSettingsNotifications.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textSettingsEmailTitle.setTag(null);
        this.textSettingsInAppTitle.setTag(null);
        this.textSettingsPushTitle.setTag(null);
        this.textSettingsTitle.setTag(null);
        // Records this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are created, because the first executeBindings pass
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x20 alone. Each mask tested in executeBindings includes
                // 0x20, so one pass reads all four LiveData again and updates every view and
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is handled, and it goes to setViewModel; any other id returns false
        // and changes nothing.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the masks 0x31, 0x32, 0x34 and 0x38, so a new view model
            // (including null) makes the next pass fetch and register all four LiveData again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // notifications, 1 push, 2 email and 3 highlight colour. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotificationsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPushAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNotificationsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotificationsAvailable, int fieldId) {
        // Only a change to the whole value (BR._all) sets the flag and returns true, which lets
        // the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for push availability, setting 0x2 so that only the blocks under mask 0x32 run.
     */
    private boolean onChangeViewModelIsPushAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPushAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for email availability, setting 0x4, which only the 0x34 blocks test.
     */
    private boolean onChangeViewModelIsEmailAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the highlight colour, setting 0x8, which only the 0x38 blocks test.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotificationsAvailable = null;
        java.lang.Boolean viewModelIsNotificationsAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPushAvailable = null;
        java.lang.Boolean viewModelIsPushAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailAvailable = null;
        java.lang.Boolean viewModelIsEmailAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int notificationsVisibility = 0;
        int pushVisibility = 0;
        int emailVisibility = 0;

        // 0x3f is the union of all six flags; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines the notifications flag 0x1, the view model flag 0x10 and the
            // invalidate flag 0x20. Example: a push-only change sets 0x2, which matches 0x32 but
            // not 0x31, 0x34 or 0x38, so only push visibility is recomputed and applied.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNotificationsAvailable()
                        viewModelIsNotificationsAvailable = viewModel.isNotificationsAvailable();
                    }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so
                // once the view model is gone the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsNotificationsAvailable);
                    if (viewModelIsNotificationsAvailable != null) {
                        viewModelIsNotificationsAvailableGetValue = viewModelIsNotificationsAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPushAvailable()
                        viewModelIsPushAvailable = viewModel.isPushAvailable();
                    }
                updateLiveDataRegistration(1, viewModelIsPushAvailable);
                    if (viewModelIsPushAvailable != null) {
                        viewModelIsPushAvailableGetValue = viewModelIsPushAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmailAvailable()
                        viewModelIsEmailAvailable = viewModel.isEmailAvailable();
                    }
                updateLiveDataRegistration(2, viewModelIsEmailAvailable);
                    if (viewModelIsEmailAvailable != null) {
                        viewModelIsEmailAvailableGetValue = viewModelIsEmailAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHighlightColor()
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                // Slot 3 holds an Integer LiveData; its value can stay null when there is no view
                // model or the LiveData has no value yet.
                updateLiveDataRegistration(3, viewModelHighlightColor);
                    if (viewModelHighlightColor != null) {
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
        }
        // read viewModel.isX().getValue() ? View.VISIBLE : View.GONE
        notificationsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationsAvailableGetValue) ? View.VISIBLE : View.GONE;
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
        // hides the section with GONE, which also removes its space. All three values are computed
        // on every pass but applied only under their own flags below.
        pushVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPushAvailableGetValue) ? View.VISIBLE : View.GONE;
        emailVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailAvailableGetValue) ? View.VISIBLE : View.GONE;
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // One notifications value drives the container and both title texts together.
            this.containerSettingsNotifications.setVisibility(notificationsVisibility);
            this.textSettingsInAppTitle.setVisibility(notificationsVisibility);
            this.textSettingsTitle.setVisibility(notificationsVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Push availability controls only its title text in this layout.
            this.textSettingsPushTitle.setVisibility(pushVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.containerSettingsEmail.setVisibility(emailVisibility);
            this.textSettingsEmailTitle.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The colour is passed through as is, possibly null, with null as the third argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonSettingsSave, viewModelHighlightColorGetValue, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when the invalidate flag 0x20 is set, which happens
            // after invalidateAll. The callback objects are final, so later passes don't need to
            // attach them again.
            this.buttonSettingsDeviceSettings.setOnClickListener(mCallback2);
            this.buttonSettingsSave.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quavaren.hubbard.ui.settings.SettingsViewModel viewModel = mViewModel;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        if (viewModel == null) {
            return;
        }
        // Source ids match the constructor: 1 is the save button's callback and 2 is the device
        // settings button's. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModel.onSaveClick();
                break;
            }
            case 2: {
                viewModel.onViewDeviceSettingsClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotificationsAvailable()
        flag 1 (0x2L): viewModel.isPushAvailable()
        flag 2 (0x4L): viewModel.isEmailAvailable()
        flag 3 (0x8L): viewModel.highlightColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
