/*
 * Pushes the artist-played row's variables into its views and sends favourite-button clicks back
 * to the view model. Each setter or LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Bits are 0x1 highlight colour, 0x2 likes, 0x4 favourite, 0x8 item,
 * 0x10 view model and 0x20 full refresh. The three watched LiveData slots are 0 for the view
 * model's highlight colour, 1 for likes and 2 for favourite, and onFieldChange maps each slot back
 * to its bit.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemArtistPlayedBindingImpl extends ItemArtistPlayedBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only text_artist_played_last is looked up by id, and it goes into slot 6. The other
        // slots are found through the binding tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_artist_played_last, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFavoriteClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemArtistPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, bindings[0] to bindings[6], which the private constructor casts to the view
        // types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArtistPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. textArtistPlayedLast was
        // found by id, so it has no tag to clear here.
        this.buttonRecentlyPlayedFavorite.setTag(null);
        this.recentlyPlayedArtist.setTag(null);
        this.recentlyPlayedImage.setTag(null);
        this.recentlyPlayedTitle.setTag(null);
        this.relativeLayout.setTag(null);
        this.textRecentlyPlayedFavoriteCount.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same view finds it
        // instead of creating another.
        setRootTag(root);
        // listeners
        mFavoriteClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees fully built fields, including the click listener that
        // the 0x20 branch installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x20, so
                // this bit alone makes every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed, including bits set while a previous pass
            // was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 11, 16, 5 and 28 match the ids each setter passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable. A value of
        // the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Track) variable);
        }
        else if (16 == variableId) {
            setLikes((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (5 == variableId) {
            setFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.artist.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Track Item) {
        // The field is stored before the bit is set, so a pass that sees 0x8 already reads the new
        // Track.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Likes) {
        // Moves slot 1's observation to the new LiveData so later value changes come through
        // onFieldChange and set 0x2. The previous object stops triggering rebinds.
        updateLiveDataRegistration(1, Likes);
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Favorite) {
        updateLiveDataRegistration(2, Favorite);
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel ViewModel) {
        // Only marks 0x10. The view model's highlight-colour LiveData is registered later, in
        // executeBindings, because that is where it is read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // asks the base class for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // LiveData notifications arrive with fieldId 0, meaning the whole value changed; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(androidx.lifecycle.LiveData<java.lang.Integer> Likes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Track item = mItem;
        java.lang.Boolean favoriteLiveDataGetValue = null;
        java.lang.Integer likesLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> favorite = mFavorite;
        androidx.lifecycle.LiveData<java.lang.Integer> likes = mLikes;
        java.lang.String itemPhoto = null;
        boolean likesValueGreaterThan0 = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.String likesValueStringValueOf = null;
        com.quavaren.hubbard.ui.artist.ArtistViewModel viewModel = mViewModel;
        java.lang.String itemName = null;
        java.util.Date itemDate = null;
        boolean favoriteBoolean1 = false;
        boolean likesValueStringBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // Mask 0x28 covers an item change or a full refresh. A null item leaves the photo, date
        // and name null, and those nulls are then passed to the views.
        if ((dirtyFlags & 0x28L) != 0) {



                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Mask 0x22 covers a likes change or a full refresh. A null LiveData or a null value both
        // leave likesValueStringBoolean false.
        if ((dirtyFlags & 0x22L) != 0) {



                    // read likes.getValue()
                    likesLiveDataGetValue = (likes != null) ? likes.getValue() : null;


                    // read likes.getValue() != null
                    likesValueStringBoolean = (likesLiveDataGetValue) != (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(likesValueStringBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // safeUnbox turns a null value into false, so a favourite LiveData that is missing or
        // empty shows the button as not selected.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read favorite.getValue()
                    favoriteLiveDataGetValue = (favorite != null) ? favorite.getValue() : null;


                    // read favorite.getValue() != null ? favorite.getValue() : false
                    favoriteBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(favoriteLiveDataGetValue);
        }
        // Mask 0x31 covers a colour change, a view model change or a full refresh. Registering
        // slot 0 here lets a new view model's colour LiveData replace the old one, and a null view
        // model clears the slot.
        if ((dirtyFlags & 0x31L) != 0) {


                // read viewModel.highlightColor
                viewModelHighlightColor = (viewModel != null) ? viewModel.getHighlightColor() : null;
                updateLiveDataRegistration(0, viewModelHighlightColor);


                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorGetValue = (viewModelHighlightColor != null) ? viewModelHighlightColor.getValue() : null;
        }
        // read likesValueStringBoolean ? likes.getValue() > 0 : false
        likesValueGreaterThan0 = ((likesValueStringBoolean) ? ((androidx.databinding.ViewDataBinding.safeUnbox(likesLiveDataGetValue)) > (0)) : (false));
        // After this step, likesValueStringBoolean is true only when the value is non-null and
        // above zero.
        if((dirtyFlags & 0x22L) != 0) {
            if(likesValueStringBoolean) {
                    likesValueStringBoolean = likesValueGreaterThan0;
            }
            else {
                    likesValueStringBoolean = false;
            }
        }
        // For example, likes 3 shows "3", while zero, a negative number or null shows an empty
        // string, which blanks the count.
        if ((dirtyFlags & 0x22L) != 0) {

                // read likes.getValue() > 0 ? String.valueOf(likes.getValue()) : ""
                likesValueStringValueOf = ((likesValueStringBoolean) ? (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likesLiveDataGetValue))) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, because the same listener object stays valid for the
            // life of the binding.
            this.buttonRecentlyPlayedFavorite.setOnClickListener(mFavoriteClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.buttonRecentlyPlayedFavorite.setSelected(favoriteBoolean1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the black colour resource and the highlight colour, which may be null, to
            // bindSelectedColorState for the favourite button.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonRecentlyPlayedFavorite, getColorFromResource(buttonRecentlyPlayedFavorite, R.color.black), viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The artist text view receives the track's date, formatted with the
            // artist_last_played_format string; the track name goes to the title.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.recentlyPlayedArtist, itemDate, this.recentlyPlayedArtist.getResources().getString(R.string.artist_last_played_format), null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.recentlyPlayedImage, itemPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentlyPlayedTitle, itemName);
            // setContentDescription exists only from API level 4, so the track name is used as the
            // image's description behind this check.
            if (getBuildSdkInt() >= 4) {
                this.recentlyPlayedImage.setContentDescription(itemName);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecentlyPlayedFavoriteCount, likesValueStringValueOf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.hll.Track item = mItem;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.artist.ArtistViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFavoriteClick(item);
        }
    }

}
