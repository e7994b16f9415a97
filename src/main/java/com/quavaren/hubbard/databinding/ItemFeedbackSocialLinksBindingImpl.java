/*
 * Binds a feedback view model's social-links LiveData to nine image buttons in a row layout. Each
 * button is visible only when its link string is non-null, and a click passes that link and a
 * fixed platform key to the view model's onSocialLinkClick. setItem and LiveData changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under
 * the lock, re-reads item.getSocialLinks().getValue() and applies visibilities, attaching
 * listeners only when the full-invalidate bit is set. Every click goes through one callback method
 * keyed by a source id from 1 to 9, which reads the current value at click time rather than
 * reusing what was last bound.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id, keeping all nine click paths in one
 * switch.
 */
public class ItemFeedbackSocialLinksBindingImpl extends ItemFeedbackSocialLinksBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and header text carry no binding expressions, so their ids are mapped here
        // to slots 10 and 11 of the bindings array; without these entries mapBindings would leave
        // those slots null. sIncludes is null because the layout includes no other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_feedback_item, 10);
        sViewsWithIds.put(R.id.text_feedback_social_links, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * The numeric suffixes do not match the source ids: mCallback77 carries id 1 and mCallback79
     * carries id 3, for example. Match listeners to buttons by the constructor arguments and the
     * setOnClickListener calls, never by the field name.
     */
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback81;

    public ItemFeedbackSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array: slot 0 is the root LinearLayout, slots
        // 1 to 9 are the tagged buttons, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the socialLinks LiveData is watched,
        // at local id 0. The array slots are passed in the superclass constructor's parameter
        // order (facebook from slot 1, instagram from slot 3, twitter from slot 2, and so on), so
        // reordering them would assign a view to the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found these views through their tags; once they are held in fields, the tags
        // are cleared so they are not left on the views.
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialPinterest.setTag(null);
        this.buttonMenuSocialSnapchat.setTag(null);
        this.buttonMenuSocialThreads.setTag(null);
        this.buttonMenuSocialTiktok.setTag(null);
        this.buttonMenuSocialTwitch.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to root lets a later lookup on the root view return this same
        // instance instead of creating a new binding.
        setRootTag(root);
        // listeners
        mCallback79 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id later handed to _internalCallbackOnClick: 1
        // facebook, 2 twitter, 3 instagram, 4 threads, 5 youtube, 6 pinterest, 7 snapchat, 8
        // twitch, 9 tiktok.
        mCallback82 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback80 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 9);
        mCallback81 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // All listeners must already be assigned before this point, because the first
        // executeBindings pass, triggered by the 0x4 bit set here, attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes both masks in
                // executeBindings. 0x4 & 0x7 is 4 and 0x4 & 0x4 is 4, so visibilities and
                // listeners are both redone, which makes any earlier bits redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change;
            // executeBindings resets the flags to 0, which turns this back to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this layout uses for item. Any other id leaves the binding
        // untouched and returns false. A value of the wrong type under id 11 fails the cast with a
        // ClassCastException.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel Item) {
        // The field is written outside the lock, while the dirty bit 0x2 is set inside it.
        // executeBindings reads mItem only after taking and clearing the flags, so it sees this
        // item on the pass that the bit triggers.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. No other local id is registered, so anything else is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialLinks(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported with fieldId BR._all. It sets bit 0x1 and returns
            // true, marking the change as relevant so that a rebind is scheduled. Any other
            // fieldId returns false and leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving while the
            // views are being updated sets fresh bits for a later pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
        java.lang.String itemSocialLinksYoutube = null;
        int itemSocialLinksSnapchatBlankViewGONEVISIBLE = 0;
        java.lang.String itemSocialLinksFacebook = null;
        java.lang.String itemSocialLinksTiktok = null;
        java.lang.String itemSocialLinksTwitter = null;
        int itemSocialLinksPinterestBlankViewGONEVISIBLE = 0;
        java.lang.String itemSocialLinksPinterest = null;
        int itemSocialLinksFacebookBlankViewGONEVISIBLE = 0;
        int itemSocialLinksTwitterBlankViewGONEVISIBLE = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        int itemSocialLinksYoutubeBlankViewGONEVISIBLE = 0;
        int itemSocialLinksTiktokBlankViewGONEVISIBLE = 0;
        int itemSocialLinksInstagramBlankViewGONEVISIBLE = 0;
        java.lang.String itemSocialLinksSnapchat = null;
        java.lang.String itemSocialLinksInstagram = null;
        int itemSocialLinksThreadsBlankViewGONEVISIBLE = 0;
        java.lang.String itemSocialLinksThreads = null;
        java.lang.String itemSocialLinksTwitch = null;
        int itemSocialLinksTwitchBlankViewGONEVISIBLE = 0;

        // Any of the three bits recomputes the values. For example, after setItem the flags are
        // 0x2: 0x2 & 0x7 is 2, so values are re-read, but 0x2 & 0x4 is 0, so listeners are not
        // reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }
                // This runs even when itemSocialLinks is null, so replacing or clearing the item
                // moves observation in slot 0 to the new LiveData, or to none. Only the current
                // item's LiveData then triggers onFieldChange.
                updateLiveDataRegistration(0, itemSocialLinks);


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                // If the item, its LiveData or the LiveData's value is null, all nine strings stay
                // null and every button below becomes GONE. The visibility test only checks for
                // null, so an empty string still shows its button.
                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().snapchat
                    itemSocialLinksSnapchat = itemSocialLinksGetValue.getSnapchat();
                    // read item.socialLinks.getValue().facebook
                    itemSocialLinksFacebook = itemSocialLinksGetValue.getFacebook();
                    // read item.socialLinks.getValue().youtube
                    itemSocialLinksYoutube = itemSocialLinksGetValue.getYoutube();
                    // read item.socialLinks.getValue().instagram
                    itemSocialLinksInstagram = itemSocialLinksGetValue.getInstagram();
                    // read item.socialLinks.getValue().twitter
                    itemSocialLinksTwitter = itemSocialLinksGetValue.getTwitter();
                    // read item.socialLinks.getValue().threads
                    itemSocialLinksThreads = itemSocialLinksGetValue.getThreads();
                    // read item.socialLinks.getValue().twitch
                    itemSocialLinksTwitch = itemSocialLinksGetValue.getTwitch();
                    // read item.socialLinks.getValue().tiktok
                    itemSocialLinksTiktok = itemSocialLinksGetValue.getTiktok();
                    // read item.socialLinks.getValue().pinterest
                    itemSocialLinksPinterest = itemSocialLinksGetValue.getPinterest();
                }


                // read item.socialLinks.getValue().snapchat != null ? View.VISIBLE : View.GONE
                itemSocialLinksSnapchatBlankViewGONEVISIBLE = ((itemSocialLinksSnapchat) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().facebook != null ? View.VISIBLE : View.GONE
                itemSocialLinksFacebookBlankViewGONEVISIBLE = ((itemSocialLinksFacebook) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().youtube != null ? View.VISIBLE : View.GONE
                itemSocialLinksYoutubeBlankViewGONEVISIBLE = ((itemSocialLinksYoutube) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().instagram != null ? View.VISIBLE : View.GONE
                itemSocialLinksInstagramBlankViewGONEVISIBLE = ((itemSocialLinksInstagram) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().twitter != null ? View.VISIBLE : View.GONE
                itemSocialLinksTwitterBlankViewGONEVISIBLE = ((itemSocialLinksTwitter) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().threads != null ? View.VISIBLE : View.GONE
                itemSocialLinksThreadsBlankViewGONEVISIBLE = ((itemSocialLinksThreads) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().twitch != null ? View.VISIBLE : View.GONE
                itemSocialLinksTwitchBlankViewGONEVISIBLE = ((itemSocialLinksTwitch) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().tiktok != null ? View.VISIBLE : View.GONE
                itemSocialLinksTiktokBlankViewGONEVISIBLE = ((itemSocialLinksTiktok) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.socialLinks.getValue().pinterest != null ? View.VISIBLE : View.GONE
                itemSocialLinksPinterestBlankViewGONEVISIBLE = ((itemSocialLinksPinterest) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        // Listeners are attached only on bit 0x4, from invalidateAll. They never need rebinding on
        // item or value changes, because each click reads mItem and the LiveData value afresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonMenuSocialFacebook.setOnClickListener(mCallback77);
            this.buttonMenuSocialInstagram.setOnClickListener(mCallback79);
            this.buttonMenuSocialPinterest.setOnClickListener(mCallback82);
            this.buttonMenuSocialSnapchat.setOnClickListener(mCallback83);
            this.buttonMenuSocialThreads.setOnClickListener(mCallback80);
            this.buttonMenuSocialTiktok.setOnClickListener(mCallback85);
            this.buttonMenuSocialTwitch.setOnClickListener(mCallback84);
            this.buttonMenuSocialTwitter.setOnClickListener(mCallback78);
            this.buttonMenuSocialYoutube.setOnClickListener(mCallback81);
        }
        // Uses the same 0x7 mask as the computation above, so the visibilities applied here are
        // always those just computed. If the value is null, all nine are GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonMenuSocialFacebook.setVisibility(itemSocialLinksFacebookBlankViewGONEVISIBLE);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialLinksInstagramBlankViewGONEVISIBLE);
            this.buttonMenuSocialPinterest.setVisibility(itemSocialLinksPinterestBlankViewGONEVISIBLE);
            this.buttonMenuSocialSnapchat.setVisibility(itemSocialLinksSnapchatBlankViewGONEVISIBLE);
            this.buttonMenuSocialThreads.setVisibility(itemSocialLinksThreadsBlankViewGONEVISIBLE);
            this.buttonMenuSocialTiktok.setVisibility(itemSocialLinksTiktokBlankViewGONEVISIBLE);
            this.buttonMenuSocialTwitch.setVisibility(itemSocialLinksTwitchBlankViewGONEVISIBLE);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialLinksTwitterBlankViewGONEVISIBLE);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialLinksYoutubeBlankViewGONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case repeats the executeBindings null chain against the current mItem and LiveData
        // value at click time, so a click uses the latest value even if no rebind has run yet. The
        // link string passed may itself be null when the value exists but lacks that platform.
        switch(sourceId) {
            // Source id 1 comes from mCallback77, the listener on the Facebook button.
            case 1: {
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.socialLinks.getValue().facebook
                java.lang.String itemSocialLinksFacebook = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().facebook
                    itemSocialLinksFacebook = itemSocialLinksGetValue.getFacebook();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    // item is non-null here, because a non-null value can only have been read
                    // through a non-null item and its LiveData.
                    item.onSocialLinkClick(itemSocialLinksFacebook, "facebook");
                }
                break;
            }
            // Source id 6 comes from mCallback82, the listener on the Pinterest button.
            case 6: {
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue().pinterest
                java.lang.String itemSocialLinksPinterest = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().pinterest
                    itemSocialLinksPinterest = itemSocialLinksGetValue.getPinterest();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksPinterest, "pinterest");
                }
                break;
            }
            // Source id 7 comes from mCallback83, the listener on the Snapchat button.
            case 7: {
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
                // item.socialLinks.getValue().snapchat
                java.lang.String itemSocialLinksSnapchat = null;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().snapchat
                    itemSocialLinksSnapchat = itemSocialLinksGetValue.getSnapchat();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksSnapchat, "snapchat");
                }
                break;
            }
            // Source id 3 comes from mCallback79, the listener on the Instagram button.
            case 3: {
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.socialLinks.getValue().instagram
                java.lang.String itemSocialLinksInstagram = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().instagram
                    itemSocialLinksInstagram = itemSocialLinksGetValue.getInstagram();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksInstagram, "instagram");
                }
                break;
            }
            // Source id 8 comes from mCallback84, the listener on the Twitch button.
            case 8: {
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
                // item.socialLinks.getValue().twitch
                java.lang.String itemSocialLinksTwitch = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().twitch
                    itemSocialLinksTwitch = itemSocialLinksGetValue.getTwitch();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksTwitch, "twitch");
                }
                break;
            }
            // Source id 4 comes from mCallback80, the listener on the Threads button.
            case 4: {
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.socialLinks.getValue().threads
                java.lang.String itemSocialLinksThreads = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().threads
                    itemSocialLinksThreads = itemSocialLinksGetValue.getThreads();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksThreads, "threads");
                }
                break;
            }
            // Source id 2 comes from mCallback78, the listener on the Twitter button.
            case 2: {
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue().twitter
                java.lang.String itemSocialLinksTwitter = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().twitter
                    itemSocialLinksTwitter = itemSocialLinksGetValue.getTwitter();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksTwitter, "twitter");
                }
                break;
            }
            // Source id 9 comes from mCallback85, the listener on the TikTok button.
            case 9: {
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue().tiktok
                java.lang.String itemSocialLinksTiktok = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().tiktok
                    itemSocialLinksTiktok = itemSocialLinksGetValue.getTiktok();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksTiktok, "tiktok");
                }
                break;
            }
            // Source id 5 comes from mCallback81, the listener on the YouTube button. An id
            // outside 1 to 9 matches no case, and the click does nothing.
            case 5: {
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksGetValue = null;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue().youtube
                java.lang.String itemSocialLinksYoutube = null;
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;



                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }


                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksGetValue = itemSocialLinks.getValue();
                }


                if (itemSocialLinksGetValue != null) {
                    // read item.socialLinks.getValue().youtube
                    itemSocialLinksYoutube = itemSocialLinksGetValue.getYoutube();
                }


                // callback for item.socialLinks.getValue() != null
                if (itemSocialLinksGetValue != null) {
                    item.onSocialLinkClick(itemSocialLinksYoutube, "youtube");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.socialLinks
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
