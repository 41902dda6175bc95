/*
 * Base type for the phone-number registration screen. It exposes the title, info and phone input
 * views as final fields and holds the bound Account, while a subclass supplies setAccount and the
 * view updates. Every static inflate and bind overload resolves to the fragment_registration_phone
 * layout. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class FragmentRegistrationPhoneBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenTextView info;
    @NonNull
    public final WelmefenEditText inputPhone;
    @NonNull
    public final WelmefenTextView title;
    /**
     * Written by the subclass's setAccount; getAccount returns it as it is, so it is null until an
     * account is bound.
     */
    @Bindable
    protected Account mAccount;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown
     * implementation passes 0.
     */
    protected FragmentRegistrationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WelmefenTextView info
        , WelmefenEditText inputPhone
        , WelmefenTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.inputPhone = inputPhone;
        this.title = title;
    }
    public abstract void setAccount(@Nullable Account Account);
    @Nullable
    public Account getAccount() {
        return mAccount;
    }
    @NonNull
    public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; if attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationPhoneBinding>inflateInternal(inflater, R.layout.fragment_registration_phone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view belongs to no parent until the
        // caller adds it.
        return ViewDataBinding.<FragmentRegistrationPhoneBinding>inflateInternal(inflater, R.layout.fragment_registration_phone, null, false, component);
    }
    public static FragmentRegistrationPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegistrationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view comes from
        // fragment_registration_phone.
        return (FragmentRegistrationPhoneBinding)bind(component, view, R.layout.fragment_registration_phone);
    }
}
