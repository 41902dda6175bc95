/*
 * Copies an Account's phone number into the phone input of the registration screen. The
 * constructor maps the views from the root and sets the full-refresh bit. setAccount sets the
 * account bit and requests a rebind. executeBindings drains mDirtyFlags under the lock and writes
 * the number if either bit is set. Changes made inside the Account after binding are not observed.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

public class FragmentRegistrationPhoneBindingImpl extends FragmentRegistrationPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and info have ids but no expressions, so they take slots 2 and 3, the indices the
        // private constructor casts.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.info, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRegistrationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentRegistrationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[3]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[1]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, so the view's tag is free again.
        this.inputPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with the 0x3 test in executeBindings, a refresh and
                // an account change lead to the same write.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 (account) belongs to this layout; a false return tells the caller the
        // variable was not taken.
        if (2 == variableId) {
            setAccount((com.welmefen.app.model.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.welmefen.app.model.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the input is updated only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps bits that are set during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountPhoneNumber = null;
        com.welmefen.app.model.Account account = mAccount;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no account, accountPhoneNumber stays null and the input receives null.
                if (account != null) {
                    // read account.phoneNumber
                    accountPhoneNumber = account.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setValue on WelmefenEditText takes the possibly null number.
            this.inputPhone.setValue(accountPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
