/*
 * Keeps the views of a promo screen in step with an AptivadaViewModel. Six LiveData values and one
 * plain getter on the view model feed a progress indicator, text pills, headings, a promo image
 * and a date label, and clicks on the back button call the view model's goBack. setViewModel,
 * onFieldChange and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the values they cover and writes only the
 * matching views. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.AptivadaPromo;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel;
import com.quavaren.hubbard.view.NestedWebView;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.Date;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * lands in _internalCallbackOnClick.
 */
public class FragmentAptivadaBindingImpl extends FragmentAptivadaBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 16 hold the views that are reached only by id. Slots 1 to 11 hold the views
        // that carry expressions, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_aptivada, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar_aptivada, 13);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 14);
        sViewsWithIds.put(R.id.text_contest_details_label, 15);
        sViewsWithIds.put(R.id.webview_aptivada, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created once with source id 1 and attached to the back button only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 17 slots, one for each bound view or id-only view plus the
     * root, and the private constructor unpacks it.
     */
    public FragmentAptivadaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAptivadaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, indexed 0 to 5 as in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.quavaren.hubbard.view.NestedWebView) bindings[16]
            );
        // Views are located through their layout tags during mapping, so the tags are cleared once
        // the fields hold the views.
        this.buttonRewardBack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressAptivada.setTag(null);
        this.textContestDetails.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardExclusivePill.setTag(null);
        this.textRewardHeading.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardPill.setTag(null);
        this.textRewardSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // This ensures the first executeBindings writes every view and attaches the click
        // listener, because 0x80 is part of every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x80 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change has been marked but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.AptivadaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.AptivadaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x40 makes every block in executeBindings rerun, so it re-reads all LiveData
            // from the new view model and re-registers observers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPillLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExclusive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPromo((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Any other field id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPillLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPillLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExclusive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExclusive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromo(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> ViewModelPromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock before binding. A change marked
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExclusiveBadge = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPillLabelValue = null;
        java.lang.String viewModelPromoPhoto = null;
        com.quavaren.hubbard.data.hll.AptivadaPromo viewModelPromoValue = null;
        int viewModelExclusiveViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPromoSubtitle = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelPromoTitle = null;
        java.util.Date viewModelPromoExpirationDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> viewModelPromo = null;
        java.lang.String viewModelSubtitleValue = null;
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExclusive = null;
        boolean viewModelLoadingValueInt = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPillLabel = null;
        java.lang.Boolean viewModelExclusiveValue = null;
        boolean viewModelExclusiveValueBoolean = false;

        // 0xff covers all eight pending bits. If none is set, nothing is read and none of the
        // writes below match.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the slot's own bit plus 0x40 and 0x80. If only the loading LiveData
            // emits, the flags are 0x1: this block and the progress write run, and masks such as
            // 0xc2 or 0xe0 fail.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Moves observer slot 0 to the current LiveData, so later emissions from it
                    // reach onFieldChange. A null viewModel passes null here.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // Bits 0x200 or 0x100 record which visibility branch was taken. They are set only
                // in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingValueInt) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValueInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pillLabel
                        viewModelPillLabel = viewModel.getPillLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPillLabel);


                    if (viewModelPillLabel != null) {
                        // read viewModel.pillLabel.getValue()
                        viewModelPillLabelValue = viewModelPillLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.exclusive
                        viewModelExclusive = viewModel.isExclusive();
                    }
                    updateLiveDataRegistration(2, viewModelExclusive);


                    if (viewModelExclusive != null) {
                        // read viewModel.exclusive.getValue()
                        viewModelExclusiveValue = viewModelExclusive.getValue();
                    }


                    // read safeUnbox(viewModel.exclusive.getValue())
                    viewModelExclusiveValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExclusiveValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelExclusiveValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.exclusive.getValue()) ? View.VISIBLE : View.GONE
                    viewModelExclusiveViewVISIBLEViewGONE = ((viewModelExclusiveValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleValue = viewModelSubtitle.getValue();
                    }
            }
            // getExclusiveBadge is a plain getter, not a LiveData. It is re-read only when the
            // view model is replaced or on a full rebind, not when any observed value changes.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getExclusiveBadge()
                        viewModelExclusiveBadge = viewModel.getExclusiveBadge();
                    }
            }
            // The promo's photo, subtitle, expiration date and title all come from one LiveData
            // value. A single emission therefore refreshes all five promo views together.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promo
                        viewModelPromo = viewModel.getPromo();
                    }
                    updateLiveDataRegistration(5, viewModelPromo);


                    if (viewModelPromo != null) {
                        // read viewModel.promo.getValue()
                        viewModelPromoValue = viewModelPromo.getValue();
                    }


                // When the promo value is null, the four fields stay null and the promo views
                // below are written with nulls.
                if (viewModelPromoValue != null) {
                    // read viewModel.promo.getValue().getPhoto()
                    viewModelPromoPhoto = viewModelPromoValue.getPhoto();
                    // read viewModel.promo.getValue().getSubtitle()
                    viewModelPromoSubtitle = viewModelPromoValue.getSubtitle();
                    // read viewModel.promo.getValue().getExpirationDate()
                    viewModelPromoExpirationDate = viewModelPromoValue.getExpirationDate();
                    // read viewModel.promo.getValue().getTitle()
                    viewModelPromoTitle = viewModelPromoValue.getTitle();
                }
            }
        }
        // Each write repeats the mask of the read that produced its value, so a view is touched
        // only when its source was re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressAptivada.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardPill, viewModelPillLabelValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.textRewardExclusivePill.setVisibility(viewModelExclusiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardHeading, viewModelTitleValue);
        }
        // The exclusive pill gets its visibility from the exclusive LiveData (0xc4) but its text
        // from the badge getter (0xc0), so the two parts update under different flags.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardExclusivePill, viewModelExclusiveBadge);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardSubtitle, viewModelSubtitleValue);
        }
        // Only a full rebind attaches the listener. The listener holds no view model and reads
        // mViewModel at click time, so replacing the view model does not require attaching it
        // again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonRewardBack.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(viewModelPromoTitle);
            }
            // Loads the promo photo URL into the image through the app's own adapter, passing null
            // for its four optional arguments.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, viewModelPromoPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestDetails, viewModelPromoSubtitle);
            // Formats the expiration date with the reward_expires_date_format string resource,
            // looked up from the date label's own resources on each promo update.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, viewModelPromoExpirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            // The item label shows the same promo subtitle as the contest details text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemLabel, viewModelPromoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, viewModelPromoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the goBack call use the same
        // instance. sourceId is not consulted because the only callback uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
    }
}
