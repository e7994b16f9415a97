/*
 * Binds the main screen's views to a loading LiveData and to a MainViewModel, whose LiveData
 * fields supply header and footer images and colors, header button labels, a highlight tint and an
 * ad-playing state. Setters and LiveData change callbacks only set bits in the shared mDirtyFlags
 * mask and request a rebind. executeBindings later takes and clears that mask under the object
 * lock, re-reads and re-observes only the LiveData whose bits are set, and pushes the values into
 * views through BindingAdaptersKt. Bit 13 (invalidateAll) and bit 12 (a new view model) appear in
 * every view-model guard, so the constructor's invalidateAll makes the first pass bind everything.
 * Clicks on the header logo come back through _internalCallbackOnClick and go to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Implements the click Listener interface so that the one OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; the null value is handed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that get no bound values to fixed slots 10 through 17 of the bindings array;
     * slots 0 through 9 hold the root and the bound views, so the highest slot is 17 and the array
     * needs 18 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.group_header, 11);
        sViewsWithIds.put(R.id.space_header, 12);
        sViewsWithIds.put(R.id.space_top, 13);
        sViewsWithIds.put(R.id.container_mini_player, 14);
        sViewsWithIds.put(R.id.group_footer, 15);
        sViewsWithIds.put(R.id.nav_host_fragment, 16);
        sViewsWithIds.put(R.id.container_player_cards, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills an 18-slot array, and the private
     * constructor then unpacks that array into typed view fields.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, matching slots 0 to 11 used by
        // updateLiveDataRegistration and dispatched in onFieldChange; each cast assumes the view
        // at that slot has the listed type, so a change to the layout's bound views must be
        // mirrored in these indices.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[9]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            );
        // Tags are cleared on each bound view that was picked out of the bindings array, while
        // setRootTag below ties this binding to the root view.
        this.containerLoading.setTag(null);
        this.footerBackground.setTag(null);
        this.headerBackground.setTag(null);
        this.headerButtonTopLeft.setTag(null);
        this.headerButtonTopRight.setTag(null);
        this.headerLogoImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.navView.setTag(null);
        this.playerMainAds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. Until then mDirtyFlags holds the all-ones value from its
        // initializer, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every read and write guard in executeBindings except
                // 0x2001 and 0x2000 also includes 0x1000, and all of them include 0x2000, so this
                // single bit rebinds every view and any earlier bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings only after the flags are set, so the scheduled pass sees the
        // work it was asked to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 17 goes to setLoading and 28 to setViewModel, the same ids
        // those setters pass to notifyPropertyChanged; any other id changes nothing and returns
        // false, so a caller can tell the variable is unsupported.
        boolean variableSet = true;
        if (17 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException instead of
            // returning false.
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Moves the slot 0 observer to the new LiveData before storing it, so later value changes
        // arrive through onFieldChange case 0; passing null only drops the observer of the
        // previous LiveData.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0 makes the next pass re-read loading and reset containerLoading's visibility,
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 17 changed, then asks for a rebind so the
        // new flag is acted on.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.MainViewModel ViewModel) {
        // Unlike setLoading, no observer is registered here; each view-model LiveData is
        // registered inside executeBindings. Example: a new view model sets 0x1000, which every
        // guard from 0x3002 to 0x3a08 contains, so all eleven view-model LiveData are fetched and
        // re-observed on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData to the handler for its slot; slot n here must
        // stay paired with registration slot n in executeBindings and with flag bit n. An unknown
        // slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderTopRight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAdPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFooterBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLogoImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFooterIconColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderIconColor((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 10 :
                return onChangeViewModelFooterBackgroundImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderTopLeft((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0 and returns true so a rebind follows; a
        // notification for any other field id is ignored and returns false. Each handler below
        // follows the same rule with its own bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTopRight(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTopRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFooterBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLogoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterIconColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelFooterIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of three read guards (0x3208, 0x3a08, 0x3a00), because both header buttons
     * take this icon color pair through bindAppScreen.
     */
    private boolean onChangeViewModelHeaderIconColor(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> ViewModelHeaderIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterBackgroundImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelFooterBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTopLeft(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTopLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pass: it snapshots the dirty bits, reads only the inputs those bits name, and then
     * writes only to views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared mask under the lock and then works from the copy; a setter
        // or LiveData callback that fires during the pass sets bits in the fresh mask, which leads
        // to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mLoading and mViewModel once into locals keeps every step of this pass on the
        // same objects, even if a setter replaces them meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeaderBackgroundImageGetValue = null;
        java.lang.String viewModelHeaderTopLeftGetValue = null;
        java.lang.Boolean loadingGetValue = null;
        java.lang.String viewModelFooterBackgroundImageGetValue = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelFooterIconColorGetValue = null;
        java.lang.Integer viewModelHeaderBackgroundColorGetValue = null;
        com.quavaren.hubbard.MainViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.String viewModelHeaderTopRightGetValue = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> viewModelHeaderIconColorGetValue = null;
        int adPlayingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderBackgroundImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTopLeft = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooterBackgroundImage = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelFooterIconColor = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> viewModelHeaderIconColor = null;
        java.lang.Integer viewModelFooterBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTopRight = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Boolean viewModelAdPlayingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoImage = null;
        java.lang.String viewModelLogoImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFooterBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdPlaying = null;

        // 0x2001 is invalidateAll (0x2000) plus loading (0x1); the view-model bit 0x1000 is
        // absent, so replacing the view model leaves containerLoading alone. Example: a null
        // loading LiveData leaves loadingGetValue null, safeUnbox turns that into false, and the
        // container becomes GONE.
        if ((dirtyFlags & 0x2001L) != 0) {



                if (loading != null) {
                    // read Loading.getValue()
                    loadingGetValue = loading.getValue();
                }


                // read safeUnbox(Loading.getValue())
                boolean safeUnboxLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
                if((dirtyFlags & 0x2001L) != 0) {
                    if(safeUnboxLoadingGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read safeUnbox(Loading.getValue()) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((safeUnboxLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3ffe covers bits 1 to 13, that is every view-model LiveData bit plus the view-model
        // and invalidateAll bits; when only bit 0 is set, this whole block is skipped.
        if ((dirtyFlags & 0x3ffeL) != 0) {


                if ((dirtyFlags & 0x3002L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHeaderBackgroundImage()
                            viewModelHeaderBackgroundImage = viewModel.getHeaderBackgroundImage();
                        }
                        // The call runs even when the LiveData is null, which detaches slot 1 from
                        // a previous view model's LiveData, so a replaced or cleared view model
                        // stops causing rebinds.
                        updateLiveDataRegistration(1, viewModelHeaderBackgroundImage);


                        // A null view model or a null LiveData leaves the value null, and that
                        // null is still passed to the adapter further down.
                        if (viewModelHeaderBackgroundImage != null) {
                            // read ViewModel.getHeaderBackgroundImage().getValue()
                            viewModelHeaderBackgroundImageGetValue = viewModelHeaderBackgroundImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHighlightColor()
                            viewModelHighlightColor = viewModel.getHighlightColor();
                        }
                        updateLiveDataRegistration(2, viewModelHighlightColor);


                        if (viewModelHighlightColor != null) {
                            // read ViewModel.getHighlightColor().getValue()
                            viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                        }
                }
                // 0x3208 also holds the headerIconColor bit 0x200: a new icon color forces the
                // top-right label to be read again, because bindAppScreen takes both values in one
                // call.
                if ((dirtyFlags & 0x3208L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHeaderTopRight()
                            viewModelHeaderTopRight = viewModel.getHeaderTopRight();
                        }
                        updateLiveDataRegistration(3, viewModelHeaderTopRight);


                        if (viewModelHeaderTopRight != null) {
                            // read ViewModel.getHeaderTopRight().getValue()
                            viewModelHeaderTopRightGetValue = viewModelHeaderTopRight.getValue();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHeaderBackgroundColor()
                            viewModelHeaderBackgroundColor = viewModel.getHeaderBackgroundColor();
                        }
                        updateLiveDataRegistration(4, viewModelHeaderBackgroundColor);


                        if (viewModelHeaderBackgroundColor != null) {
                            // read ViewModel.getHeaderBackgroundColor().getValue()
                            viewModelHeaderBackgroundColorGetValue = viewModelHeaderBackgroundColor.getValue();
                        }
                }
                // Example: adPlaying true makes playerMainAds VISIBLE; false or a missing value
                // makes it GONE, since safeUnbox maps null to false.
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isAdPlaying()
                            viewModelAdPlaying = viewModel.isAdPlaying();
                        }
                        updateLiveDataRegistration(5, viewModelAdPlaying);


                        if (viewModelAdPlaying != null) {
                            // read ViewModel.isAdPlaying().getValue()
                            viewModelAdPlayingGetValue = viewModelAdPlaying.getValue();
                        }


                        // read safeUnbox(ViewModel.isAdPlaying().getValue())
                        boolean safeUnboxViewModelAdPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdPlayingGetValue);
                        if((dirtyFlags & 0x3020L) != 0) {
                            if(safeUnboxViewModelAdPlayingGetValue) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read safeUnbox(ViewModel.isAdPlaying().getValue()) ? View.VISIBLE : View.GONE
                        adPlayingViewVISIBLEViewGONE = ((safeUnboxViewModelAdPlayingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getFooterBackgroundColor()
                            viewModelFooterBackgroundColor = viewModel.getFooterBackgroundColor();
                        }
                        updateLiveDataRegistration(6, viewModelFooterBackgroundColor);


                        if (viewModelFooterBackgroundColor != null) {
                            // read ViewModel.getFooterBackgroundColor().getValue()
                            viewModelFooterBackgroundColorGetValue = viewModelFooterBackgroundColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getLogoImage()
                            viewModelLogoImage = viewModel.getLogoImage();
                        }
                        updateLiveDataRegistration(7, viewModelLogoImage);


                        if (viewModelLogoImage != null) {
                            // read ViewModel.getLogoImage().getValue()
                            viewModelLogoImageGetValue = viewModelLogoImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getFooterIconColor()
                            viewModelFooterIconColor = viewModel.getFooterIconColor();
                        }
                        updateLiveDataRegistration(8, viewModelFooterIconColor);


                        if (viewModelFooterIconColor != null) {
                            // read ViewModel.getFooterIconColor().getValue()
                            viewModelFooterIconColorGetValue = viewModelFooterIconColor.getValue();
                        }
                }
                // 0x3a08 adds headerTopLeft (0x800) and headerTopRight (0x8) to the icon color's
                // own bit, because each button's bindAppScreen call uses this value. Example: if
                // only 0x800 is set, this block and the 0x3a00 block run but the 0x3208 block does
                // not, so only headerButtonTopLeft is rebound and the top-right button keeps what
                // it last showed.
                if ((dirtyFlags & 0x3a08L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHeaderIconColor()
                            viewModelHeaderIconColor = viewModel.getHeaderIconColor();
                        }
                        updateLiveDataRegistration(9, viewModelHeaderIconColor);


                        if (viewModelHeaderIconColor != null) {
                            // read ViewModel.getHeaderIconColor().getValue()
                            viewModelHeaderIconColorGetValue = viewModelHeaderIconColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getFooterBackgroundImage()
                            viewModelFooterBackgroundImage = viewModel.getFooterBackgroundImage();
                        }
                        updateLiveDataRegistration(10, viewModelFooterBackgroundImage);


                        if (viewModelFooterBackgroundImage != null) {
                            // read ViewModel.getFooterBackgroundImage().getValue()
                            viewModelFooterBackgroundImageGetValue = viewModelFooterBackgroundImage.getValue();
                        }
                }
                // 0x3a00 reads headerTopLeft when the label itself or the header icon color
                // changes.
                if ((dirtyFlags & 0x3a00L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getHeaderTopLeft()
                            viewModelHeaderTopLeft = viewModel.getHeaderTopLeft();
                        }
                        updateLiveDataRegistration(11, viewModelHeaderTopLeft);


                        if (viewModelHeaderTopLeft != null) {
                            // read ViewModel.getHeaderTopLeft().getValue()
                            viewModelHeaderTopLeftGetValue = viewModelHeaderTopLeft.getValue();
                        }
                }
        }
        // All writes come after all reads, and each write is guarded by the bits of its own
        // inputs, so a view is only touched when something it shows has changed.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.containerLoading.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Passes the footer image string with null for the three middle arguments and true for
            // the last, the same arguments used for the header background.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.footerBackground, viewModelFooterBackgroundImageGetValue, null, null, null, true);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.footerBackground, viewModelFooterBackgroundColorGetValue, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerBackground, viewModelHeaderBackgroundImageGetValue, null, null, null, true);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.headerBackground, viewModelHeaderBackgroundColorGetValue, null);
        }
        // The content description depends only on the label, so a new icon color (0x200) does not
        // reset it, while bindAppScreen below runs for either input. It is set only when
        // getBuildSdkInt() reports at least 4.
        if ((dirtyFlags & 0x3800L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.headerButtonTopLeft.setContentDescription(viewModelHeaderTopLeftGetValue);
            }
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.headerButtonTopLeft, viewModelHeaderTopLeftGetValue, viewModelHeaderIconColorGetValue, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.headerButtonTopRight.setContentDescription(viewModelHeaderTopRightGetValue);
            }
        }
        if ((dirtyFlags & 0x3208L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.headerButtonTopRight, viewModelHeaderTopRightGetValue, viewModelHeaderIconColorGetValue, null);
        }
        // The click listener is attached only on a full invalidation, since mCallback129 never
        // changes; the view model is looked up at click time, so swapping it needs no new
        // listener.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.headerLogoImage.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The logo uses the same adapter as the backgrounds but passes null, not true, as its
            // last argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerLogoImage, viewModelLogoImageGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The ProgressBar in slot 8 takes its indeterminate tint from highlightColor.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIndeterminateTint(this.mboundView8, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The footer icon color pair goes to the bottom navigation view through bindIconColor.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIconColor(this.navView, viewModelFooterIconColorGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.playerMainAds.setVisibility(adPlayingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time; with no view model set, the click is dropped. sourceId
        // is not checked because only one callback, with id 1, is ever created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the header logo click to the view model and ignores the clicked view.
            viewModel.onHeaderLogoClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel.headerBackgroundImage
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel.headerTopRight
        flag 4 (0x10L): viewModel.headerBackgroundColor
        flag 5 (0x20L): viewModel.adPlaying
        flag 6 (0x40L): viewModel.footerBackgroundColor
        flag 7 (0x80L): viewModel.logoImage
        flag 8 (0x100L): viewModel.footerIconColor
        flag 9 (0x200L): viewModel.headerIconColor
        flag 10 (0x400L): viewModel.footerBackgroundImage
        flag 11 (0x800L): viewModel.headerTopLeft
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
