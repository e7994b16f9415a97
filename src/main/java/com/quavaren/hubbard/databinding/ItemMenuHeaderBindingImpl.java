/*
 * Concrete binding for the menu header. It shows a welcome text, a log-in/out text, a profile
 * image with a reward-progress ring and a divider, all driven by six LiveData on a MenuViewModel.
 * A LiveData change or a setItem call sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the flags, reads only the LiveData whose bits are set, and uses
 * the loggedIn value to choose which texts and colours apply. Clicks on three views go through
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which forwards them to
 * whichever view model is current at click time.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.menu.MenuViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

public class ItemMenuHeaderBindingImpl extends ItemMenuHeaderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Source ids for the callbacks: mCallback20 carries 1 (profile image), mCallback21 carries 2
   * (welcome text) and mCallback22 carries 3 (log-out text).
   */
  private final View.OnClickListener mCallback21;
  private final View.OnClickListener mCallback20;
  private final View.OnClickListener mCallback22;

  public ItemMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: root layout 0, profile image 1, welcome text 2, divider 3 and log-out
    // text 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local field slots, one per observed LiveData: 0 loggedIn, 1 userName, 2 textColor, 3
    // profileImage, 4 highlightColor and 5 rewardPercent.
    super(bindingComponent, root, 6
        , (View) bindings[3]
        , (CircleProgressImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.dividerMenuWelcome.setTag(null);
    this.imageMenuProfile.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textMenuLogOut.setTag(null);
    this.textMenuWelcome.setTag(null);
    setRootTag(root);
    // The listeners are created once, here; executeBindings attaches them only on passes where the
    // full-invalidate bit 0x80 is set.
    mCallback21 = new OnClickListener(this, 2);
    mCallback20 = new OnClickListener(this, 1);
    mCallback22 = new OnClickListener(this, 3);
    // This call must follow creation of the callbacks, because the first pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every data mask in executeBindings includes 0x80, so a full invalidate rebinds every
        // view and re-attaches the click listeners.
        mDirtyFlags = 0x80L;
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
    // Only id 11, the view model, is accepted; any other id leaves the state untouched and returns
    // false.
    if (11 == variableId) {
      setItem((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MenuViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Like 0x80, bit 0x40 appears in every data mask, so all six LiveData are looked up again on
      // the new view model. The click listeners are not re-attached, because they read mItem at
      // click time.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; each case maps one slot to its
    // dirty bit, 0x1 through 0x20 in slot order.
    switch (localFieldId) {
      case 0 :
        return onChangeItemLoggedIn((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeItemUserName((LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemTextColor((LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeItemProfileImage((LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeItemHighlightColor((LiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeItemRewardPercent((LiveData<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemLoggedIn(LiveData<java.lang.Boolean> ItemLoggedIn, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemUserName(LiveData<java.lang.String> ItemUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTextColor(LiveData<java.lang.Integer> ItemTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemProfileImage(LiveData<java.lang.String> ItemProfileImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemHighlightColor(LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemRewardPercent(LiveData<java.lang.Float> ItemRewardPercent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means that changes made during this pass set new
    // bits and schedule another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuViewModel item = mItem;
    boolean itemLoggedInGetValueBoolean = false;
    java.lang.String itemUserName = null;
    java.lang.String itemUserNameGetValueTextMenuWelcomeResourcesGetStringRid = null;
    int itemHighlightColorSafeUnbox = 0;
    java.lang.String textMenuLogOutAndroidStringMenuCreateAccountTextMenuLogOutAndroidStringMenuLogOut = null;
    float itemRewardPercentSafeUnbox = 0f;
    LiveData<java.lang.String> itemProfileImage = null;
    LiveData<java.lang.String> itemUserName1 = null;
    LiveData<java.lang.Float> itemRewardPercent = null;
    LiveData<java.lang.Boolean> itemLoggedIn = null;
    LiveData<java.lang.Integer> itemHighlightColor = null;
    LiveData<java.lang.Integer> itemTextColor = null;
    java.lang.Float itemRewardPercentGetValue = null;
    java.lang.Boolean itemLoggedInGetValue = null;
    java.lang.String itemUserNameGetValueTextMenuWelcomeResourcesGetString = null;
    java.lang.Integer itemTextColorGetValue = null;
    java.lang.Integer itemHighlightColorGetValue = null;
    java.lang.String itemProfileImageGetValue = null;
    int itemLoggedInItemTextColorItemHighlightColorSafeUnbox = 0;

    // Bits: 0x1 loggedIn, 0x2 userName, 0x4 textColor, 0x8 profileImage, 0x10 highlightColor, 0x20
    // rewardPercent, 0x40 view model set, 0x80 full invalidate.
    if ((dirtyFlags & 0xffL) != 0) {
          // 0xd7 is the union of the three loggedIn-dependent masks 0xc1, 0xd5 and 0xc3, so
          // loggedIn is read whenever either text or the welcome colour may change.
          if ((dirtyFlags & 0xd7L) != 0) {
            if (item != null) {
              // read item.loggedIn
              itemLoggedIn = item.isLoggedIn();
            }
            updateLiveDataRegistration(0, itemLoggedIn);


            if (itemLoggedIn != null) {
              // read item.loggedIn.getValue()
              itemLoggedInGetValue = itemLoggedIn.getValue();
            }


            // A null view model, a null LiveData or a null value all unbox to false, which is
            // treated as logged out.
            itemLoggedInGetValueBoolean = ViewDataBinding.safeUnbox(itemLoggedInGetValue);
            // flags 0x100..0x2000 record which branch of each loggedIn conditional is needed
          if((dirtyFlags & 0xc1L) != 0) {
            if(itemLoggedInGetValueBoolean) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
          }
          // 0xd5 gathers the inputs of the welcome colour; true adds 0x800 so that textColor is
          // read below, and false adds 0x400 so that highlightColor is read.
          if((dirtyFlags & 0xd5L) != 0) {
            if(itemLoggedInGetValueBoolean) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
          }
          // For the welcome text, true adds 0x2000 so that userName is read and formatted below.
          // No block tests 0x1000, so when logged out userName is neither read nor re-registered.
          if((dirtyFlags & 0xc3L) != 0) {
            if(itemLoggedInGetValueBoolean) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
          }
          // The log-out label is menu_log_out when logged in and menu_create_account otherwise,
          // including a null loggedIn.
          if((dirtyFlags & 0xc1L) != 0) {
              // read (itemLoggedIn.getValue()) ? @string/menu_log_out : @string/menu_create_account
              textMenuLogOutAndroidStringMenuCreateAccountTextMenuLogOutAndroidStringMenuLogOut = ((itemLoggedInGetValueBoolean) ? (textMenuLogOut.getResources().getString(R.string.menu_log_out)) : (textMenuLogOut.getResources().getString(R.string.menu_create_account)));
          }
          }
          // The divider needs textColor in its own right, whatever loggedIn is, so this read is
          // tied to bit 0x4 and not to loggedIn.
          if ((dirtyFlags & 0xc4L) != 0) {
            if (item != null) {
              // read item.textColor
              itemTextColor = item.getTextColor();
            }
            updateLiveDataRegistration(2, itemTextColor);


            if (itemTextColor != null) {
              // read item.textColor.getValue()
              itemTextColorGetValue = itemTextColor.getValue();
            }
          }
          // The profile image URL is read again on its own change, a new view model or a full
          // invalidate.
          if ((dirtyFlags & 0xc8L) != 0) {
            if (item != null) {
              // read item.profileImage
              itemProfileImage = item.getProfileImage();
            }
            updateLiveDataRegistration(3, itemProfileImage);


            if (itemProfileImage != null) {
              // read item.profileImage.getValue()
              itemProfileImageGetValue = itemProfileImage.getValue();
            }
          }
          // The value is unboxed because it feeds setPercentColor and setTextColor directly; a
          // null colour becomes 0.
          if ((dirtyFlags & 0xd0L) != 0) {
            if (item != null) {
              // read item.highlightColor
              itemHighlightColor = item.getHighlightColor();
            }
            updateLiveDataRegistration(4, itemHighlightColor);


            if (itemHighlightColor != null) {
              // read item.highlightColor.getValue()
              itemHighlightColorGetValue = itemHighlightColor.getValue();
            }


            // read android.databinding.ViewDataBinding.safeUnbox(item.highlightColor.getValue())
            itemHighlightColorSafeUnbox = ViewDataBinding.safeUnbox(itemHighlightColorGetValue);
          }
          // A null reward percent unboxes to 0f before it reaches setPercent.
          if ((dirtyFlags & 0xe0L) != 0) {
            if (item != null) {
              // read item.rewardPercent
              itemRewardPercent = item.getRewardPercent();
            }
            updateLiveDataRegistration(5, itemRewardPercent);


            if (itemRewardPercent != null) {
              // read item.rewardPercent.getValue()
              itemRewardPercentGetValue = itemRewardPercent.getValue();
            }


            // read android.databinding.ViewDataBinding.safeUnbox(item.rewardPercent.getValue())
            itemRewardPercentSafeUnbox = ViewDataBinding.safeUnbox(itemRewardPercentGetValue);
          }
    }
    // Runs only on logged-in passes. The userName value, even a null one, is handed unchanged to
    // getString with menu_welcome_format, and the result becomes the welcome text.
    if ((dirtyFlags & 0x2000L) != 0) {
      if (item != null) {
        // read item.userName
        itemUserName1 = item.getUserName();
      }
      updateLiveDataRegistration(1, itemUserName1);


      if (itemUserName1 != null) {
        // read item.userName.getValue()
        itemUserName = itemUserName1.getValue();
      }


      // read textMenuWelcome.getResources().getString(R.string.menu_welcome_format, item.userName.getValue())
      itemUserNameGetValueTextMenuWelcomeResourcesGetStringRid = textMenuWelcome.getResources().getString(R.string.menu_welcome_format, itemUserName);
    }
    // Covers passes that skipped the 0xc4 read. For example, if only loggedIn changes to true, the
    // flags are 0x1, 0x1 & 0xc4 is 0, and 0x800 is what triggers this read.
    if ((dirtyFlags & 0x800L) != 0) {
      if (item != null) {
        // read item.textColor
        itemTextColor = item.getTextColor();
      }
      updateLiveDataRegistration(2, itemTextColor);


      if (itemTextColor != null) {
        // read item.textColor.getValue()
        itemTextColorGetValue = itemTextColor.getValue();
      }
    }
    // The logged-out counterpart: with flags 0x1 and loggedIn now false, 0xd0 misses, so
    // highlightColor is fetched here through 0x400.
    if ((dirtyFlags & 0x400L) != 0) {
      if (item != null) {
        // read item.highlightColor
        itemHighlightColor = item.getHighlightColor();
      }
      updateLiveDataRegistration(4, itemHighlightColor);


      if (itemHighlightColor != null) {
        // read item.highlightColor.getValue()
        itemHighlightColorGetValue = itemHighlightColor.getValue();
      }
    }
    // Logged in uses textColor and otherwise highlightColor; if the chosen value is null, the
    // colour becomes 0.
    if((dirtyFlags & 0xd5L) != 0) {
        // read (item.loggedIn.getValue()) ? (item.textColor.getValue()) : (item.highlightColor.getValue())
        itemLoggedInItemTextColorItemHighlightColorSafeUnbox = ViewDataBinding.safeUnbox((itemLoggedInGetValueBoolean) ? (itemTextColorGetValue) : (itemHighlightColorGetValue));
    }
    // When logged out, the welcome text becomes menu_log_in and the greeting built under 0x2000 is
    // not used.
    if((dirtyFlags & 0xc3L) != 0) {
        // read (item.loggedIn.getValue()) ? @string/menu_welcome_format : @string/menu_log_in
        itemUserNameGetValueTextMenuWelcomeResourcesGetString = ((itemLoggedInGetValueBoolean) ? (itemUserNameGetValueTextMenuWelcomeResourcesGetStringRid) : (textMenuWelcome.getResources().getString(R.string.menu_log_in)));
    }

    if ((dirtyFlags & 0xc4L) != 0) {
      // The divider background follows textColor whatever the login state is.
      BindingAdaptersKt.bindBackgroundColor(this.dividerMenuWelcome, itemTextColorGetValue, null);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      this.imageMenuProfile.setOnClickListener(mCallback20);
      this.textMenuLogOut.setOnClickListener(mCallback22);
      this.textMenuWelcome.setOnClickListener(mCallback21);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // A change in rewardPercent alone (0x20) updates only the progress ring.
      this.imageMenuProfile.setPercent(itemRewardPercentSafeUnbox);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // highlightColor drives the ring colour and the log-out text together, so one change updates
      // both.
      this.imageMenuProfile.setPercentColor(itemHighlightColorSafeUnbox);
      this.textMenuLogOut.setTextColor(itemHighlightColorSafeUnbox);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // The user_blank drawable is resolved from the image view's context on each pass where 0xc8
      // matches.
      BindingAdaptersKt.bindSrcUrl(this.imageMenuProfile, itemProfileImageGetValue, null, AppCompatResources.getDrawable(imageMenuProfile.getContext(), R.drawable.user_blank), null, null);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.textMenuLogOut, textMenuLogOutAndroidStringMenuCreateAccountTextMenuLogOutAndroidStringMenuLogOut);
    }
    if ((dirtyFlags & 0xc3L) != 0) {
      TextViewBindingAdapter.setText(this.textMenuWelcome, itemUserNameGetValueTextMenuWelcomeResourcesGetString);
    }
    if ((dirtyFlags & 0xd5L) != 0) {
      // Applied whenever loggedIn, either colour, the view model or a full invalidate is dirty,
      // since any of them can change the chosen colour.
      this.textMenuWelcome.setTextColor(itemLoggedInItemTextColorItemHighlightColorSafeUnbox);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The source ids match the listeners built in the constructor: 1 profile image, 2 welcome
    // text, 3 log-out text.
    switch(sourceId) {
      case 1: {
        // The view model is read at click time, so after setItem clicks reach the new one; if it
        // is null, the click does nothing.
        MenuViewModel item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onProfileClick();
        }
        break;
      }
      case 2: {
        MenuViewModel item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          // The welcome text's click goes here whichever string it currently shows.
          item.onLogInClick();
        }
        break;
      }
      case 3: {
        MenuViewModel item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          // The log-out text's click goes here in both of its states, menu_log_out and
          // menu_create_account.
          item.onLogOutClick();
        }
        break;
      }
    }
  }
  /**
   * The constructor's invalidateAll overwrites this all-ones start value with 0x80.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
