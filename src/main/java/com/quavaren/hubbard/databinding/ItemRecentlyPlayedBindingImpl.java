/*
 * Binds a recently played row to its song, its favorite and like LiveData, and a
 * TimelineViewModel. Each setter and each observed LiveData change sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes the bits and refreshes only the views that depend
 * on them, while invalidateAll's bit 0x40 refreshes everything and attaches the click listeners.
 * Four LiveData slots are observed: the view model's highlight colour (0), favorite (1), the view
 * model's alternateStream (2) and likes (3). Clicks on the image, title and favorite button come
 * back through _internalCallbackOnClick, which passes the current item to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.NavigationViewModel;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.Date;
import java.util.List;

public class ItemRecentlyPlayedBindingImpl extends ItemRecentlyPlayedBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no bound values and are found by id; mapBindings puts them at
        // indices 8 to 10, after the eight tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recentlyPlayedCircle, 8);
        sViewsWithIds.put(R.id.recentlyPlayedVertical1, 9);
        sViewsWithIds.put(R.id.recentlyPlayedVertical2, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public ItemRecentlyPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of mapped views, counting both the tagged ones and the three
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecentlyPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves LiveData slots 0 to 3, used by updateLiveDataRegistration and onFieldChange.
        // The array index order differs from the parameter order: for example, the favorite button
        // is index 6 and the root ConstraintLayout is index 0.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the eight views mapped by tag; the three views mapped by id are
        // left as they are.
        this.buttonRecentlyPlayedFavorite.setTag(null);
        this.recentlyPlayedAmPm.setTag(null);
        this.recentlyPlayedArtist.setTag(null);
        this.recentlyPlayedImage.setTag(null);
        this.recentlyPlayedTime.setTag(null);
        this.recentlyPlayedTitle.setTag(null);
        this.relativeLayout.setTag(null);
        this.textRecentlyPlayedFavoriteCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind, so the listeners and all views are set even before any
        // variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every input mask tested in executeBindings, so this redraws all
                // views and reattaches the listeners. It overwrites pending bits rather than
                // adding to them because a full pass covers them all.
                mDirtyFlags = 0x40L;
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
        // Ids 11, 5, 16 and 28 are the ones the matching setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, while a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.TimelineSong) variable);
        }
        else if (5 == variableId) {
            setFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (16 == variableId) {
            setLikes((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.TimelineSong Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Favorite) {
        // Registering before storing moves observation from the previous LiveData to this one in
        // slot 1; a null argument leaves slot 1 unobserved.
        updateLiveDataRegistration(1, Favorite);
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Likes) {
        // Same as setFavorite but for slot 3, so a new likes value or a new LiveData both end in
        // dirty bit 0x8.
        updateLiveDataRegistration(3, Likes);
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel) {
        // No LiveData is registered here; highlightColor and alternateStream are registered inside
        // executeBindings, because bit 0x20 is part of the masks that re-read them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument given to updateLiveDataRegistration; returning
        // true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternateStream((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 dirties bit 0x1 for the highlight colour; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only affects the artist links and the visibility of the favorite button and count.
     */
    private boolean onChangeViewModelAlternateStream(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlternateStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only rewrites the like count text.
     */
    private boolean onChangeLikes(androidx.lifecycle.LiveData<java.lang.Integer> Likes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> favorite = mFavorite;
        androidx.lifecycle.LiveData<java.lang.Integer> likes = mLikes;
        com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
        // Every view update below tests the same mask that filled its local, so a default left
        // here for a clean branch is never written to a view.
        List itemArtists = null;
        String itemArtworkUrl = null;
        Date itemDate = null;
        String itemTitle = null;
        boolean favoriteGetValueJavaLangBooleanFalse = false;
        Integer likesGetValue = null;
        boolean likesGetValueNotNull = false;
        boolean likesGetValueGreaterThan0 = false;
        String likesText = null;
        LiveData<Integer> viewModelHighlightColor = null;
        Integer viewModelHighlightColorGetValue = null;
        LiveData<Boolean> viewModelAlternateStream = null;
        NavigationViewModel viewModelNavigationViewModel = null;
        boolean safeUnboxViewModelAlternateStream = false;
        int viewModelAlternateStreamViewGONEViewVISIBLE = 0;
        boolean viewModelAlternateStreamNot = false;

        // 0x74 covers a full refresh, the view model, the item or alternateStream, because the
        // artist links depend on the item and on the view model's navigation model and
        // alternateStream.
        if ((dirtyFlags & 0x74L) != 0) {
            // Artwork, date and title only depend on the item (0x10) or a full refresh; a null
            // item leaves all three null for the adapters.
            if ((dirtyFlags & 0x50L) != 0 && item != null) {
                itemArtworkUrl = item.getArtworkUrl();
                itemDate = item.getDate();
                itemTitle = item.getTitle();
            }
            if (item != null) {
                itemArtists = item.getArtists();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so setSelected then
            // receives false.
            favoriteGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(favorite != null ? favorite.getValue() : null);
        }
        // For example, a like value of 3 sets 0x1000, then 3 > 0 sets 0x400 and the text becomes
        // "3". A value of 0 sets 0x200 and gives empty text. A null value, or a null likes
        // LiveData, sets 0x800 and also gives empty text.
        if ((dirtyFlags & 0x48L) != 0) {
            if (likes != null) {
                likesGetValue = likes.getValue();
            }
            likesGetValueNotNull = likesGetValue != null;
            if (likesGetValueNotNull) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        // 0x75 adds the highlight colour bit to 0x74, so the view model is consulted whenever
        // either of its LiveData may need re-reading.
        if ((dirtyFlags & 0x75L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Registers slot 0 again on each such pass, so a view model that returns a
                // different LiveData is followed; without a view model the slot is given null.
                updateLiveDataRegistration(0, viewModelHighlightColor);
                if (viewModelHighlightColor != null) {
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    viewModelAlternateStream = viewModel.isAlternateStream();
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                updateLiveDataRegistration(2, viewModelAlternateStream);
                safeUnboxViewModelAlternateStream = ViewDataBinding.safeUnbox(viewModelAlternateStream != null ? viewModelAlternateStream.getValue() : null);
                // 0x64 limits the visibility work to a full refresh, a new view model or an
                // alternateStream change; a new item alone skips it.
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= safeUnboxViewModelAlternateStream ? 0x100L : 0x80L;
                    // A true alternateStream hides the favorite button and count with GONE. A
                    // false or null value, or no view model, leaves them VISIBLE.
                    viewModelAlternateStreamViewGONEViewVISIBLE = safeUnboxViewModelAlternateStream ? View.GONE : View.VISIBLE;
                }
                viewModelAlternateStreamNot = !safeUnboxViewModelAlternateStream;
            }
        }
        // 0x1000 is only set above for a non-null value, so this unboxing never meets null.
        if ((dirtyFlags & 0x1000L) != 0) {
            likesGetValueGreaterThan0 = ViewDataBinding.safeUnbox(likesGetValue) > 0;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // the count is only shown for a non-null, positive number of likes
            likesGetValueGreaterThan0 = likesGetValueNotNull && likesGetValueGreaterThan0;
            if (likesGetValueGreaterThan0) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            // Reached when likes is clean; the value is then unused because the count text is not
            // rewritten.
            likesGetValueGreaterThan0 = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Formats the unboxed count as plain decimal text, so 12 becomes "12".
            likesText = String.valueOf(ViewDataBinding.safeUnbox(likesGetValue));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Empty text rather than null, so an earlier count is replaced.
            if (!likesGetValueGreaterThan0) {
                likesText = "";
            }
        }
        else {
            likesText = null;
        }

        // Listeners are attached only on a full refresh because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonRecentlyPlayedFavorite.setOnClickListener(mCallback145);
            this.recentlyPlayedImage.setOnClickListener(mCallback143);
            this.recentlyPlayedTitle.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.buttonRecentlyPlayedFavorite.setVisibility(viewModelAlternateStreamViewGONEViewVISIBLE);
            this.textRecentlyPlayedFavoriteCount.setVisibility(viewModelAlternateStreamViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.buttonRecentlyPlayedFavorite.setSelected(favoriteGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes white from resources together with the highlight colour value, which is null
            // when the view model or its LiveData is absent.
            BindingAdaptersKt.bindSelectedColorState(this.buttonRecentlyPlayedFavorite, Integer.valueOf(getColorFromResource(this.buttonRecentlyPlayedFavorite, R.color.white)), viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdaptersKt.bindDateFormat(this.recentlyPlayedAmPm, itemDate, this.recentlyPlayedAmPm.getResources().getString(R.string.recently_played_ampm_format), true);
            BindingAdaptersKt.bindSrcUrl(this.recentlyPlayedImage, itemArtworkUrl, null, null, null, null);
            BindingAdaptersKt.bindDateFormat(this.recentlyPlayedTime, itemDate, this.recentlyPlayedTime.getResources().getString(R.string.recently_played_time_format), null);
            TextViewBindingAdapter.setText(this.recentlyPlayedTitle, itemTitle);
            // The title also serves as the image's content description, behind a check on the
            // build SDK level.
            if(getBuildSdkInt() >= 4) {
                this.recentlyPlayedImage.setContentDescription(itemTitle);
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // With no view model, the adapter receives a null navigation model and true, because a
            // null alternateStream unboxes to false.
            ArtistBindingAdaptersKt.bindClickableArtists(this.recentlyPlayedArtist, itemArtists, viewModelNavigationViewModel, viewModelAlternateStreamNot);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textRecentlyPlayedFavoriteCount, likesText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the artwork image and id 2 is the title; both call
            // onRecentlyPlayedClick.
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                // viewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecentlyPlayedClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                // viewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecentlyPlayedClick(item);
                }
                break;
            }
            // Source id 3 is the favorite button. It only reports the click with the item, while
            // the button's selected state comes from the favorite LiveData in executeBindings.
            case 3: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.data.hll.TimelineSong item = mItem;
                // viewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFavoriteClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): favorite
        flag 2 (0x4L): viewModel.alternateStream
        flag 3 (0x8L): likes
        flag 4 (0x10L): item
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternateStream.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternateStream.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (likes.getValue() != null) && (androidx.databinding.ViewDataBinding.safeUnbox(likes.getValue()) > 0)
        flag 10 (0x400L): (likes.getValue() != null) && (androidx.databinding.ViewDataBinding.safeUnbox(likes.getValue()) > 0)
        flag 11 (0x800L): likes.getValue() != null
        flag 12 (0x1000L): likes.getValue() != null
    flag mapping end*/
}
