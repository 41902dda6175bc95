/*
 * Abstract binding for the country step of registration. It holds the layout's country spinner as
 * a public final field and an Account variable, which the concrete subclass stores through
 * setAccount. The static inflate methods build it from the fragment_registration_country layout,
 * and bind attaches it to a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take one.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Account;

public abstract class FragmentRegistrationCountryBinding extends ViewDataBinding {
    @NonNull
    public final Spinner countrySpinner;

    /**
     * Marked Bindable so the data binding library generates an id for it. Only the subclass's
     * setAccount writes it, and getAccount reads it back, returning null until an account is set.
     */
    @Bindable
    protected Account mAccount;

    protected FragmentRegistrationCountryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Spinner countrySpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countrySpinner = countrySpinner;
    }

    public abstract void setAccount(@Nullable Account account);

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    @NonNull
    public static FragmentRegistrationCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationCountryBinding>inflateInternal(inflater, R.layout.fragment_registration_country, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationCountryBinding>inflateInternal(inflater, R.layout.fragment_registration_country, null, false, component);
    }

    @NonNull
    public static FragmentRegistrationCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets the library create the binding for that layout. The cast
        // assumes the view came from fragment_registration_country.
        return (FragmentRegistrationCountryBinding) bind(component, view, R.layout.fragment_registration_country);
    }
}
