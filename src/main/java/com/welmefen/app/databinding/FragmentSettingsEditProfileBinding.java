/*
 * Base type for the settings edit profile screen. It exposes a country spinner, nine
 * WelmefenEditText inputs and a save button as final fields. It also holds two bindable values:
 * the Account being edited and a SettingsEditProfileFragment as handler. A subclass implements
 * setAccount and setHandler and decides how these values reach the views. Every static inflate and
 * bind overload targets fragment_settings_edit_profile, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.welmefen.app.settings.profile.SettingsEditProfileFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;

public abstract class FragmentSettingsEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final WelmefenEditText inputAddress;
    @NonNull
    public final WelmefenEditText inputCity;
    @NonNull
    public final WelmefenEditText inputEmail;
    @NonNull
    public final WelmefenEditText inputFirstName;
    @NonNull
    public final WelmefenEditText inputLastName;
    @NonNull
    public final WelmefenEditText inputNumber;
    @NonNull
    public final WelmefenEditText inputNumberAddition;
    @NonNull
    public final WelmefenEditText inputPhone;
    @NonNull
    public final WelmefenEditText inputPostal;
    /**
     * The save button of the layout; any click wiring comes from the subclass or the fragment.
     */
    @NonNull
    public final WelmefenButton save;
    /**
     * Set only through the subclass's setHandler; getHandler returns it as it is, so it is null
     * until set.
     */
    @Bindable
    protected SettingsEditProfileFragment mHandler;
    /**
     * The account whose values the subclass writes into the inputs; null until setAccount is
     * called.
     */
    @Bindable
    protected Account mAccount;
    /**
     * Nine of the arguments share the type WelmefenEditText. Reordering them at the call site
     * still compiles but attaches each field to the wrong view.
     */
    protected FragmentSettingsEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner countrySpinner
        , WelmefenEditText inputAddress
        , WelmefenEditText inputCity
        , WelmefenEditText inputEmail
        , WelmefenEditText inputFirstName
        , WelmefenEditText inputLastName
        , WelmefenEditText inputNumber
        , WelmefenEditText inputNumberAddition
        , WelmefenEditText inputPhone
        , WelmefenEditText inputPostal
        , WelmefenButton save
        ) {
        // Each field is final and assigned once, so it keeps the view it was given for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.countrySpinner = countrySpinner;
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputNumber = inputNumber;
        this.inputNumberAddition = inputNumberAddition;
        this.inputPhone = inputPhone;
        this.inputPostal = inputPostal;
        this.save = save;
    }
    /**
     * The subclass must store the handler in mHandler, because getHandler reads only that field.
     */
    public abstract void setHandler(@Nullable SettingsEditProfileFragment handler);
    @Nullable
    public SettingsEditProfileFragment getHandler() {
        return mHandler;
    }
    /**
     * Same rule for the account: getAccount returns whatever the subclass stored in mAccount.
     */
    public abstract void setAccount(@Nullable Account Account);
    @Nullable
    public Account getAccount() {
        return mAccount;
    }
    @NonNull
    public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; if attachToRoot is true, the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsEditProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_edit_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentSettingsEditProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_edit_profile, null, false, component);
    }
    public static FragmentSettingsEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_settings_edit_profile.
        return (FragmentSettingsEditProfileBinding)bind(component, view, R.layout.fragment_settings_edit_profile);
    }
}
