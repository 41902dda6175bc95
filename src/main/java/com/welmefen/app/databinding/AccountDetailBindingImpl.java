/*
 * Fills the account_detail binding: it maps eight views, copies the account's name, company,
 * address, postal code and city into five text views, and routes clicks on the call and mail
 * buttons to the handler. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. The click listeners hold only an id, so the handler is looked up when a click
 * happens, not at bind time.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenTextView;

public class AccountDetailBindingImpl extends AccountDetailBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings finds all eight views
        // through their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WelmefenTextView mboundView1;
    @NonNull
    private final WelmefenTextView mboundView4;
    @NonNull
    private final WelmefenTextView mboundView5;
    @NonNull
    private final WelmefenTextView mboundView6;
    @NonNull
    private final WelmefenTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    // ViewDataBinding constructor
    public AccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // mapBindings
    private AccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become the parent's call and mail buttons; slot 0 is the root layout and
        // slots 1 and 4 to 7 are the text views.
        super(bindingComponent, root, 0,
            (WelmefenButton) bindings[2],
            (WelmefenButton) bindings[3]
        );
        // The tags only served to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.call.setTag(null);
        this.mail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (WelmefenTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (WelmefenTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (WelmefenTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (WelmefenTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on: 1 ends up on the call button and 2 on the mail button.
        mCallback31 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, replacing the all-ones start value and any pending bits; 0x4
                // lies inside both the 0x4 and 0x6 masks, so the next executeBindings attaches the
                // listeners and writes all five texts.
                mDirtyFlags = 0x4L;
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

    /**
     * Dispatches by variable id, where 33 is handler and 2 is account; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: handler
        if (33 == variableId) {
            setHandler((com.welmefen.app.support.SupportClickHandler) variable);
        }
        // 2: account
        else if (2 == variableId) {
            setAccount((com.welmefen.app.model.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welmefen.app.support.SupportClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new handler updates no
            // view, and clicks pick it up from mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.welmefen.app.model.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Example: after only setAccount, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the
            // texts are rewritten, while 0x2 & 0x4 is zero, so the listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter that runs during this pass
        // set fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.support.SupportClickHandler handler = mHandler;
        java.lang.String businessCity = null;
        java.lang.String address = null;
        com.welmefen.app.model.Account account = mAccount;
        java.lang.String companyName = null;
        java.lang.String businessPostal = null;
        java.lang.String name = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null account all five strings stay null and are still written to the text
                // views.
                if (account != null) {
                    // read account.cityName
                    businessCity = account.getCityName();
                    // read account.fullAddress
                    address = account.getFullAddress();
                    // read account.companyName
                    companyName = account.getCompanyName();
                    // read account.postalCode
                    businessPostal = account.getPostalCode();
                    // read account.name
                    name = account.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are final, so they are attached only when bit 0x4 is set by a full
            // invalidation.
            this.call.setOnClickListener(mCallback31);
            this.mail.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, businessPostal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, businessCity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.welmefen.app.support.SupportClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Clicks are dropped while no handler is set, and a sourceId other than 1 or 2 matches no
        // case.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {

                    handler.onMailClicked();
                    break;
                }
                case 1: {

                    handler.onCallClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
