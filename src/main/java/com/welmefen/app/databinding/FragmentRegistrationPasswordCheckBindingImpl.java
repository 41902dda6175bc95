/*
 * Connects a password-check registration screen to an Account. On each rebind it copies the
 * account's second password into the password input. setAccount and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes the mask and clears it under the
 * object lock. It writes the view only if one of the two bits is set. No fields inside the Account
 * are observed, so later changes to the account reach the view only through another setAccount or
 * invalidateAll call.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

public class FragmentRegistrationPasswordCheckBindingImpl extends FragmentRegistrationPasswordCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 2 and 3 of the bindings
        // array; the casts in the private constructor depend on these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.info, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRegistrationPasswordCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 4-slot array, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentRegistrationPasswordCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[3]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[1]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[2]
            );
        this.inputPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must run with the full-refresh bit set, so the field starts out showing
        // the current password, or nothing if no account is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and executeBindings tests
                // 0x3, so the field is rewritten whichever bit is set.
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
        // Id 2 is the account variable, the same id that setAccount passes to
        // notifyPropertyChanged; any other id returns false.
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
            // Snapshotting and zeroing under the lock means a setAccount call that arrives during
            // binding sets a fresh bit and gets another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountPassword2 = null;
        com.welmefen.app.model.Account account = mAccount;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves accountPassword2 null, so clearing the account also blanks
                // the field.
                if (account != null) {
                    // read account.password2
                    accountPassword2 = account.getPassword2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inputPassword.setValue(accountPassword2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
