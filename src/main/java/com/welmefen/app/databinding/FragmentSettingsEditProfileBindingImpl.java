/*
 * Binds an Account and a handler to an edit-profile screen made of a scroll view, nine text
 * inputs, a country spinner, a clickable frame and a save button. Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * flags under a lock and writes only the dirty groups to the views. The account bit (0x2)
 * refreshes the nine inputs, and the all bit (0x4) also attaches the two click listeners. Those
 * listeners route through _internalCallbackOnClick by source id to whatever handler is stored when
 * the click happens, so changing the handler (0x1) needs no view update.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

public class FragmentSettingsEditProfileBindingImpl extends FragmentSettingsEditProfileBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the spinner is located by its view id, in slot 12; mapBindings fills every other
        // slot from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_spinner, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentSettingsEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so slots 0 to 12 are valid indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. The spinner
        // in slot 12 is the one view whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[12]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[3]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[7]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[9]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[1]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[2]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[4]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[5]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[8]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[6]
            , (com.welmefen.app.widget.WelmefenButton) bindings[11]
            );
        this.inputAddress.setTag(null);
        this.inputCity.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputNumber.setTag(null);
        this.inputNumberAddition.setTag(null);
        this.inputPhone.setTag(null);
        this.inputPostal.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.save.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass write every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone already falls inside every mask
                // that executeBindings tests (0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter that has not rebound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 selects the handler and 2 the account. Any other id leaves the binding unchanged and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (33 == variableId) {
            setHandler((com.welmefen.app.settings.profile.SettingsEditProfileFragment) variable);
        }
        else if (2 == variableId) {
            setAccount((com.welmefen.app.model.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.welmefen.app.settings.profile.SettingsEditProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 by itself, so a new handler only takes effect
            // through the click callbacks, which read mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.welmefen.app.model.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass rewrites all nine inputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes made inside an Account object are not seen
        // until setAccount is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock the setters use. A setter running
            // during this pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountAddress = null;
        java.lang.String accountAddressAdditional = null;
        java.lang.String accountCityName = null;
        java.lang.String accountPhoneNumber = null;
        java.lang.String accountPostalCode = null;
        com.welmefen.app.settings.profile.SettingsEditProfileFragment Handler = mHandler;
        java.lang.String accountLastName = null;
        java.lang.String accountAddressNumber = null;
        java.lang.String accountEmail = null;
        java.lang.String accountFirstName = null;
        com.welmefen.app.model.Account Account = mAccount;

        // Mask 0x6 matches a new account (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null account every string stays null, and each input receives null from
                // setValue.
                if (Account != null) {
                    // read account.address
                    accountAddress = Account.getAddress();
                    // read account.addressAdditional
                    accountAddressAdditional = Account.getAddressAdditional();
                    // read account.cityName
                    accountCityName = Account.getCityName();
                    // read account.phoneNumber
                    accountPhoneNumber = Account.getPhoneNumber();
                    // read account.postalCode
                    accountPostalCode = Account.getPostalCode();
                    // read account.lastName
                    accountLastName = Account.getLastName();
                    // read account.addressNumber
                    accountAddressNumber = Account.getAddressNumber();
                    // read account.email
                    accountEmail = Account.getEmail();
                    // read account.firstName
                    accountFirstName = Account.getFirstName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.inputAddress.setValue(accountAddress);
            this.inputCity.setValue(accountCityName);
            this.inputEmail.setValue(accountEmail);
            this.inputFirstName.setValue(accountFirstName);
            this.inputLastName.setValue(accountLastName);
            this.inputNumber.setValue(accountAddressNumber);
            this.inputNumberAddition.setValue(accountAddressAdditional);
            this.inputPhone.setValue(accountPhoneNumber);
            this.inputPostal.setValue(accountPostalCode);
        }
        // Listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback29);
            this.save.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // Handler
        com.welmefen.app.settings.profile.SettingsEditProfileFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        // The handler is read at click time; while it is null the click does nothing.
        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {



            Handler.onChangePasswordClicked();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Handler
        com.welmefen.app.settings.profile.SettingsEditProfileFragment Handler = mHandler;


        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            Handler.saveProfile();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids other than 1 and 2 are ignored.
        switch (sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
