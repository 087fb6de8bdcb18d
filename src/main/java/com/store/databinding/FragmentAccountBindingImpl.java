/*
 * Keeps the account screen's views in step with the name, email and logged-in values. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those flags under the lock, derives the texts and an icon from the set bits,
 * and writes only the views whose inputs changed. A false or null logged-in flag selects guest
 * texts and hides the stored name and email. Views are pulled by position from the array that
 * mapBindings fills, using the slots fixed in the static table and the constructor.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns slots 7 to 19 to views found by id; the constructor also reads slots 0 to 6, which
    // this table does not list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardUser, 7);
    sViewsWithIds.put(R.id.clLoggedInDetails, 8);
    sViewsWithIds.put(R.id.llMyOrder, 9);
    sViewsWithIds.put(R.id.ivMyOrder, 10);
    sViewsWithIds.put(R.id.tvMyOrder, 11);
    sViewsWithIds.put(R.id.view1, 12);
    sViewsWithIds.put(R.id.llMyAddress, 13);
    sViewsWithIds.put(R.id.view2, 14);
    sViewsWithIds.put(R.id.llChangePassword, 15);
    sViewsWithIds.put(R.id.view3, 16);
    sViewsWithIds.put(R.id.llDeleteAccount, 17);
    sViewsWithIds.put(R.id.view4, 18);
    sViewsWithIds.put(R.id.llLogin, 19);
  }
  /**
   * These are private handles on views that have no public field: the root layout, the icon whose
   * background switches between ic_logout and ic_acc, and the text next to it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView4;
  @NonNull
  private final AppCompatTextView mboundView5;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 20 is one past the highest index (19) used in the table and constructor,
    // so any larger index would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which matches onFieldChange returning false.
    // The casts pick slots by position, so their order must match the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.card.MaterialCardView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[18]
      );
    // Clears the tags that mapBindings used to find these views, so none of them keeps a leftover
    // tag.
    this.btnEditProfile.setTag(null);
    this.btnLogin.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvUserEmail.setTag(null);
    this.tvUserName.setTag(null);
    // Links the root to this binding so that a later bind on the same view returns this instance.
    setRootTag(root);
    // The first pass therefore fills every bound view before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 overlaps every mask tested in executeBindings (0xc,
        // 0xd, 0xe and 0xf), so every group rebinds and any older bits add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from the moment a setter or invalidateAll sets a bit until executeBindings
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5, 1 and 3 are the same ids that setName, setEmail and setIsLoggedIn pass to
    // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
    // wrong type fails at the cast.
    if (5 == variableId) {
      setName((String) variable);
    }
    else if (1 == variableId) {
      setEmail((String) variable);
    }
    else if (3 == variableId) {
      setIsLoggedIn((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // Bit 0x1 only meets masks 0xd and 0xf, so a name change rewrites tvUserName and nothing
      // else.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    // requestRebind schedules executeBindings rather than running it immediately, so several
    // setters called in a row lead to a single pass.
    super.requestRebind();
  }
  @Override
  public void setEmail(@Nullable String Email) {
    this.mEmail = Email;
    synchronized(this) {
      // Bit 0x2 meets mask 0xe, so only tvUserEmail is rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setIsLoggedIn(@Nullable Boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
      // Bit 0x4 is in all three masks 0xc, 0xd and 0xe, because the flag decides every text and
      // the icon.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that races this pass sets a fresh bit
      // and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Name = mName;
    java.lang.String Email = mEmail;
    java.lang.Boolean isLoggedIn = mIsLoggedIn;

    boolean safeUnboxIsLoggedIn_ = false;
    java.lang.String ACCOUNTJavaLangStringLoginTextViewStringLoginBtnEditProfileStringEditProfileLoginStringLoginCharSequenceCharSequence3 = null;
    java.lang.String stringIsLoggedInLogoutTextViewStringLogoutStringIsLoggedInLoginTextViewStringLogin = null;
    android.graphics.drawable.Drawable isLoggedInDrawableMboundView4ContextDrawableDrawableIcLogout = null;
    java.lang.String stringIsLoggedInLogoutBtnLoginResourcesStringLogoutBtnLoginResourcesStringLogin = null;
    java.lang.String ACCOUNTJavaLangStringHelloGuestTvUserNameResourcesStringHelloGuest = null;
    java.lang.String tvUserEmailResourcesStringWelcomeAgainAccountJavaLangStringEmail = null;

    // Mask 0xf covers every input bit. safeUnbox turns a null flag into false, so a null flag
    // behaves exactly like a logged-out user.
    if ((dirtyFlags & 0xfL) != 0) {

        // read isLoggedIn
        safeUnboxIsLoggedIn_ = androidx.databinding.ViewDataBinding.safeUnbox(isLoggedIn);
        if((dirtyFlags & 0xcL) != 0) {
            if(safeUnboxIsLoggedIn_) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(safeUnboxIsLoggedIn_) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(safeUnboxIsLoggedIn_) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // Worked case: after setIsLoggedIn(true) the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // edit button reads edit_profile, the login button and the label read logout, and the icon
        // is ic_logout. With false, both buttons read login and the icon is ic_acc.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isLoggedIn ? @string/logout : @string/login
            stringIsLoggedInLogoutTextViewStringLogoutStringIsLoggedInLoginTextViewStringLogin = ((safeUnboxIsLoggedIn_) ? (mboundView5.getResources().getString(R.string.logout)) : (mboundView5.getResources().getString(R.string.login)));
            // read isLoggedIn ? @drawable/ic_logout : @drawable/ic_acc
            isLoggedInDrawableMboundView4ContextDrawableDrawableIcLogout = AppCompatResources.getDrawable(mboundView4.getContext(), safeUnboxIsLoggedIn_ ? R.drawable.ic_logout : R.drawable.ic_acc);
            // read isLoggedIn ? @string/logout : @string/login
            stringIsLoggedInLogoutBtnLoginResourcesStringLogoutBtnLoginResourcesStringLogin = ((safeUnboxIsLoggedIn_) ? (btnLogin.getResources().getString(R.string.logout)) : (btnLogin.getResources().getString(R.string.login)));
            // read isLoggedIn ? @string/edit_profile : @string/login
            ACCOUNTJavaLangStringLoginTextViewStringLoginBtnEditProfileStringEditProfileLoginStringLoginCharSequenceCharSequence3 = ((safeUnboxIsLoggedIn_) ? (btnEditProfile.getResources().getString(R.string.edit_profile)) : (btnEditProfile.getResources().getString(R.string.login)));
        }
    }
    // The name is shown only when logged in. For example, flags of 0x1 with the flag false still
    // rewrite tvUserName, but with hello_guest, so the new name is ignored.
    if ((dirtyFlags & 0xdL) != 0) {
        // read isLoggedIn ? Name : @string/hello_guest
        ACCOUNTJavaLangStringHelloGuestTvUserNameResourcesStringHelloGuest = ((safeUnboxIsLoggedIn_) ? Name : (tvUserName.getResources().getString(R.string.hello_guest)));
    }
    // Logged out always shows welcome_again; a null Email while logged in is passed to setText as
    // it is.
    if ((dirtyFlags & 0xeL) != 0) {
        // read isLoggedIn ? Email : @string/welcome_again
        tvUserEmailResourcesStringWelcomeAgainAccountJavaLangStringEmail = ((safeUnboxIsLoggedIn_) ? Email : (tvUserEmail.getResources().getString(R.string.welcome_again)));
    }
    // Writes come after all reads so each view is set once per pass, and the icon is applied as
    // the background rather than as the image source.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditProfile, ACCOUNTJavaLangStringLoginTextViewStringLoginBtnEditProfileStringEditProfileLoginStringLoginCharSequenceCharSequence3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, stringIsLoggedInLogoutBtnLoginResourcesStringLogoutBtnLoginResourcesStringLogin);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, isLoggedInDrawableMboundView4ContextDrawableDrawableIcLogout);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringIsLoggedInLogoutTextViewStringLogoutStringIsLoggedInLoginTextViewStringLogin);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, tvUserEmailResourcesStringWelcomeAgainAccountJavaLangStringEmail);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, ACCOUNTJavaLangStringHelloGuestTvUserNameResourcesStringHelloGuest);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: Name
      0x2L: Email
      0x4L: isLoggedIn
      0x8L: null (invalidate all)
      0x10L and above: branches taken on isLoggedIn
    flag mapping end
    */
}
