/*
 * Declares the registration address binding. It exposes an info text view and five address input
 * fields as final fields, and holds a bindable Account that the concrete subclass sets through
 * setAccount and copies into the inputs. The static inflate and bind overloads target
 * R.layout.fragment_registration_address, and use DataBindingUtil.getDefaultComponent when no
 * component is passed.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Account;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentRegistrationAddressBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenTextView info;
    @NonNull
    public final WelmefenEditText inputAddition;
    @NonNull
    public final WelmefenEditText inputAddress;
    @NonNull
    public final WelmefenEditText inputCity;
    @NonNull
    public final WelmefenEditText inputNumber;
    @NonNull
    public final WelmefenEditText inputPostal;

    /**
     * Protected so the subclass can assign it in setAccount and read it in executeBindings; while
     * it is null, the inputs are filled with null values.
     */
    @Bindable
    protected Account mAccount;

    /**
     * The parameters come in alphabetical field order, not slot order. The subclass passes slot 6
     * for info, then slots 3, 1, 5, 2 and 4 for addition, address, city, number and postal.
     */
    protected FragmentRegistrationAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WelmefenTextView info, WelmefenEditText inputAddition,
            WelmefenEditText inputAddress, WelmefenEditText inputCity,
            WelmefenEditText inputNumber, WelmefenEditText inputPostal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.inputAddition = inputAddition;
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.inputNumber = inputNumber;
        this.inputPostal = inputPostal;
    }

    /**
     * FragmentRegistrationAddressBindingImpl stores the account, sets dirty bit 0x1, notifies
     * property 2 and requests a rebind.
     */
    public abstract void setAccount(@Nullable Account account);

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    @NonNull
    public static FragmentRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so no DataBindingComponent is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_registration_address into root as attachToRoot directs and returns the
        // binding cast to this type.
        return ViewDataBinding.<FragmentRegistrationAddressBinding>inflateInternal(inflater, R.layout.fragment_registration_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller attaches the returned root view.
        return ViewDataBinding.<FragmentRegistrationAddressBinding>inflateInternal(inflater, R.layout.fragment_registration_address, null, false, component);
    }

    @NonNull
    public static FragmentRegistrationAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolved the view's layout to this binding type.
        return (FragmentRegistrationAddressBinding) bind(component, view, R.layout.fragment_registration_address);
    }
}
