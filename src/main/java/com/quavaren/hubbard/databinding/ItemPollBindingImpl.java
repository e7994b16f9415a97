/*
 * Keeps a poll row in step with its Poll. Setting the item marks a dirty bit and schedules a
 * rebind, and executeBindings later copies the title into one TextView and the start date into
 * another, formatted with poll_posted_date_format. The setters and the binding pass share the
 * dirty bits in mDirtyFlags, guarded by synchronizing on this: 0x1 is the item, 0x2 the view model
 * and 0x4 a full refresh. The view model is stored but never marks a bit, so changing it alone
 * redraws nothing.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.Poll;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

public class ItemPollBindingImpl extends ItemPollBinding {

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

    public ItemPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into an array of three: index 0 is the
        // root LinearLayout, and indexes 1 and 2 are the title and date TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root lets a later lookup on the same view find this binding instead of
        // creating another one.
        setRootTag(root);
        // This starts with only the full-refresh bit, so the first pass fills both text views even
        // if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every mask tested in
                // executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Only ids 11 and 28 are recognised. Any other id returns false, which lets a caller tell
        // that the variable does not belong to this layout.
        if (11 == variableId) {
            setItem((Poll) variable);
        }
        else if (28 == variableId) {
            setViewModel((PollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Poll Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding's own properties hear about id 11 before the rebind
        // is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PollsViewModel ViewModel) {
        // Only the field is assigned: no dirty bit, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Poll item = mItem;
        java.lang.String itemTitle = null;
        java.util.Date itemStartDate = null;

        // 0x5 is the item bit 0x1 together with the full-refresh bit 0x4. After the constructor
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so the views are filled.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the title and date stay null and are still passed to the
                // views, overwriting whatever a previous item showed.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // The format pattern is read from resources on each pass, so it reflects the current
            // configuration; the final argument is always null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.mboundView2, itemStartDate, this.mboundView2.getResources().getString(R.string.poll_posted_date_format), null);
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
