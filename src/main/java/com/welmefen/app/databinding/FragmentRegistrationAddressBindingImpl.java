/*
 * Implements the registration address binding. It maps seven slots: the root ScrollView, five
 * inputs at slots 1 to 5, and the info text view, which is looked up by id at slot 6. setAccount
 * sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes executeBindings read the address
 * fields from mAccount and push them into the five inputs. The values are copied from the account
 * only; edits in the inputs are not written back by this code.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Account;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public class FragmentRegistrationAddressBindingImpl extends FragmentRegistrationAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only info is looked up by id, at slot 6; slots 1 to 5 are filled by mapBindings without
        // id entries, which is why the count is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 6);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentRegistrationAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRegistrationAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: info is slot 6, addition 3, address 1, city
        // 5, number 2 and postal 4.
        super(bindingComponent, root, 0
            , (WelmefenTextView) bindings[6]
            , (WelmefenEditText) bindings[3]
            , (WelmefenEditText) bindings[1]
            , (WelmefenEditText) bindings[5]
            , (WelmefenEditText) bindings[2]
            , (WelmefenEditText) bindings[4]
            );
        this.inputAddition.setTag(null);
        this.inputAddress.setTag(null);
        this.inputCity.setTag(null);
        this.inputNumber.setTag(null);
        this.inputPostal.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3 and so
                // refreshes the inputs for either bit.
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
        // 2: account
        if (2 == variableId) {
            // Id 2 is the account; any value that is not an Account throws ClassCastException,
            // while null is accepted.
            setAccount((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 2 matches the id checked in setVariable; the rebind that follows copies the new
        // account's fields into the inputs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null so that a null account, or a pass with no relevant bit, still
        // has defined values.
        String accountAddress = null;
        String accountAddressNumber = null;
        String accountAddressAdditional = null;
        String accountPostalCode = null;
        String accountCityName = null;
        Account account = mAccount;

        // Example: setAccount(null) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, but the
        // account is null, so the getters are skipped and all five inputs receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (account != null) {
                // read account.address etc.
                accountAddress = account.getAddress();
                accountAddressNumber = account.getAddressNumber();
                accountAddressAdditional = account.getAddressAdditional();
                accountPostalCode = account.getPostalCode();
                accountCityName = account.getCityName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each input gets its value from the matching Account getter; the order of these calls
            // has no effect, since each targets a different view.
            this.inputAddress.setValue(accountAddress);
            this.inputNumber.setValue(accountAddressNumber);
            this.inputAddition.setValue(accountAddressAdditional);
            this.inputPostal.setValue(accountPostalCode);
            this.inputCity.setValue(accountCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
