/*
 * Drives the now-playing card from its bindings. It shows the title and subtitle of the current
 * NowPlayingInfo and marks the play button selected while the view model reports playing. It shows
 * the SmackView only when track parameters exist, and it passes three kinds of click to
 * HomeViewModel. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings swaps those bits out under the lock and updates only the views whose
 * masks match. The three click listeners are created once in the constructor, attached on a full
 * rebind and routed through _internalCallbackOnClick by source id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

public class ItemHomeNowPlayingBindingImpl extends ItemHomeNowPlayingBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The background image has no binding expression, so it is found by id and placed in slot
        // 6; the constructor's casts show that the bound views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_home_now_playing_background, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click listener is built once in the constructor and kept final, so every rebind reuses
     * the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public ItemHomeNowPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the five bound views in 1 to 5, and the id-only background
        // image in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeNowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match onFieldChange: 0 for item, 1 for viewModel.isPlaying and 2
        // for viewModel.smackTheTrackParameters. The views come from slots 5, 1, 6, 2, 4 and 3, in
        // the order the base constructor takes them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.quavaren.hubbard.view.SmackView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonHomeNowPlayingPlay.setTag(null);
        this.imageHomeNowPlayingArtwork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smackHomeNowPlaying.setTag(null);
        this.textHomeNowPlayingSubtitle.setTag(null);
        this.textHomeNowPlayingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with the full-rebind bit 0x10. Every mask in
        // executeBindings includes that bit, so the first pass sets the texts, selection,
        // visibility and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 11 selects item and 28 selects viewModel, the same ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item) {
        // Because item is itself a LiveData, it is registered in slot 0 here instead of in
        // executeBindings, and its later emissions set 0x1 through onChangeItem.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both viewModel masks, 0x1a and 0x1c, so a new view model makes isPlaying
            // and the track parameters be read again, while the item texts stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSmackTheTrackParameters((androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackParameters(androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String itemTitle = null;
        com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo itemGetValue = null;
        java.lang.String itemSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingGetValue = false;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
        com.quavaren.hubbard.services.HllService.SmackTheTrackParameters viewModelSmackTheTrackParametersGetValue = null;
        boolean viewModelSmackTheTrackParametersGetValueJavaLangObjectNull = false;
        int viewModelSmackTheTrackParametersGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x11 means the item changed or a full rebind is pending; if item or its current value is
        // null, title and subtitle stay null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.getValue()
                itemGetValue = item.getValue();
            }


            if ((dirtyFlags & 0x11L) != 0) {
                if (itemGetValue != null) {
                    // read item.getValue().getTitle()
                    itemTitle = itemGetValue.getTitle();
                    // read item.getValue().getSubtitle()
                    itemSubtitle = itemGetValue.getSubtitle();
                }
            }
        }
        // 0x1e gathers the isPlaying, track parameters, viewModel and full-rebind bits, every
        // input that comes from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: an isPlaying emission sets 0x2. Both 0x2 & 0x11 and 0x2 & 0x1c are zero, so
            // only this branch runs and only the play button's selected state changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying()
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    // Registered on every pass through this branch, so slot 1 follows the current
                    // view model's LiveData, or none when viewModel is null.
                    updateLiveDataRegistration(1, viewModelIsPlaying);


                    // read viewModel.isPlaying().getValue()
                    viewModelIsPlayingGetValue = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
            }
            // The track parameters drive SmackView visibility: a non-null current value gives
            // VISIBLE, and a null value or a missing LiveData gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmackTheTrackParameters()
                        viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                    }
                    updateLiveDataRegistration(2, viewModelSmackTheTrackParameters);


                    if (viewModelSmackTheTrackParameters != null) {
                        // read viewModel.getSmackTheTrackParameters().getValue()
                        viewModelSmackTheTrackParametersGetValue = viewModelSmackTheTrackParameters.getValue();
                    }


                    // read viewModel.getSmackTheTrackParameters().getValue() != null
                    viewModelSmackTheTrackParametersGetValueJavaLangObjectNull = (viewModelSmackTheTrackParametersGetValue) != (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSmackTheTrackParametersGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.getSmackTheTrackParameters().getValue() != null ? View.VISIBLE : View.GONE
                    viewModelSmackTheTrackParametersGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelSmackTheTrackParametersGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind, since the callback instances never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonHomeNowPlayingPlay.setOnClickListener(mCallback152);
            this.mboundView0.setOnClickListener(mCallback151);
            this.smackHomeNowPlaying.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buttonHomeNowPlayingPlay.setSelected(viewModelIsPlayingGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The artwork's content description uses the same title string as the title text, and
            // the call is made only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imageHomeNowPlayingArtwork.setContentDescription(itemTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeNowPlayingSubtitle, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeNowPlayingTitle, itemTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.smackHomeNowPlaying.setVisibility(viewModelSmackTheTrackParametersGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call use the same reference; with a null view model the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNowPlayingClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNowPlayingPlayClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSmackTheTrackParameters()
                androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
                // viewModel.getSmackTheTrackParameters().getValue()
                com.quavaren.hubbard.services.HllService.SmackTheTrackParameters viewModelSmackTheTrackParametersGetValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The parameters are read from the LiveData at click time, not taken from the last
                // binding pass. A null is passed when the LiveData or its value is null.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getSmackTheTrackParameters()
                    viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                    if (viewModelSmackTheTrackParameters != null) {
                        // read viewModel.getSmackTheTrackParameters().getValue()
                        viewModelSmackTheTrackParametersGetValue = viewModelSmackTheTrackParameters.getValue();
                    }


                    viewModel.onSmackTheTrackClicked(viewModelSmackTheTrackParametersGetValue);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 item, 0x2 viewModel.isPlaying, 0x4 viewModel.smackTheTrackParameters, 0x8 viewModel, 0x10 full rebind,
    // 0x20 viewModel.smackTheTrackParameters.getValue() == null, 0x40 viewModel.smackTheTrackParameters.getValue() != null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
