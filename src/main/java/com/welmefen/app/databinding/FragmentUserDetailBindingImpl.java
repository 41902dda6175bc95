/*
 * Binds a user detail screen that shows a linked account's full name, email, address, postal code
 * and city, plus a heater's display name. setAccount and setHeater store their value, set dirty
 * bit 0x1 or 0x2 and request a rebind. executeBindings then refreshes only the account texts (mask
 * 0x5) or the heater text (mask 0x6), and bit 0x4 from invalidateAll refreshes both.
 */
package com.welmefen.app.databinding;

import android.view.View;

public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;
    private final com.welmefen.app.widget.WelmefenTextView mboundView4;
    private final com.welmefen.app.widget.WelmefenTextView mboundView5;
    private final com.welmefen.app.widget.WelmefenTextView mboundView6;

    public FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 7 tagged views: the root scroll view and six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welmefen.app.widget.WelmefenTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welmefen.app.widget.WelmefenTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welmefen.app.widget.WelmefenTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4 and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so every text is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than those of the account and the heater return false, so the caller knows
        // this layout lacks that variable.
        if (2 == variableId) {
            setAccount((com.welmefen.app.model.LinkedAccount) variable);
        }
        else if (37 == variableId) {
            setHeater((com.welmefen.app.model.Heater) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(com.welmefen.app.model.LinkedAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 marks only the five account texts as stale and leaves the heater name alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHeater(com.welmefen.app.model.Heater Heater) {
        this.mHeater = Heater;
        synchronized(this) {
            // Bit 0x2 marks only the heater name text as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during the pass sets
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.model.LinkedAccount account = mAccount;
        com.welmefen.app.model.Heater heater = mHeater;
        java.lang.String accountGetFirstNameAccountGetLastName = null;
        java.lang.String heaterNameWithFallback = null;
        java.lang.String accountPostalCode = null;
        java.lang.String accountFirstName = null;
        java.lang.String accountCityName = null;
        java.lang.String accountEmail = null;
        java.lang.String accountLastName = null;
        java.lang.String accountGetFullAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null account leaves all six account strings null, which clears every account
                // text.
                if (account != null) {
                    // read account.firstName
                    accountFirstName = account.getFirstName();
                    // read account.postalCode
                    accountPostalCode = account.getPostalCode();
                    // read account.lastName
                    accountLastName = account.getLastName();
                    // read account.cityName
                    accountCityName = account.getCityName();
                    // read account.email
                    accountEmail = account.getEmail();
                    // read account.getFullAddress()
                    accountGetFullAddress = account.getFullAddress();
                }


                // read (account.firstName) + (" ")
                accountGetFirstNameAccountGetLastName = (accountFirstName) + (" ");


                // read ((account.firstName) + (" ")) + (account.lastName)
                accountGetFirstNameAccountGetLastName = (accountGetFirstNameAccountGetLastName) + (accountLastName);
                // A missing first or last name shows the other one alone, and no name clears the text.
                if (accountFirstName == null || accountLastName == null) {
                    // Without this step, Java string concatenation would write a missing part as
                    // the word null. For example, first name X with no last name would give "X
                    // null"; here it gives "X". With both present, the result is "X Y".
                    accountGetFirstNameAccountGetLastName = (accountFirstName != null) ? accountFirstName : accountLastName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The fallback name is computed with the root view's context. A null heater leaves
                // it null and clears the text.
                if (heater != null) {
                    // read heater.getNameWithFallback(context)
                    heaterNameWithFallback = heater.getNameWithFallback(this.getRoot().getContext());
                }
        }
        // mboundView1 to mboundView5 show, in order, the full name, the email, the full address,
        // the postal code and the city.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountGetFirstNameAccountGetLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountGetFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accountCityName);
        }
        // mboundView6 is rewritten only when the heater bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, heaterNameWithFallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
