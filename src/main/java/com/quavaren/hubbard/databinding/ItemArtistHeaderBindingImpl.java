/*
 * Binds an ArtistViewModel to the artist header layout: it resolves the layout's views into
 * base-class fields, copies six LiveData values from the item into those views, and routes eight
 * button clicks back to the item. Changes reach the views through one long bit set, mDirtyFlags.
 * setItem, invalidateAll and the six onChange handlers only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose mask matches. Each LiveData is registered again under a fixed slot 0–5 whenever its block
 * runs, so its later changes come back through onFieldChange as that slot. Clicks reach
 * _internalCallbackOnClick with a source id fixed in the constructor and read mItem at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemArtistHeaderBindingImpl extends ItemArtistHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and resolves only this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id instead of by a binding tag; slots
     * 15–19 line up with the casts of bindings[15] to bindings[19] in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_artist_header_images, 15);
        sViewsWithIds.put(R.id.image_artist_header_blur, 16);
        sViewsWithIds.put(R.id.space_artist_header_images, 17);
        sViewsWithIds.put(R.id.pager_artist_header_images, 18);
        sViewsWithIds.put(R.id.container_artist_social, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the eight callbacks wraps this binding with its own source id (Twitter 5, back 1,
     * bio 8, favorite 2, web 3, Instagram 6, Facebook 4, YouTube 7), and _internalCallbackOnClick
     * switches on that id. The fields are final and built once, so the same listener objects serve
     * every item.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallbackTwitter;
    @NonNull
    private final android.view.View.OnClickListener mCallbackBack;
    @NonNull
    private final android.view.View.OnClickListener mCallbackBio;
    @NonNull
    private final android.view.View.OnClickListener mCallbackFavorite;
    @NonNull
    private final android.view.View.OnClickListener mCallbackWeb;
    @NonNull
    private final android.view.View.OnClickListener mCallbackInstagram;
    @NonNull
    private final android.view.View.OnClickListener mCallbackFacebook;
    @NonNull
    private final android.view.View.OnClickListener mCallbackYouTube;
    // dirty flag bits: 0x1..0x20 the item's live data fields, 0x40 the item, 0x80 everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is given 20 slots because the private constructor reads indexes 0 through 19
     * from the returned array.
     */
    public ItemArtistHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemArtistHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of observed LiveData slots, matching the
        // local field ids 0–5 handled in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.Space) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.webkit.WebView) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no leftover tag values.
        this.buttonArtistBio.setTag(null);
        this.buttonArtistHeaderBack.setTag(null);
        this.buttonArtistHeaderFavorite.setTag(null);
        this.buttonArtistSocialWeb.setTag(null);
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        // The root ConstraintLayout is kept only for its tag reset; no binding expression writes
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayArtistBio.setTag(null);
        this.tabsArtistHeaderImages.setTag(null);
        this.textArtistBioExpand.setTag(null);
        this.textArtistHeaderName.setTag(null);
        this.textArtistPlayedOn.setTag(null);
        this.webArtistBio.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackTwitter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallbackBack = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallbackBio = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallbackFavorite = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallbackWeb = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallbackInstagram = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallbackFacebook = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallbackYouTube = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        // Schedules the first full pass; until it runs, no listener, text or visibility from the
        // item is on screen.
        invalidateAll();
    }

    /**
     * Sets the all-views bit and requests a rebind, so the next executeBindings re-reads every
     * value and attaches the click listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 alone already passes every mask in
                // executeBindings, so any bits set earlier add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, checked under the same lock that
     * executeBindings uses to clear the bits.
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
     * Only variable id 11 is accepted, and it goes to setItem. Every other id leaves the binding
     * unchanged and returns false so the caller can tell the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.artist.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel Item) {
        // The item reference is stored before the bit is set, so the pass triggered below reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd8,
            // 0xd0, 0xe0), so a new item re-reads all six LiveData and registers them again under
            // their slots.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same id 11 that setVariable maps to the
        // item.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * A true result tells the base class a bit was set and a rebind is needed. Slots 0–5 are the
     * ids passed to updateLiveDataRegistration in executeBindings, so each slot's handler sets the
     * matching dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot outside 0–5 falls through and returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemStationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemBioShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemBioExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemArtist((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted by its slot. For example, slot 3 (bioShown) sets 0x8. It
     * reacts only to fieldId 0, the id a LiveData change arrives with; any other field id returns
     * false without marking anything.
     */
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> Itemhighlightcolor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStationName(androidx.lifecycle.LiveData<java.lang.String> Itemstationname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Itemfavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBioShown(androidx.lifecycle.LiveData<java.lang.Boolean> Itembioshown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBioExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> Itembioexpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArtist(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> Itemartist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First each block whose mask matches reads its LiveData, registers it
     * again and computes locals. Then the view updates apply those locals under the same masks.
     * Locals that were not recomputed keep their defaults, but every view update is guarded by the
     * same mask as the block that computes its values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a LiveData change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemGetStationName = null;
        java.lang.String itemGetStationNameGetValue = null;
        java.lang.String textArtistPlayedOnAndroidStringArtistPlayedOnFormatItemStationNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemFavorite = null;
        java.lang.Boolean itemFavoriteGetValue = null;
        boolean itemFavoriteGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemBioShow = null;
        java.lang.Boolean itemBioShowGetValue = null;
        boolean itemBioShowGetValueBoolean = false;
        int itemBioShowGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemBioExpand = null;
        java.lang.Boolean itemBioExpandGetValue = null;
        boolean itemBioExpandGetValueBoolean = false;
        java.lang.String textArtistBioExpandAndroidStringArtistCollapseBio = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
        com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;
        java.lang.String itemArtistGetValueGetWebsite = null;
        java.lang.String itemArtistGetValueGetTwitter = null;
        java.lang.String itemArtistGetValueGetYouTubeChannel = null;
        java.lang.String itemArtistGetValueGetInstagram = null;
        java.lang.String itemArtistGetValueGetFacebook = null;
        java.lang.String itemArtistGetValueGetName = null;
        int itemArtistGetValueGetWebsiteViewVisibility = 0;
        int itemArtistGetValueGetTwitterViewVisibility = 0;
        int itemArtistGetValueGetYouTubeChannelViewVisibility = 0;
        int itemArtistGetValueGetInstagramViewVisibility = 0;
        int itemArtistGetValueGetFacebookViewVisibility = 0;
        int itemBioOverlayViewVisibility = 0;

        // 0xff covers the six field bits plus the item and all-views bits. Every LiveData read
        // happens inside this guard.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is all-views, new item, or highlight color changed. For example, when only
            // favorite changed, the flags are 0x4: 0xc1 & 0x4 is zero, so this block is skipped,
            // while 0xc4 below matches.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    // Registers slot 0 with the LiveData just read, so later emissions return as
                    // localFieldId 0 and set bit 0x1.
                    updateLiveDataRegistration(0, itemHighlightColor);

                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.stationName
                        itemGetStationName = item.getStationName();
                    }
                    updateLiveDataRegistration(1, itemGetStationName);

                    // read item.stationName.getValue()
                    itemGetStationNameGetValue = itemGetStationName != null ? itemGetStationName.getValue() : null;

                    // read @string/artist_played_on_format
                    textArtistPlayedOnAndroidStringArtistPlayedOnFormatItemStationNameGetValue = textArtistPlayedOn.getResources().getString(R.string.artist_played_on_format, itemGetStationNameGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.favorite
                        itemFavorite = item.isFavorite();
                    }
                    updateLiveDataRegistration(2, itemFavorite);

                    // read item.favorite.getValue()
                    itemFavoriteGetValue = itemFavorite != null ? itemFavorite.getValue() : null;

                    // read item.favorite.getValue().booleanValue()
                    itemFavoriteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemFavoriteGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.bioShown
                        itemBioShow = item.isBioShown();
                    }
                    updateLiveDataRegistration(3, itemBioShow);

                    if (itemBioShow != null) {
                        // read item.bioShown.getValue()
                        itemBioShowGetValue = itemBioShow.getValue();
                    }

                    // read item.bioShown.getValue().booleanValue()
                    itemBioShowGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemBioShowGetValue);
                    if(itemBioShowGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }

                    // read item.bioShown.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    itemBioShowGetValueViewVISIBLEViewGONE = (itemBioShowGetValueBoolean) ? (View.VISIBLE) : (View.GONE);
            }
            // 0xd8 also includes bioShown's 0x8 because the overlay visibility below depends on
            // both bioShown and bioExpanded, so a change to either one re-reads bioExpanded.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (item != null) {
                        // read item.bioExpanded
                        itemBioExpand = item.isBioExpanded();
                    }
                    updateLiveDataRegistration(4, itemBioExpand);

                    // read item.bioExpanded.getValue()
                    itemBioExpandGetValue = itemBioExpand != null ? itemBioExpand.getValue() : null;

                    // read item.bioExpanded.getValue().booleanValue()
                    itemBioExpandGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemBioExpandGetValue);
                    // The expand text depends only on bioExpanded, so it is picked only when 0xd0
                    // matches. A change to bioShown alone (0x8) skips it.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(itemBioExpandGetValueBoolean) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Bit 0x40000000 marks the not-expanded branch. The overlay step below reads
                    // it to decide whether bioShown must be consulted.
                    if(itemBioExpandGetValueBoolean) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                // When expanded, the text becomes artist_collapse_bio; otherwise it becomes
                // artist_read_more, with a null value counting as not expanded.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemBioExpandGetValueBoolean) {
                            textArtistBioExpandAndroidStringArtistCollapseBio = this.textArtistBioExpand.getResources().getString(R.string.artist_collapse_bio);
                    }
                    else {
                            textArtistBioExpandAndroidStringArtistCollapseBio = this.textArtistBioExpand.getResources().getString(R.string.artist_read_more);
                    }
                }
            }
            // When the item, its artist LiveData or the artist value is null, all five links and
            // the name stay null. Every social button then goes GONE and the name text is set to
            // null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.artist
                        itemArtist = item.getArtist();
                    }
                    // Slot 5 follows the artist LiveData, so a new Artist value sets bit 0x20 and
                    // re-runs this whole block.
                    updateLiveDataRegistration(5, itemArtist);

                    if (itemArtist != null) {
                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();
                    }

                    if (itemArtistGetValue != null) {
                        // read item.artist.getValue().website
                        itemArtistGetValueGetWebsite = itemArtistGetValue.getWebsite();
                        // read item.artist.getValue().twitter
                        itemArtistGetValueGetTwitter = itemArtistGetValue.getTwitter();
                        // read item.artist.getValue().youTubeChannel
                        itemArtistGetValueGetYouTubeChannel = itemArtistGetValue.getYouTubeChannel();
                        // read item.artist.getValue().instagram
                        itemArtistGetValueGetInstagram = itemArtistGetValue.getInstagram();
                        // read item.artist.getValue().facebook
                        itemArtistGetValueGetFacebook = itemArtistGetValue.getFacebook();
                        // read item.artist.getValue().name
                        itemArtistGetValueGetName = itemArtistGetValue.getName();
                    }

                    // a social button is shown only for a link that is neither null nor empty
                    itemArtistGetValueGetWebsiteViewVisibility = (itemArtistGetValueGetWebsite != null && !itemArtistGetValueGetWebsite.isEmpty()) ? (View.VISIBLE) : (View.GONE);
                    itemArtistGetValueGetTwitterViewVisibility = (itemArtistGetValueGetTwitter != null && !itemArtistGetValueGetTwitter.isEmpty()) ? (View.VISIBLE) : (View.GONE);
                    itemArtistGetValueGetYouTubeChannelViewVisibility = (itemArtistGetValueGetYouTubeChannel != null && !itemArtistGetValueGetYouTubeChannel.isEmpty()) ? (View.VISIBLE) : (View.GONE);
                    itemArtistGetValueGetInstagramViewVisibility = (itemArtistGetValueGetInstagram != null && !itemArtistGetValueGetInstagram.isEmpty()) ? (View.VISIBLE) : (View.GONE);
                    itemArtistGetValueGetFacebookViewVisibility = (itemArtistGetValueGetFacebook != null && !itemArtistGetValueGetFacebook.isEmpty()) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Its bits all fall within 0xff, so it runs only in passes where the bioExpanded block
        // above also ran and set the branch bit it checks.
        if ((dirtyFlags & 0xd8L) != 0) {

                // the overlay is hidden while the bio is expanded or not shown
                boolean itemBioHideOverlay = itemBioExpandGetValueBoolean;
                // When expanded, the overlay is hidden without reading bioShown. When not
                // expanded, the result is the negation of bioShown. Worked cases: shown and not
                // expanded gives hide false, so VISIBLE; shown and expanded gives GONE; not shown
                // and not expanded gives hide true, so GONE.
                if ((dirtyFlags & 0x40000000L) != 0) {

                        if (item != null) {
                            // read item.bioShown
                            itemBioShow = item.isBioShown();
                        }
                        // Registers slot 3 again with the same LiveData it already got in the
                        // bioShown block, so the observer still sets bit 0x8.
                        updateLiveDataRegistration(3, itemBioShow);

                        if (itemBioShow != null) {
                            // read item.bioShown.getValue()
                            itemBioShowGetValue = itemBioShow.getValue();
                        }

                        // read !item.bioShown.getValue().booleanValue()
                        itemBioHideOverlay = !androidx.databinding.ViewDataBinding.safeUnbox(itemBioShowGetValue);
                }
                itemBioOverlayViewVisibility = (itemBioHideOverlay) ? (View.GONE) : (View.VISIBLE);
        }
        // Only invalidateAll sets 0x80, so the listeners and the fixed selected state are applied
        // on full passes and not on item or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonArtistBio.setOnClickListener(mCallbackBio);
            // The bio button is always marked selected; no item value changes this.
            this.buttonArtistBio.setSelected(true);
            this.buttonArtistHeaderBack.setOnClickListener(mCallbackBack);
            this.buttonArtistHeaderFavorite.setOnClickListener(mCallbackFavorite);
            this.buttonArtistSocialWeb.setOnClickListener(mCallbackWeb);
            this.buttonMenuSocialFacebook.setOnClickListener(mCallbackFacebook);
            this.buttonMenuSocialInstagram.setOnClickListener(mCallbackInstagram);
            this.buttonMenuSocialTwitter.setOnClickListener(mCallbackTwitter);
            this.buttonMenuSocialYoutube.setOnClickListener(mCallbackYouTube);
        }
        // The bio button and the web view share one visibility value, both VISIBLE only while
        // bioShown is true.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonArtistBio.setVisibility(itemBioShowGetValueViewVISIBLEViewGONE);
            this.webArtistBio.setVisibility(itemBioShowGetValueViewVISIBLEViewGONE);
        }
        // The highlight color is given as a possibly null Integer to three adapter functions: the
        // bio button's background tint, the favorite button's selected color state (along with the
        // white color resource), and the tab icon color.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonArtistBio, itemHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonArtistHeaderFavorite, java.lang.Integer.valueOf(getColorFromResource(this.buttonArtistHeaderFavorite, R.color.white)), itemHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindTabIconColor(this.tabsArtistHeaderImages, itemHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The favorite button's selected state mirrors the unboxed favorite value, with null
            // counting as false.
            this.buttonArtistHeaderFavorite.setSelected(itemFavoriteGetValueBoolean);
        }
        // All five social button visibilities and the header name come from the same Artist read,
        // so they update together whenever 0xe0 matches.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.buttonArtistSocialWeb.setVisibility(itemArtistGetValueGetWebsiteViewVisibility);
            this.buttonMenuSocialFacebook.setVisibility(itemArtistGetValueGetFacebookViewVisibility);
            this.buttonMenuSocialInstagram.setVisibility(itemArtistGetValueGetInstagramViewVisibility);
            this.buttonMenuSocialTwitter.setVisibility(itemArtistGetValueGetTwitterViewVisibility);
            this.buttonMenuSocialYoutube.setVisibility(itemArtistGetValueGetYouTubeChannelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistHeaderName, itemArtistGetValueGetName);
        }
        // The overlay visibility is reapplied whenever bioShown or bioExpanded changes, matching
        // the 0xd8 mask used to compute it.
        if ((dirtyFlags & 0xd8L) != 0) {

            this.overlayArtistBio.setVisibility(itemBioOverlayViewVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistBioExpand, textArtistBioExpandAndroidStringArtistCollapseBio);
        }
        // The played-on text is written only when the station name, the item or a full pass is
        // dirty; a change to any other field leaves it untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistPlayedOn, textArtistPlayedOnAndroidStringArtistPlayedOnFormatItemStationNameGetValue);
        }
    }

    /**
     * Receives every click from the eight callbacks and dispatches on the source id given in the
     * constructor. Each case copies mItem into a local first and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Source 1 is the back button; its click goes to onBackClick on the current item.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onBackClick();
                }
                break;
            }

            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;



                // Source 2 is the favorite button; the click only calls onFavoriteClick, and the
                // selected state changes later through the favorite LiveData and bit 0x4.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onFavoriteClick();
                }
                break;
            }

            // Source 5 is the Twitter button. The artist is read fresh at click time, not taken
            // from the last bind, so the link passed is whatever the artist LiveData holds now.
            case 5: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;
                // item.artist.getValue().twitter
                java.lang.String itemArtistGetValueTwitter = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemArtist = item.getArtist();

                    if (itemArtist != null) {


                        itemArtistGetValue = itemArtist.getValue();

                        // When the artist LiveData holds no value yet, the click is dropped
                        // without calling the item.
                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            itemArtistGetValueTwitter = itemArtistGetValue.getTwitter();


                            item.onSocialLinkClick(itemArtistGetValueTwitter);
                        }
                    }
                }
                break;
            }

            // Source 4 is the Facebook button; it walks the same item, artist LiveData and artist
            // value chain as the other social cases and passes the Facebook link.
            case 4: {
                // localize variables for thread safety
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().facebook
                java.lang.String itemArtistGetValueFacebook = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemArtist = item.getArtist();

                    if (itemArtist != null) {


                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            itemArtistGetValueFacebook = itemArtistGetValue.getFacebook();


                            item.onSocialLinkClick(itemArtistGetValueFacebook);
                        }
                    }
                }
                break;
            }

            // Source 3 is the website button; it passes the artist's website to the same
            // onSocialLinkClick handler the social buttons use.
            case 3: {
                // localize variables for thread safety
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;
                // item.artist.getValue().website
                java.lang.String itemArtistGetValueWebsite = null;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemArtist = item.getArtist();

                    if (itemArtist != null) {


                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            itemArtistGetValueWebsite = itemArtistGetValue.getWebsite();


                            item.onSocialLinkClick(itemArtistGetValueWebsite);
                        }
                    }
                }
                break;
            }

            // Source 6 is the Instagram button; a null item, artist LiveData or artist value drops
            // the click.
            case 6: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                // item.artist.getValue().instagram
                java.lang.String itemArtistGetValueInstagram = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemArtist = item.getArtist();

                    if (itemArtist != null) {


                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            itemArtistGetValueInstagram = itemArtistGetValue.getInstagram();


                            item.onSocialLinkClick(itemArtistGetValueInstagram);
                        }
                    }
                }
                break;
            }

            // Source 7 is the YouTube button; it passes the channel link read from the current
            // artist value.
            case 7: {
                // localize variables for thread safety
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().youTubeChannel
                java.lang.String itemArtistGetValueYouTubeChannel = null;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemArtist = item.getArtist();

                    if (itemArtist != null) {


                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            itemArtistGetValueYouTubeChannel = itemArtistGetValue.getYouTubeChannel();


                            item.onSocialLinkClick(itemArtistGetValueYouTubeChannel);
                        }
                    }
                }
                break;
            }

            // Source 8 is the bio button; onBioExpandClick is called on the item, and any
            // resulting bioExpanded change reaches the views through slot 4 and bit 0x10.
            case 8: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onBioExpandClick();
                }
                break;
            }
        }
    }
}
