/*
 * Binds a LinkedAccount to a row whose LinearLayout root holds two WelmefenTextViews, one for the
 * account's name and one for its email. setUser stores the account, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock and writes the
 * texts. invalidateAll marks the row dirty, so the first pass runs even before any account is set.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserRowBindingImpl extends UserRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;

    public UserRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views, indexed 0 to 2, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning rather than ORing also replaces the
                // all-ones start value of mDirtyFlags.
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
        // Id 96 is the same id setUser reports in notifyPropertyChanged; any other id returns
        // false, so the caller knows nothing was set.
        if (96 == variableId) {
            setUser((com.welmefen.app.model.LinkedAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.welmefen.app.model.LinkedAccount User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setUser arriving during
            // this pass sets a new bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        com.welmefen.app.model.LinkedAccount user = mUser;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and after setUser
        // they include 0x1; either way the name and email are reread. A null account leaves both
        // values null, and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    userName = user.getName();
                    userEmail = user.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userEmail);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
