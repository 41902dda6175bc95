/*
 * Concrete email-check binding that fills inputEmail from the account's getEmail2 value. Setting
 * the account or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * swaps the mask to zero under the object's lock. When either bit was set, it writes the fetched
 * value, or null if there is no account. The dirty mask is the only state shared between callers
 * and the bind pass.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Account;

public class FragmentRegistrationEmailCheckBindingImpl extends FragmentRegistrationEmailCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 of the bindings array come from the title and info ids; slot 0 (the ScrollView
    // root) and slot 1 (inputEmail) are filled without this table.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.info, 3);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  // bit 0x1: account changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentRegistrationEmailCheckBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array size of 4 matches the highest slot index, 3, used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationEmailCheckBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.welmefen.app.widget.WelmefenTextView) bindings[3], (com.welmefen.app.widget.WelmefenEditText) bindings[1], (com.welmefen.app.widget.WelmefenTextView) bindings[2]);
    // Removes the tag that was used to locate the view while mapping.
    this.inputEmail.setTag(null);
    mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the mask to 0x2 guarantees one initial pass that writes the current account's value,
    // or null, into inputEmail.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Id 2 is the only variable; other ids return false, and a non-Account value causes a
    // ClassCastException in the cast.
    if (2 == variableId) {
      setAccount((com.welmefen.app.model.Account) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setAccount(@Nullable Account Account) {
    this.mAccount = Account;
    synchronized(this) {
      // Bit 0x1 is ORed in so an outstanding 0x2 is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding receive id 2, matching the id accepted by setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask inside one lock means a concurrent setAccount adds its bit for
      // the next pass rather than being cleared by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String accountEmail2 = null;
    com.welmefen.app.model.Account account = mAccount;

    // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the value is reread even
    // without a new account.
    if ((dirtyFlags & 0x3L) != 0) {
      if (account != null) {
        // A null account skips this call, and accountEmail2 stays null.
        accountEmail2 = account.getEmail2();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.inputEmail.setValue(accountEmail2);
    }
  }
}
