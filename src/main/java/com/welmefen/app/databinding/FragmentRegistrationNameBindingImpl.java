/*
 * Concrete name binding that writes the account's first and last names into the two inputs.
 * setAccount and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears the mask under the object's lock. When bit 0x1 or 0x2 is set, it fetches both
 * names together and passes them to the inputs. Both values are null when no account is set.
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

public class FragmentRegistrationNameBindingImpl extends FragmentRegistrationNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only info is located by id, into slot 3; slot 0 (the ScrollView root), slot 1 (first name)
    // and slot 2 (last name) are filled without this table.
    sViewsWithIds.put(R.id.info, 3);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  // bit 0x1: account changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentRegistrationNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array that the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.welmefen.app.widget.WelmefenTextView) bindings[3], (com.welmefen.app.widget.WelmefenEditText) bindings[1], (com.welmefen.app.widget.WelmefenEditText) bindings[2]);
    // Both inputs had tags used during mapping; these calls clear them.
    this.inputFirstName.setTag(null);
    this.inputLastName.setTag(null);
    mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a mask of 0x2 so the first pass writes both inputs, with null values if no
    // account has been set yet.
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
      // Any set bit counts as pending, including the -1 present before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Id 2 selects the account; any other id returns false untouched, and a non-Account value
    // fails the cast.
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
      // OR preserves a queued 0x2, so both reasons for a rebind can be pending at once.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with id 2, the same id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so field changes never trigger work.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock ensures that an update made during this pass sets a new
      // bit and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String accountFirstName = null;
    java.lang.String accountLastName = null;
    com.welmefen.app.model.Account account = mAccount;

    // Both names are refreshed together on any change: a mask of 0x1 gives 0x1 & 0x3 = 1, so both
    // getters run.
    if ((dirtyFlags & 0x3L) != 0) {
      if (account != null) {
        accountFirstName = account.getFirstName();
        accountLastName = account.getLastName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each input is written even when its value is null, for example when the account is null.
      this.inputFirstName.setValue(accountFirstName);
      this.inputLastName.setValue(accountLastName);
    }
  }
}
