/*
 * Concrete divider-row binding that colours one child view from the view model's text-colour
 * LiveData. Setting the view model sets a bit in mDirtyFlags and requests a rebind, and so does a
 * change in that LiveData. executeBindings then takes and clears the flags under the lock,
 * re-registers the LiveData observer and applies the colour as the child's background. The dirty
 * bits are 0x1 for a colour change, 0x4 for a replaced view model and 0x8 for a full invalidate.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.hubbard.ui.menu.MenuViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

public class ItemMenuDividerBindingImpl extends ItemMenuDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final View mboundView1;

  public ItemMenuDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's two views: the root frame at index 0 and the divider view
    // at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMenuDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, slot 0, for observing the text-colour LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass binds the colour.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough, because the mask 0xd in executeBindings includes it.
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
    // Only ids 11 (item) and 28 (view model) are accepted; any other id changes nothing and
    // returns false.
    if (11 == variableId) {
      setItem((MenuItem) variable);
    }
    else if (28 == variableId) {
      setViewModel((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MenuItem Item) {
    this.mItem = Item;
  }

  @Override
  public void setViewModel(@Nullable MenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes executeBindings look up the colour LiveData again on the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the text-colour LiveData registered in executeBindings.
        return onChangeViewModelTextColor((LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTextColor(LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
    // Only fieldId 0, a change of the LiveData value, marks the colour dirty.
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
      // Copying and zeroing the flags in one locked step means that changes arriving during this
      // pass set fresh bits for another pass.
      mDirtyFlags = 0;
    }
    MenuViewModel viewModel = mViewModel;
    java.lang.Integer viewModelTextColorGet = null;
    LiveData<java.lang.Integer> viewModelTextColor = null;

    // 0xd covers 0x1, 0x4 and 0x8. For example, after setViewModel the flags are 0x4, and 0x4 &
    // 0xd is nonzero, so the colour is read again.
    if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
        // Registering a null LiveData drops the observer from the previous view model's LiveData.
        updateLiveDataRegistration(0, viewModelTextColor);

        if (viewModelTextColor != null) {
          // read viewModel.textColor.getValue()
          viewModelTextColorGet = viewModelTextColor.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null view model, a null LiveData or a null value all reach the adapter as a null colour.
      BindingAdaptersKt.bindBackgroundColor(this.mboundView1, viewModelTextColorGet, null);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
