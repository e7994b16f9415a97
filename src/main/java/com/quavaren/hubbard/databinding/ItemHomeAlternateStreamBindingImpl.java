/*
 * Binds one home-screen list item for an alternate stream. Five inputs are a stream id, a label, a
 * view model and two LiveData sources, one for the now-playing info and one for a playing flag.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views they cover. The two LiveData inputs
 * are observed as local fields 0 and 1, so their emissions come back through onFieldChange and set
 * the same bits as their setters. Clicks on the background and the play button reach the view
 * model through _internalCallbackOnClick, carrying the current stream id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemHomeAlternateStreamBindingImpl extends ItemHomeAlternateStreamBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the bottom space's view id to slot 7 of the array that mapBindings fills, the same
        // index the private constructor casts to Space.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_alternate_stream_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Forwarded with source id 2, which _internalCallbackOnClick routes to the play action;
     * mCallback33 below uses id 1, the background click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemHomeAlternateStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7, matching every index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeAlternateStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot per observed LiveData: item at 0 and playing at 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.backgroundAlternateStream.setTag(null);
        this.buttonAlternateStreamPlay.setTag(null);
        this.imageAlternateStream.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlternateStreamArtist.setTag(null);
        this.textAlternateStreamSongTitle.setTag(null);
        this.textAlternateStreamTitle.setTag(null);
        // Registers this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback34 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Every mask in
                // executeBindings includes 0x20, so each block runs; for example 0x21 & 0x20 is
                // nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the setters; any set bit means a bind is queued but has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // stores nothing and returns false, and a value of the wrong type fails at the cast.
        if (24 == variableId) {
            setStreamId((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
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
    public void setStreamId(@Nullable java.lang.String StreamId) {
        this.mStreamId = StreamId;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a new stream id changes no view; it is read
            // only when a click is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item) {
        // Moves observation on local field 0 to the new LiveData, so its later emissions arrive at
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Playing) {
        // Same as for item, but on local field 1, which onFieldChange routes to onChangePlaying.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x4, the 0x10 bit matches no mask below; the view model is only read at click
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the registration slots used in setItem and setPlaying; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.lifecycle.LiveData<java.lang.Boolean> Playing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this bind
            // sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streamId = mStreamId;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
        java.lang.String label = mLabel;
        androidx.lifecycle.LiveData<java.lang.Boolean> playing = mPlaying;
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String itemTitle = null;
        com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo itemGetValue = null;
        java.lang.String itemSubtitle = null;
        boolean playingGetValue = false;

        // 0x21 is the item bit 0x1 plus the full-rebind bit 0x20. A null LiveData or a null value
        // leaves both title and subtitle null, and they are passed on as null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                // read item.getValue()
                itemGetValue = item.getValue();
            }


            if ((dirtyFlags & 0x21L) != 0) {
                if (itemGetValue != null) {
                    // read item.getValue().getTitle()
                    itemTitle = itemGetValue.getTitle();
                    // read item.getValue().getSubtitle()
                    itemSubtitle = itemGetValue.getSubtitle();
                }
            }
        }
        // 0x22 is the playing bit plus 0x20. safeUnbox turns a null LiveData or a null value into
        // false, so the button ends up not selected.
        if ((dirtyFlags & 0x22L) != 0) {



                // read playing.getValue()
                playingGetValue = ViewDataBinding.safeUnbox(playing != null ? playing.getValue() : null);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backgroundAlternateStream.setOnClickListener(mCallback33);
            this.buttonAlternateStreamPlay.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.buttonAlternateStreamPlay.setSelected(playingGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The content description is set only when the build SDK int is 4 or higher; the song
            // title doubles as the image's description.
            if (getBuildSdkInt() >= 4) {
                this.imageAlternateStream.setContentDescription(itemTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlternateStreamArtist, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlternateStreamSongTitle, itemTitle);
        }
        // 0x28 is the label bit 0x8 plus 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlternateStreamTitle, label);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at click time, so the stream id passed is the latest one set.
        // With no view model the click does nothing, while a null stream id is passed through as
        // is.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // streamId
                java.lang.String streamId = mStreamId;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlternateStreamClicked(streamId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // streamId
                java.lang.String streamId = mStreamId;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlternateStreamPlayClicked(streamId);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 item, 0x2 playing, 0x4 streamId, 0x8 label, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
