/*
 * Binds a notification item and a notifications view model onto a row of one image, three text
 * views and a "more" button. Each input setter sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under a lock and writes only the views
 * whose inputs changed. The view model's highlight-colour LiveData is watched in observable slot
 * 0, so a change to it sets its own bit. A button click goes through one callback, id 1, to the
 * view model's onMoreButtonClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root ConstraintLayout and indices 1 to 5 are the
        // image and text views passed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the single highlight-colour
        // LiveData slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonNotification.setTag(null);
        this.imageNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotificationExpires.setTag(null);
        this.textNotificationText.setTag(null);
        this.textNotificationTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Done last so that the first pass binds everything, including the click listener, once
        // the callback exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches every block in executeBindings: 0x8 & 0xf and 0x8 & 0xa
                // are both non-zero, so item views, the seen indicator and the click listener are
                // all rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell that this layout has no such
        // variable.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Notification) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so a new item refreshes the item's text, date,
            // image, expiry and button views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in the 0xf mask, so a new view model rebinds the highlight colour
            // and seen indicator. The click handler reads mViewModel only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through updateLiveDataRegistration(0, ...), so any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Other field ids return false and leave the dirty bits untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true after marking bit 0x1 makes the base class schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setter called while
        // binding runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textNotificationExpiresVisibility = 0;
        boolean itemViewed = false;
        boolean itemSeen = false;
        com.quavaren.hubbard.data.hll.Notification item = mItem;
        java.lang.Integer viewModelHighlightColorGetValue0 = null;
        java.lang.String notificationItemText = null;
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        java.util.Date notificationItemDate = null;
        java.util.Date itemExpiresDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // 0xf covers all four inputs: colour, item, view model and full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xaL) != 0) {
                        if(item != null) {
                            // read item.text
                            notificationItemText = item.getText();
                            // read item.date
                            notificationItemDate = item.getDate();
                            // read item.expiresDate
                            itemExpiresDate = item.getExpiresDate();
                            // read item.viewed
                            itemViewed = item.isViewed();
                        }
                }

                // Read outside the 0xa check because the seen indicator is also redrawn when only
                // the colour or view model changed.
                if (item != null) {
                    // read item.seen
                    itemSeen = item.isSeen();
                }

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // Moves the observer to the current LiveData, or clears slot 0 when the view model or
            // its colour is null.
            updateLiveDataRegistration(0, viewModelHighlightColor);


            if (viewModelHighlightColor != null) {
                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorGetValue0 = viewModelHighlightColor.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            // the expiry text is shown only when an expiry date is set
            textNotificationExpiresVisibility = (itemExpiresDate != null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonNotification.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationMoreButton(this.buttonNotification, item);
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationImage(this.imageNotification, item);
            this.textNotificationExpires.setVisibility(textNotificationExpiresVisibility);
            // The expiry format comes from string resources. When the item is null, the date is
            // null and the expiry view is GONE.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textNotificationExpires, itemExpiresDate, this.textNotificationExpires.getResources().getString(R.string.notification_expires_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationText, notificationItemText);
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationViewedText(this.textNotificationText, itemViewed);
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationAge(this.textNotificationTime, notificationItemDate);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Rebinds on any dirty bit because it combines the item's seen state with the colour.
            // The colour may be null if the LiveData holds no value yet.
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotSeenIndicator(this.textNotificationTime, itemSeen, viewModelHighlightColorGetValue0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.data.hll.Notification item = mItem;
        // Fields are copied to locals first. With no view model the click does nothing; a null
        // item is still passed on.
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel.onMoreButtonClick(item)
        if (viewModel != null) {
            viewModel.onMoreButtonClick(item);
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
