/*
 * Concrete profile binding: it finds ten views once, fills six text views from the current Account
 * and wires one button to the handler. Each setter records a bit in mDirtyFlags and asks for a
 * rebind; executeBindings then reads and clears the bits and updates only what they cover. Bit 0x1
 * marks a handler change, 0x2 an account change and 0x4 a full refresh. Text depends on 0x2 or
 * 0x4, while the button listener is attached only on 0x4. Clicks read mHandler when they happen,
 * so a new handler needs no rebind.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public class FragmentSettingsProfileBindingImpl extends FragmentSettingsProfileBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two labels take slots 8 and 9 of the bindings array; slots 0 to 7 are filled without
        // entries here.
        sViewsWithIds.put(R.id.country_label, 8);
        sViewsWithIds.put(R.id.password_label, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView4;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView5;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView6;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public FragmentSettingsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: root at 0, seven bound views at 1 to 7 and the
        // two labels at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the labels from slots 8 and 9 go to the base class; the views in slots 0 to 7 stay
        // private to this class.
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[8]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's lookup tag is cleared right after its slot is read.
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
        this.mboundView7 = (com.welmefen.app.widget.WelmefenButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first executeBindings fills all six texts and attaches the button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full refresh already covers any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a handler-only 0x1 that will not change any view.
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
        if (33 == variableId) {
            setHandler((com.welmefen.app.settings.profile.SettingsProfileFragment) variable);
        }
        else if (2 == variableId) {
            // 2 is the account's id, the same one setAccount reports through
            // notifyPropertyChanged.
            setAccount((com.welmefen.app.model.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welmefen.app.settings.profile.SettingsProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A handler-only change sets 0x1, which executeBindings does not test for any view.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.welmefen.app.model.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x2 is the bit that makes executeBindings re-read the account and rewrite all six
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no fields, so edits inside the same Account object do not appear
        // until setAccount is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.settings.profile.SettingsProfileFragment handler = mHandler;
        java.lang.String accountPostalCode = null;
        java.lang.String accountFullAddress = null;
        java.lang.String accountFirstName = null;
        com.welmefen.app.model.Account account = mAccount;
        java.lang.String accountCityName = null;
        java.lang.String accountEmail = null;
        java.lang.String accountFirstNameAccountLastName = null;
        java.lang.String accountPhoneNumber = null;
        java.lang.String accountLastName = null;

        // 0x6 covers an account change (0x2) and a full refresh (0x4); after setHandler alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the account is not read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null account every string stays null, so all six text views are emptied.
                if (account != null) {
                    // read account.email
                    accountEmail = account.getEmail();
                    // read account.firstName
                    accountFirstName = account.getFirstName();
                    // read account.postalCode
                    accountPostalCode = account.getPostalCode();
                    // read account.lastName
                    accountLastName = account.getLastName();
                    // read account.phoneNumber
                    accountPhoneNumber = account.getPhoneNumber();
                    // read account.cityName
                    accountCityName = account.getCityName();
                    // read account.fullAddress
                    accountFullAddress = account.getFullAddress();
                }


                // read ((account.firstName) + (" ")) + (account.lastName)
                accountFirstNameAccountLastName = ((accountFirstName) + (" ")) + (accountLastName);
                // A missing first or last name shows the other one alone, and no name clears the text.
                if (accountFirstName == null || accountLastName == null) {
                    // Plain concatenation would write a null name as the word null: firstName "Al"
                    // and lastName null give "Al null", which this line replaces with "Al"; "Al"
                    // and "Bo" keep "Al Bo".
                    accountFirstNameAccountLastName = (accountFirstName != null) ? accountFirstName : accountLastName;
                }
        }
        // The texts are written under the same mask that recomputed them: view 1 gets the name, 2
        // the full address, 3 the postal code, 4 the city, 5 the phone number and 6 the email.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountFirstNameAccountLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accountPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, accountEmail);
        }
        // The logout listener is attached only on a full refresh; account or handler changes never
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.settings.profile.SettingsProfileFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is copied to a local and checked before use, so a click with no handler set
        // does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
