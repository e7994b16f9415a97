/*
 * Binds an AptivadaViewModel to a view tree that mapBindings has already located. Three LiveData
 * values (loading state, pill label and promo) drive a progress indicator, a pill text and the
 * promo image, title, subtitle and end date, and a back button click calls the view model's
 * goBack. Each change is recorded as a bit in mDirtyFlags under the binding's lock, and
 * requestRebind later runs executeBindings, which takes and clears those bits and then re-reads
 * and rewrites only the groups whose bits are set. The LiveData slot numbers 0 to 2 passed to
 * updateLiveDataRegistration are the same localFieldId values that onFieldChange switches on.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

public class FragmentAptivadaBackupBindingImpl extends FragmentAptivadaBackupBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id; each value is the view's slot in the bindings
        // array, after the root at 0 and the tagged views at 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reward_heading, 9);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 10);
        sViewsWithIds.put(R.id.text_contest_details_label, 11);
        sViewsWithIds.put(R.id.webview_aptivada, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback141;

    public FragmentAptivadaBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 13 slots, one per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAptivadaBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three LiveData slots registered
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[12]
            );
        // The tagged views were located by mapBindings, and their tags are reset to null once they
        // have been found.
        this.buttonRewardBack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressAptivada.setTag(null);
        this.textContestDetails.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardPill.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback141 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings writes every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) includes it, so all groups run. It
                // also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change was recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id used for viewModel, the same one passed to notifyPropertyChanged below. Any
        // other id returns false so the caller knows nothing was applied.
        if (28 == variableId) {
            setViewModel((AptivadaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AptivadaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three LiveData masks, so a new view model re-reads and
            // re-registers isLoading, pillLabel and promo. It is not part of the 0x10 listener
            // group, which stays as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration. Returning true
                // lets the base class request a rebind, and false means no bit was set.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPillLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPromo((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // LiveData reports fieldId 0 when its whole value changes, and only then is bit 0x1
            // set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPillLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPillLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPromo(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> ViewModelPromo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPillLabelGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPromoSubtitle = null;
        java.util.Date viewModelPromoExpirationDate = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPillLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.quavaren.hubbard.data.hll.AptivadaPromo viewModelPromoGetValue = null;
        java.lang.String viewModelPromoTitle = null;
        java.lang.String viewModelPromoPhoto = null;
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> viewModelPromo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel only 0x8 is set, so 0x8 & 0x19, 0x8 & 0x1a and 0x8 &
            // 0x1c are all nonzero and all three groups run, while 0x8 & 0x10 is zero. A change to
            // isLoading alone sets 0x1 and runs only this group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Called even when viewModelLoading is null, so when the view model is
                    // replaced or cleared, the LiveData held in slot 0 is no longer observed.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelLoadingValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox maps a null Boolean to false, so an unset loading value hides the
                // indicator.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingValueSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a pillLabel change sets 0x2, and 0x2 & 0x1a is nonzero while 0x2 & 0x19 and
            // 0x2 & 0x1c are zero.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pillLabel
                        viewModelPillLabel = viewModel.getPillLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPillLabel);


                    if (viewModelPillLabel != null) {
                        // read viewModel.pillLabel.getValue()
                        viewModelPillLabelGetValue = viewModelPillLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promo
                        viewModelPromo = viewModel.getPromo();
                    }
                    updateLiveDataRegistration(2, viewModelPromo);


                    if (viewModelPromo != null) {
                        // read viewModel.promo.getValue()
                        viewModelPromoGetValue = viewModelPromo.getValue();
                    }


                    // A null view model, a null promo LiveData or an unset promo value leaves
                    // photo, subtitle, expiration date and title null, and the views below are
                    // then bound with those nulls.
                    if (viewModelPromoGetValue != null) {
                        // read viewModel.promo.getValue().photo
                        viewModelPromoPhoto = viewModelPromoGetValue.getPhoto();
                        // read viewModel.promo.getValue().subtitle
                        viewModelPromoSubtitle = viewModelPromoGetValue.getSubtitle();
                        // read viewModel.promo.getValue().expirationDate
                        viewModelPromoExpirationDate = viewModelPromoGetValue.getExpirationDate();
                        // read viewModel.promo.getValue().title
                        viewModelPromoTitle = viewModelPromoGetValue.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is installed only in passes that carry
            // 0x10, which invalidateAll sets.
            this.buttonRewardBack.setOnClickListener(mCallback141);
        }
        // This uses the same mask as the read block, so these views are written only in passes
        // that computed their locals. In other passes the locals stay null, but this block is
        // skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            // setContentDescription is applied only when the build SDK level reported by
            // getBuildSdkInt is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(viewModelPromoTitle);
            }
            BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, viewModelPromoPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestDetails, viewModelPromoSubtitle);
            // The format pattern is read from the reward_expires_date_format string resource on
            // each pass and passed to bindDateFormat together with the date.
            BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, viewModelPromoExpirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            // The item label shows the same subtitle as the contest details text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemLabel, viewModelPromoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, viewModelPromoTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A true loading value gives VISIBLE, and false or null gives GONE.
            this.progressAptivada.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardPill, viewModelPillLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so that the null check and the goBack call use the
        // same reference. sourceId is not checked because mCallback141, created with id 1, is the
        // only callback in this class.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click that arrives before a view model is set does nothing.
            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.pillLabel
        flag 2 (0x4L): viewModel.promo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.goBack()
        flag 5 (0x20L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
