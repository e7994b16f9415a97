/*
 * Binds a MenuViewModel to a horizontal scroll row of nine ImageButtons, one per social network.
 * Each button is shown only when its link in the socialLinks LiveData is non-null, and all nine
 * are tinted from the iconColor LiveData. Each click goes back to onSocialLinkClick with that link
 * and a fixed network key. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and reapplies
 * only the view properties whose input bits are set.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the nine per-button listener objects all report to one
 * method, _internalCallbackOnClick, keyed by the click id each listener was created with.
 */
public class ItemMenuSocialLinksBindingImpl extends ItemMenuSocialLinksBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings collects only the views that carry binding
     * expressions, with no included layouts to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback59;
    /**
     * The number in each mCallbackNN name is not its click id; for example mCallback56 carries id
     * 1 (facebook). The id passed in the constructor is what selects the case in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback62;
    @NonNull
    private final View.OnClickListener mCallback56;
    @NonNull
    private final View.OnClickListener mCallback63;
    @NonNull
    private final View.OnClickListener mCallback57;
    @NonNull
    private final View.OnClickListener mCallback64;
    @NonNull
    private final View.OnClickListener mCallback60;
    @NonNull
    private final View.OnClickListener mCallback58;
    @NonNull
    private final View.OnClickListener mCallback61;

    /**
     * Public entry point: mapBindings walks the root and fills an array of 10 views, with index 0
     * the scroll view and 1 to 9 the buttons; the private constructor then casts them by index.
     */
    public ItemMenuSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMenuSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local field ids 0 (socialLinks) and 1
        // (iconColor) used by updateLiveDataRegistration and onFieldChange. Each index is cast to
        // ImageButton, so a layout that puts another view type at one of these indexes fails here
        // with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            );
        // mapBindings has already found each view through its tag, so every tag is reset to null
        // and left free for other code.
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialPinterest.setTag(null);
        this.buttonMenuSocialSnapchat.setTag(null);
        this.buttonMenuSocialThreads.setTag(null);
        this.buttonMenuSocialTiktok.setTag(null);
        this.buttonMenuSocialTwitch.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        // Index 0 is the root scroll view; it has no bound properties and is kept only so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        // Each listener carries a click id from 1 to 9, and that id is the case label in
        // _internalCallbackOnClick. Changing one without the other sends the click to the wrong
        // network, or to no case at all.
        mCallback62 = new OnClickListener(this, 7);
        mCallback56 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 8);
        mCallback57 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 9);
        mCallback60 = new OnClickListener(this, 5);
        mCallback58 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 6);
        // Marks everything dirty and schedules the first pass, and a pass carrying this bit is the
        // only kind that attaches the listeners created above.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. Any other pending bits become redundant, because every
     * mask checked in executeBindings (0xf, 0xd, 0xe, 0x8) includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings to ask, so any set dirty bit alone means a pass is still owed.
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
     * Only variable id 11, the MenuViewModel item, is accepted. Any other id returns false and
     * changes nothing, and a value of the wrong type for id 11 fails with ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both LiveData fields and re-register observation on
     * them. A null item is accepted: that pass hides all nine buttons and hands a null color to
     * the tint adapter.
     */
    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 11 changed; the rebind request then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId 0 is socialLinks and 1 is iconColor,
     * the same slots given to updateLiveDataRegistration, so the two numberings must agree.
     * Unknown ids return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
            case 1 :
                return onChangeItemIconColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, which reruns the visibility section but
     * not the tint, and returns true so a rebind follows. Any other fieldId returns false.
     */
    private boolean onChangeItemSocialLinks(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On fieldId 0 sets bit 0x2, which reruns only the tint section and leaves visibility and
     * listeners untouched.
     */
    private boolean onChangeItemIconColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks pick the sections: 0xd (socialLinks, item, invalidateAll) drives visibility, 0xe
     * (iconColor, item, invalidateAll) drives tint, and 0x8 alone drives listeners. For example,
     * if only iconColor emits, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so visibility is skipped;
     * 0x2 & 0xe is 2, so all nine buttons are re-tinted; and no listener is reattached.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single item even if setItem replaces mItem meanwhile.
        com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
        // These defaults cover a null item, LiveData or value. Every NotNull flag then stays
        // false, so each button ends up GONE, and the color stays null.
        boolean itemSocialLinksSnapchatNotNull = false;
        java.lang.Integer itemIconColorValue = null;
        int itemSocialLinksSnapchatIconColorButtonMenuSocialSnapchatAndroidVisibi = 0;
        boolean itemSocialLinksFacebookNotNull = false;
        int itemSocialLinksFacebookNotNullItemSocialLinksFacebookButtonMenuSocialFBAndroidVi = 0;
        boolean itemSocialLinksYoutubeNotNull = false;
        boolean itemSocialLinksTwitterNotNull = false;
        int itemSocialLinksTwitterNotNullItemSocialLinksTwitterButtonMenuSocialTwIt = 0;
        boolean itemSocialLinksTiktokNotNull = false;
        int itemSocialLinksTiktokNotNullItemSocialLinksTiktokButtonMenuSocialTikto = 0;
        boolean itemSocialLinksThreadsNotNull = false;
        int itemSocialLinksThreadsButtonMenuSocialThreadsItemSocialLinksThreadsIc = 0;
        boolean itemSocialLinksInstagramNotNull = false;
        java.lang.String itemSocialLinksPinterest = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemIconColor = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        java.lang.String itemSocialLinksTwitter = null;
        java.lang.String itemSocialLinksThreads = null;
        java.lang.String itemSocialLinksTiktok = null;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
        java.lang.String itemSocialLinksSnapchat = null;
        boolean itemSocialLinksTwitchNotNull = false;
        int itemSocialLinksTwitchNotNullItemSocialLinksTwitchButtonMenuSocialTwitc = 0;
        java.lang.String itemSocialLinksInstagram = null;
        int itemSocialLinksYoutubeAndroidVisibilityGoneItemSocialLinksYoutubeNotNu = 0;
        java.lang.String itemSocialLinksFacebook = null;
        boolean itemSocialLinksPinterestNotNull = false;
        int itemSocialLinksPinterestNotNullItemSocialLin = 0;
        java.lang.String itemSocialLinksYoutube = null;
        java.lang.String itemSocialLinksTwitch = null;
        int itemSocialLinksInstagramNotNullItemSocialLinksInstagramAndroidVisib = 0;

        // Skips every read when none of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Links are re-read when socialLinks emitted, the item changed or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.socialLinks
                        itemSocialLinks = item.getSocialLinks();
                    }
                    // Points observer slot 0 at the current item's socialLinks LiveData, even when
                    // that is null, so its later emissions reach onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, itemSocialLinks);


                    // getValue reads the latest value without subscribing. A LiveData that has
                    // never been given a value yields null, which leaves every link null.
                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }


                    // All nine links come from this one snapshot, so a pass never mixes fields
                    // from two SocialLinks objects.
                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.snapchat
                        itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();
                        // read item.socialLinks.facebook
                        itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();
                        // read item.socialLinks.youtube
                        itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();
                        // read item.socialLinks.instagram
                        itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();
                        // read item.socialLinks.twitter
                        itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();
                        // read item.socialLinks.threads
                        itemSocialLinksThreads = itemSocialLinksValue.getThreads();
                        // read item.socialLinks.twitch
                        itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();
                        // read item.socialLinks.tiktok
                        itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();
                        // read item.socialLinks.pinterest
                        itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();
                    }


                    // An empty string is still non-null, so its button is shown; only a null link
                    // hides it.
                    if (itemSocialLinksSnapchat != null) {
                        // read item.socialLinks.snapchat != null
                        itemSocialLinksSnapchatNotNull = itemSocialLinksSnapchat != null;
                    }


                    if (itemSocialLinksFacebook != null) {
                        // read item.socialLinks.facebook != null
                        itemSocialLinksFacebookNotNull = itemSocialLinksFacebook != null;
                    }


                    if (itemSocialLinksYoutube != null) {
                        // read item.socialLinks.youtube != null
                        itemSocialLinksYoutubeNotNull = itemSocialLinksYoutube != null;
                    }


                    if (itemSocialLinksInstagram != null) {
                        // read item.socialLinks.instagram != null
                        itemSocialLinksInstagramNotNull = itemSocialLinksInstagram != null;
                    }


                    if (itemSocialLinksTwitter != null) {
                        // read item.socialLinks.twitter != null
                        itemSocialLinksTwitterNotNull = itemSocialLinksTwitter != null;
                    }


                    if (itemSocialLinksThreads != null) {
                        // read item.socialLinks.threads != null
                        itemSocialLinksThreadsNotNull = itemSocialLinksThreads != null;
                    }


                    if (itemSocialLinksTwitch != null) {
                        // read item.socialLinks.twitch != null
                        itemSocialLinksTwitchNotNull = itemSocialLinksTwitch != null;
                    }


                    if (itemSocialLinksTiktok != null) {
                        // read item.socialLinks.tiktok != null
                        itemSocialLinksTiktokNotNull = itemSocialLinksTiktok != null;
                    }


                    if (itemSocialLinksPinterest != null) {
                        // read item.socialLinks.pinterest != null
                        itemSocialLinksPinterestNotNull = itemSocialLinksPinterest != null;
                    }
                // Records in the local copy of the flags which side of each null test was taken,
                // using the bit pairs in the flag mapping. For example, a non-null snapchat link
                // sets 0x8000 and a null one sets 0x4000.
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksSnapchatNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksFacebookNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksYoutubeNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksInstagramNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksTwitterNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksThreadsNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksTwitchNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksTiktokNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksPinterestNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.socialLinks.snapchat != null ? View.VISIBLE : View.GONE
                    itemSocialLinksSnapchatIconColorButtonMenuSocialSnapchatAndroidVisibi = ((itemSocialLinksSnapchatNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.facebook != null ? View.VISIBLE : View.GONE
                    itemSocialLinksFacebookNotNullItemSocialLinksFacebookButtonMenuSocialFBAndroidVi = ((itemSocialLinksFacebookNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.youtube != null ? View.VISIBLE : View.GONE
                    itemSocialLinksYoutubeAndroidVisibilityGoneItemSocialLinksYoutubeNotNu = ((itemSocialLinksYoutubeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.instagram != null ? View.VISIBLE : View.GONE
                    itemSocialLinksInstagramNotNullItemSocialLinksInstagramAndroidVisib = ((itemSocialLinksInstagramNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.twitter != null ? View.VISIBLE : View.GONE
                    itemSocialLinksTwitterNotNullItemSocialLinksTwitterButtonMenuSocialTwIt = ((itemSocialLinksTwitterNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.threads != null ? View.VISIBLE : View.GONE
                    itemSocialLinksThreadsButtonMenuSocialThreadsItemSocialLinksThreadsIc = ((itemSocialLinksThreadsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.twitch != null ? View.VISIBLE : View.GONE
                    itemSocialLinksTwitchNotNullItemSocialLinksTwitchButtonMenuSocialTwitc = ((itemSocialLinksTwitchNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.tiktok != null ? View.VISIBLE : View.GONE
                    itemSocialLinksTiktokNotNullItemSocialLinksTiktokButtonMenuSocialTikto = ((itemSocialLinksTiktokNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.socialLinks.pinterest != null ? View.VISIBLE : View.GONE
                    itemSocialLinksPinterestNotNullItemSocialLin = ((itemSocialLinksPinterestNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Color is re-read when iconColor emitted, the item changed or everything was
            // invalidated. The boxed Integer is kept as is, so a missing LiveData or value passes
            // null on to the tint adapter.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.iconColor
                        itemIconColor = item.getIconColor();
                    }
                    // Slot 1 follows the current item's iconColor LiveData the same way slot 0
                    // follows socialLinks.
                    updateLiveDataRegistration(1, itemIconColor);


                    if (itemIconColor != null) {
                        // read item.iconColor.getValue()
                        itemIconColorValue = itemIconColor.getValue();
                    }
            }
        }
        // Uses the same 0xd mask as the block that computes the visibilities, so the values
        // written are always freshly derived, never the int defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonMenuSocialFacebook.setVisibility(itemSocialLinksFacebookNotNullItemSocialLinksFacebookButtonMenuSocialFBAndroidVi);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialLinksInstagramNotNullItemSocialLinksInstagramAndroidVisib);
            this.buttonMenuSocialPinterest.setVisibility(itemSocialLinksPinterestNotNullItemSocialLin);
            this.buttonMenuSocialSnapchat.setVisibility(itemSocialLinksSnapchatIconColorButtonMenuSocialSnapchatAndroidVisibi);
            this.buttonMenuSocialThreads.setVisibility(itemSocialLinksThreadsButtonMenuSocialThreadsItemSocialLinksThreadsIc);
            this.buttonMenuSocialTiktok.setVisibility(itemSocialLinksTiktokNotNullItemSocialLinksTiktokButtonMenuSocialTikto);
            this.buttonMenuSocialTwitch.setVisibility(itemSocialLinksTwitchNotNullItemSocialLinksTwitchButtonMenuSocialTwitc);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialLinksTwitterNotNullItemSocialLinksTwitterButtonMenuSocialTwIt);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialLinksYoutubeAndroidVisibilityGoneItemSocialLinksYoutubeNotNu);
        }
        // Listeners are attached only on a full invalidation; setItem and LiveData changes never
        // reattach them, and the click handler reads the current item when clicked anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonMenuSocialFacebook.setOnClickListener(mCallback56);
            this.buttonMenuSocialInstagram.setOnClickListener(mCallback58);
            this.buttonMenuSocialPinterest.setOnClickListener(mCallback61);
            this.buttonMenuSocialSnapchat.setOnClickListener(mCallback62);
            this.buttonMenuSocialThreads.setOnClickListener(mCallback59);
            this.buttonMenuSocialTiktok.setOnClickListener(mCallback64);
            this.buttonMenuSocialTwitch.setOnClickListener(mCallback63);
            this.buttonMenuSocialTwitter.setOnClickListener(mCallback57);
            this.buttonMenuSocialYoutube.setOnClickListener(mCallback60);
        }
        // All nine buttons receive the same color value, and the adapter is called even when that
        // value is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialFacebook, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialInstagram, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialPinterest, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialSnapchat, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialThreads, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTiktok, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTwitch, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTwitter, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialYoutube, itemIconColorValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mItem and the current socialLinks value at click time instead of
        // using what the last pass bound. If the item, the LiveData or its value is null, the
        // click is dropped. Otherwise onSocialLinkClick receives that link, which can be null if
        // the value changed after the button was shown, plus a fixed lowercase network key.
        switch(sourceId) {
            // Id 1 is buttonMenuSocialFacebook, attached through mCallback56.
            case 1: {
                // item.onSocialLinkClick(item.socialLinks.facebook, "facebook")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getFacebook(), "facebook");
                        }
                    }
                }
                break;
            }
            // Id 2 is buttonMenuSocialTwitter, attached through mCallback57.
            case 2: {
                // item.onSocialLinkClick(item.socialLinks.twitter, "twitter")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getTwitter(), "twitter");
                        }
                    }
                }
                break;
            }
            // Id 3 is buttonMenuSocialInstagram, attached through mCallback58.
            case 3: {
                // item.onSocialLinkClick(item.socialLinks.instagram, "instagram")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getInstagram(), "instagram");
                        }
                    }
                }
                break;
            }
            // Id 4 is buttonMenuSocialThreads, attached through mCallback59.
            case 4: {
                // item.onSocialLinkClick(item.socialLinks.threads, "threads")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getThreads(), "threads");
                        }
                    }
                }
                break;
            }
            // Id 5 is buttonMenuSocialYoutube, attached through mCallback60.
            case 5: {
                // item.onSocialLinkClick(item.socialLinks.youtube, "youtube")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getYoutube(), "youtube");
                        }
                    }
                }
                break;
            }
            // Id 6 is buttonMenuSocialPinterest, attached through mCallback61.
            case 6: {
                // item.onSocialLinkClick(item.socialLinks.pinterest, "pinterest")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getPinterest(), "pinterest");
                        }
                    }
                }
                break;
            }
            // Id 7 is buttonMenuSocialSnapchat, attached through mCallback62.
            case 7: {
                // item.onSocialLinkClick(item.socialLinks.snapchat, "snapchat")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getSnapchat(), "snapchat");
                        }
                    }
                }
                break;
            }
            // Id 8 is buttonMenuSocialTwitch, attached through mCallback63.
            case 8: {
                // item.onSocialLinkClick(item.socialLinks.twitch, "twitch")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getTwitch(), "twitch");
                        }
                    }
                }
                break;
            }
            // Id 9 is buttonMenuSocialTiktok, attached through mCallback64.
            case 9: {
                // item.onSocialLinkClick(item.socialLinks.tiktok, "tiktok")
                com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
                if (item != null) {
                    androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = item.getSocialLinks();
                    if (itemSocialLinks != null) {
                        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = itemSocialLinks.getValue();
                        if (itemSocialLinksValue != null) {
                            item.onSocialLinkClick(itemSocialLinksValue.getTiktok(), "tiktok");
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.socialLinks
        0x2L: item.iconColor
        0x4L: item
        0x8L: invalidateAll
        0x10L / 0x20L: item.socialLinks.tiktok == null / != null
        0x40L / 0x80L: item.socialLinks.instagram == null / != null
        0x100L / 0x200L: item.socialLinks.youtube == null / != null
        0x400L / 0x800L: item.socialLinks.facebook == null / != null
        0x1000L / 0x2000L: item.socialLinks.twitter == null / != null
        0x4000L / 0x8000L: item.socialLinks.snapchat == null / != null
        0x10000L / 0x20000L: item.socialLinks.pinterest == null / != null
        0x40000L / 0x80000L: item.socialLinks.threads == null / != null
        0x100000L / 0x200000L: item.socialLinks.twitch == null / != null
    flag mapping end*/
}
