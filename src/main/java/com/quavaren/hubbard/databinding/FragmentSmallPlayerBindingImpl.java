/*
 * Binds a small player layout to a SmallPlayerViewModel. Each changed input is recorded as a bit
 * in a shared dirty mask, and executeBindings later reads only the changed LiveData values and
 * pushes them into the title, artwork, buffering spinner, playback bars and the two play buttons.
 * Setting the view model, or a LiveData change notification, sets a bit and asks for a rebind.
 * executeBindings takes and clears the whole mask under the object lock, so one pass handles
 * everything pending. Clicks on the root and the two buttons come back through numbered click
 * callbacks and are forwarded to whatever view model is current at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Dirty-mask layout used throughout: 0x1 buffering, 0x2 artwork URL, 0x4 title, 0x8 strictly
 * playing, 0x10 playing, 0x20 listen live, 0x40 button color, 0x80 the view model itself, 0x100
 * full refresh including click listeners. LiveData slots 0 to 6 match the low seven bits in the
 * same order.
 */
public class FragmentSmallPlayerBindingImpl extends FragmentSmallPlayerBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get the fixed indexes 7 to 10 of the
        // bindings array, so the bound views occupy indexes 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_small_player_background, 7);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 8);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 9);
        sViewsWithIds.put(R.id.text_small_player_now_playing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener wraps this object with a source id (1 for the root, 2 for the play button, 3
     * for the play-pause button) that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Maps all 11 views of the inflated root into one array indexed as in sViewsWithIds, then
     * hands it to the private constructor, which casts each entry to its field type.
     */
    public FragmentSmallPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots the base class keeps observers for, one per watched
        // view-model property, matching the slot numbers used in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (io.gresse.hugo.vumeterlibrary.VuMeterView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonSmallPlayerPlay.setTag(null);
        this.buttonSmallPlayerPlayPause.setTag(null);
        this.imageSmallPlayerArt.setTag(null);
        this.imageSmallPlayerBars.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.textSmallPlayerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Up to here mDirtyFlags is -1. This call narrows it to the full-refresh bit, so the first
        // executeBindings fills every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100 rather than OR-ing into it. That one bit is enough because
     * every property mask in executeBindings includes 0x100, so the next pass rereads all
     * properties and also sets the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings. The read is done under the same lock that
     * executeBindings uses to clear the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28, the view model, is accepted. Any other id returns false so the caller
     * knows this layout has no such variable. A value of the wrong type fails the cast instead of
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: binding id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.player.SmallPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every property mask, so the next pass rereads all seven LiveData values
     * and moves every observer slot to the new model. Null is allowed: the pass then unregisters
     * all slots and shows the default values. notifyPropertyChanged(28) informs listeners of this
     * binding before the rebind is requested.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.player.SmallPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Receives the slot number of the LiveData that changed and routes it to the handler that sets
     * that slot's bit. A slot number outside 0 to 6 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArtworkUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStrictlyPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListenLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which marks the binding
     * for a rebind. Any other field id is ignored. The six handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtworkUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtworkUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrictlyPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStrictlyPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListenLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelListenLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two phases: first it reads the LiveData values whose bits are
     * set, then it writes to only the views those bits affect. Null view models, LiveData and
     * values fall through to defaults rather than failing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBufferingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelIsStrictlyPlayingValue = null;
        java.lang.Boolean viewModelPlayingValue = null;
        int viewModelIsListenLiveBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsListenLiveViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelPlayerButtonColorValue = null;
        java.lang.Boolean viewModelBufferingValue = null;
        boolean viewModelBufferingValueSafeUnboxViewModelBufferingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBuffering = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtworkUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStrictlyPlaying = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelListenLive = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerButtonColor = null;
        java.lang.String viewModelArtworkUrlValue = null;
        boolean viewModelIsStrictlyPlayingValueSafeUnboxViewModelIsStrictlyPlayingValue = false;
        boolean viewModelPlayingValueSafeUnboxViewModelPlayingValue = false;
        boolean viewModelListenLiveValueSafeUnboxViewModelListenLiveValue = false;
        // The field is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelListenLiveValue = null;

        // 0x1ff covers all nine input bits; if none is set, nothing is read and no LiveData
        // registration changes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a title change alone gives 0x4, which matches 0x184 but not this mask, so
            // only the title block and setText run. A new view model (0x80) or a full refresh
            // (0x100) matches every block.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBuffering()
                        viewModelBuffering = viewModel.isBuffering();
                    }
                    // Points slot 0 at the current LiveData. When there is no view model, null is
                    // passed and the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelBuffering);


                    // safeUnbox turns a null value into false, so a missing model or an unset
                    // LiveData leaves the spinner GONE.
                    if (viewModelBuffering != null) {
                        // read viewModel.isBuffering().getValue()
                        viewModelBufferingValue = viewModelBuffering.getValue();
                    }
                    // read safeUnbox(viewModel.isBuffering().getValue())
                    viewModelBufferingValueSafeUnboxViewModelBufferingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBufferingValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBufferingValueSafeUnboxViewModelBufferingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isBuffering().getValue()) ? View.VISIBLE : View.GONE
                    viewModelBufferingViewVISIBLEViewGONE = ((viewModelBufferingValueSafeUnboxViewModelBufferingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getArtworkUrl()
                        viewModelArtworkUrl = viewModel.getArtworkUrl();
                    }
                    // A null URL is not filtered here; it is passed straight to bindSrcUrl.
                    updateLiveDataRegistration(1, viewModelArtworkUrl);


                    if (viewModelArtworkUrl != null) {
                        // read viewModel.getArtworkUrl().getValue()
                        viewModelArtworkUrlValue = viewModelArtworkUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isStrictlyPlaying()
                        viewModelStrictlyPlaying = viewModel.isStrictlyPlaying();
                    }
                    updateLiveDataRegistration(3, viewModelStrictlyPlaying);


                    if (viewModelStrictlyPlaying != null) {
                        // read viewModel.isStrictlyPlaying().getValue()
                        viewModelIsStrictlyPlayingValue = viewModelStrictlyPlaying.getValue();
                    }
                    // read safeUnbox(viewModel.isStrictlyPlaying().getValue())
                    viewModelIsStrictlyPlayingValueSafeUnboxViewModelIsStrictlyPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStrictlyPlayingValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPlaying()
                        viewModelPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(4, viewModelPlaying);


                    if (viewModelPlaying != null) {
                        // read viewModel.isPlaying().getValue()
                        viewModelPlayingValue = viewModelPlaying.getValue();
                    }
                    // read safeUnbox(viewModel.isPlaying().getValue())
                    viewModelPlayingValueSafeUnboxViewModelPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingValue);
            }
            // Example: listen live true makes the play button VISIBLE and hides play-pause with
            // GONE. False (or null) makes the play button INVISIBLE, so it keeps its space, and
            // shows play-pause.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isListenLive()
                        viewModelListenLive = viewModel.isListenLive();
                    }
                    updateLiveDataRegistration(5, viewModelListenLive);


                    if (viewModelListenLive != null) {
                        // read viewModel.isListenLive().getValue()
                        viewModelListenLiveValue = viewModelListenLive.getValue();
                    }
                    // read safeUnbox(viewModel.isListenLive().getValue())
                    viewModelListenLiveValueSafeUnboxViewModelListenLiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListenLiveValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelListenLiveValueSafeUnboxViewModelListenLiveValue) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }


                    // read safeUnbox(viewModel.isListenLive().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsListenLiveBooleanTrueViewVISIBLEViewINVISIBLE = ((viewModelListenLiveValueSafeUnboxViewModelListenLiveValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewModel.isListenLive().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsListenLiveViewGONEViewVISIBLE = ((viewModelListenLiveValueSafeUnboxViewModelListenLiveValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The color value may stay null when there is no model or no value; the adapter below
            // also receives white as a second color.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPlayerButtonColor()
                        viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                    }
                    updateLiveDataRegistration(6, viewModelPlayerButtonColor);


                    if (viewModelPlayerButtonColor != null) {
                        // read viewModel.getPlayerButtonColor().getValue()
                        viewModelPlayerButtonColorValue = viewModelPlayerButtonColor.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh, not on setViewModel. This still works
        // after a model change because each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSmallPlayerPlay.setOnClickListener(mCallback66);
            this.buttonSmallPlayerPlayPause.setOnClickListener(mCallback67);
            this.mboundView0.setOnClickListener(mCallback65);
        }
        // Both buttons switch together from the single listen-live flag, so exactly one of the two
        // is shown.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.buttonSmallPlayerPlay.setVisibility(viewModelIsListenLiveBooleanTrueViewVISIBLEViewINVISIBLE);
            this.buttonSmallPlayerPlayPause.setVisibility(viewModelIsListenLiveViewGONEViewVISIBLE);
        }
        // Both buttons share the playing flag as their selected state; a null value counts as not
        // playing.
        if ((dirtyFlags & 0x190L) != 0) {

            this.buttonSmallPlayerPlay.setSelected(viewModelPlayingValueSafeUnboxViewModelPlayingValue);
            this.buttonSmallPlayerPlayPause.setSelected(viewModelPlayingValueSafeUnboxViewModelPlayingValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The white color resource is resolved from the button's context and passed alongside
            // the view model's color, which may be null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonSmallPlayerPlayPause, viewModelPlayerButtonColorValue, getColorFromResource(this.buttonSmallPlayerPlayPause, R.color.white));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageSmallPlayerArt, viewModelArtworkUrlValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The bars follow isStrictlyPlaying, not isPlaying, so they can differ from the
            // buttons' selected state.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIsPlaying(this.imageSmallPlayerBars, viewModelIsStrictlyPlayingValueSafeUnboxViewModelIsStrictlyPlayingValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressPlayerCardBuffering.setVisibility(viewModelBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null title is passed on to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSmallPlayerTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given in the constructor: 1 (root) calls onViewClick, and 2
        // and 3 (both play buttons) call onPlayClick. Each case copies mViewModel to a local first
        // and does nothing if it is null, so a click before a model is set is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.player.SmallPlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }
}
