/*
 * Binds one episode row in a drawer list to an episode item, an action provider and two enabled
 * flags. Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under a lock and updates only the views tied to those bits. The
 * provider's highlight colour LiveData is observed in slot 0, so a colour change sets its own bit.
 * Clicks on four views come back through _internalCallbackOnClick, which forwards them to the
 * provider held at the time of the click.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Implements the click Listener so that the four listeners made in the constructor can call back
 * into this binding with their source id.
 */
public class ItemDrawerEpisodeBindingImpl extends ItemDrawerEpisodeBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 7 to
        // 13 of the bindings array; slots 0 to 6 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_drawer_episode, 7);
        sViewsWithIds.put(R.id.space_drawer_episode_start, 8);
        sViewsWithIds.put(R.id.space_drawer_episode_end, 9);
        sViewsWithIds.put(R.id.space_drawer_episode_bottom, 10);
        sViewsWithIds.put(R.id.button_drawer_play, 11);
        sViewsWithIds.put(R.id.barrier_drawer_episode_play_top, 12);
        sViewsWithIds.put(R.id.barrier_drawer_episode_play_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the four listeners is created once in the constructor. The number passed to it is
     * the case that _internalCallbackOnClick runs for it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemDrawerEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 through 13, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDrawerEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0. That slot holds the
        // highlight colour LiveData and matches updateLiveDataRegistration(0, ...) and case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to place each bound view in
        // its slot.
        this.backgroundDrawerEpisodePlayArea.setTag(null);
        this.buttonDrawerEpisodeNext.setTag(null);
        this.buttonDrawerEpisodePrevious.setTag(null);
        this.imageDrawerEpisode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerEpisodeDate.setTag(null);
        this.textDrawerEpisodeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Starts with only the full refresh bit set, so the first executeBindings runs every
        // block, including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means full refresh and is part of every mask tested in executeBindings.
                // Setting it alone makes every view update.
                mDirtyFlags = 0x20L;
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

    /**
     * Variable ids map as follows: 11 is item, 1 is actionProvider, 18 is nextEnabled and 20 is
     * previousEnabled. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.EpisodeItem) variable);
        }
        else if (1 == variableId) {
            setActionProvider((com.quavaren.hubbard.ui.home.EpisodeActionProvider) variable);
        }
        else if (18 == variableId) {
            setNextEnabled((boolean) variable);
        }
        else if (20 == variableId) {
            setPreviousEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views do not change here. Bit 0x2 only marks the item-driven views for the next
     * executeBindings.
     */
    public void setItem(@Nullable com.quavaren.hubbard.data.api.EpisodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * The provider's highlight colour LiveData is not observed here. Bit 0x4 makes executeBindings
     * read the new provider and move the slot 0 observation to its LiveData.
     */
    public void setActionProvider(@Nullable com.quavaren.hubbard.ui.home.EpisodeActionProvider ActionProvider) {
        this.mActionProvider = ActionProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives only the next button's alpha and enabled state.
     */
    public void setNextEnabled(boolean NextEnabled) {
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives only the previous button's alpha and enabled state.
     */
    public void setPreviousEnabled(boolean PreviousEnabled) {
        this.mPreviousEnabled = PreviousEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionProviderHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed highlight colour LiveData changes. fieldId 0 sets bit 0x1, so only
     * the background colour block runs again. Returning true asks for a rebind.
     */
    private boolean onChangeActionProviderHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ActionProviderHighlightColor, int fieldId) {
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
        // Reading and clearing the bits together means that a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
        java.lang.Integer highlightColor = null;
        java.lang.String mImageUrl = null;
        com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
        float nextEnabledButtonAlpha = 0f;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;
        java.lang.String itemTitleToString = null;
        com.quavaren.hubbard.data.api.EpisodeMeta ItemMeta = null;
        boolean nextEnabled = mNextEnabled;
        boolean previousEnabled = mPreviousEnabled;
        float previousEnabledButtonAlpha = 0f;
        androidx.lifecycle.LiveData<java.lang.Integer> actionProviderHighlightColor = null;
        java.util.Date ItemDate = null;

        // Mask 0x22 is item (0x2) or full refresh. For example, setItem followed by setNextEnabled
        // leaves 0x0A, so this block and the 0x28 block run while the colour, previous and
        // listener blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.title.toString()
                    if (itemTitle != null) {
                        itemTitleToString = itemTitle.toString();
                    }
                    // read item.date
                    ItemDate = item.getDate();
                    // read item.meta
                    ItemMeta = item.getMeta();
                }


                // The artwork URL stays null when the item or its meta is null.
                if (ItemMeta != null) {
                    // read item.meta.artworkUrl
                    mImageUrl = ItemMeta.getArtworkUrl();
                }
        }
        // Mask 0x25 is colour change (0x1), new provider (0x4) or full refresh.
        if ((dirtyFlags & 0x25L) != 0) {



                if (actionProvider != null) {
                    // read actionProvider.highlightColor
                    actionProviderHighlightColor = actionProvider.getHighlightColor();
                }
                // Registration runs before reading the value, so the slot follows the current
                // provider's LiveData. With no provider, null is passed and the earlier
                // observation is dropped.
                updateLiveDataRegistration(0, actionProviderHighlightColor);


                if (actionProviderHighlightColor != null) {
                    // read actionProvider.highlightColor.getValue()
                    highlightColor = actionProviderHighlightColor.getValue();
                }
        }
        // Mask 0x28 is nextEnabled (0x8) or full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(nextEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // An enabled button is drawn fully opaque. A disabled one is drawn at half alpha,
                // for example 0.5 when setNextEnabled(false) is called.
                nextEnabledButtonAlpha = nextEnabled ? 1.0f : 0.5f;
        }
        // Mask 0x30 is previousEnabled (0x10) or full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(previousEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                previousEnabledButtonAlpha = previousEnabled ? 1.0f : 0.5f;
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backgroundDrawerEpisodePlayArea.setOnClickListener(mCallback52);
            this.buttonDrawerEpisodeNext.setOnClickListener(mCallback50);
            this.buttonDrawerEpisodePrevious.setOnClickListener(mCallback49);
            this.imageDrawerEpisode.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // View.setAlpha exists only from API 11, so older builds get just the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.buttonDrawerEpisodeNext.setAlpha(nextEnabledButtonAlpha);
            }
            this.buttonDrawerEpisodeNext.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Both navigation buttons share one colour. The colour is null when there is no
            // provider, no LiveData or no value yet.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerEpisodeNext, highlightColor, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerEpisodePrevious, highlightColor, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.buttonDrawerEpisodePrevious.setAlpha(previousEnabledButtonAlpha);
            }
            this.buttonDrawerEpisodePrevious.setEnabled(previousEnabled);
        }
        // The title string serves as both the artwork's content description and the title text.
        if ((dirtyFlags & 0x22L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageDrawerEpisode.setContentDescription(itemTitleToString);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerEpisode, mImageUrl, null, null, null, null);
            // The date format pattern comes from a string resource looked up through the date
            // view's own resources.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textDrawerEpisodeDate, ItemDate, this.textDrawerEpisodeDate.getResources().getString(R.string.home_episodes_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerEpisodeTitle, itemTitleToString);
        }
    }
    /**
     * The sourceId is the number given to the listener in the constructor. An id with no case is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;
                // actionProvider
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;



                // mActionProvider is read once into a local, so the null check and the call use
                // the same reference. A click while no provider is set does nothing.
                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {



                    actionProvider.onPreviousClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;
                // actionProvider
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;



                // Same pattern as case 1, for the next button.
                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {



                    actionProvider.onNextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;
                // actionProvider
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;



                // Same pattern, for the artwork image.
                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {



                    actionProvider.onArtworkClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;
                // actionProvider
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;



                // Same pattern, for the play area background.
                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {



                    actionProvider.onPlayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
