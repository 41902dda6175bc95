/*
 * Holds the views and bindable variables of the account_detail layout: the call and mail buttons
 * plus an Account and a SupportClickHandler. The setters are left to a subclass, which records the
 * change and requests a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.account_detail. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import com.welmefen.app.support.SupportClickHandler;
import com.welmefen.app.widget.WelmefenButton;

public abstract class AccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenButton call;
    @NonNull
    public final WelmefenButton mail;
    /**
     * The subclass reads this field when it rebinds, so a new account reaches the views only
     * through setAccount, which also marks it dirty; writing the field directly skips that step.
     */
    @Bindable
    protected Account mAccount;
    @Bindable
    protected SupportClickHandler mHandler;

    /**
     * The subclass passes the two buttons out of its mapped bindings array, call from slot 2 and
     * mail from slot 3, with a local field count of 0.
     */
    protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WelmefenButton call, WelmefenButton mail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.mail = mail;
    }

    public abstract void setAccount(Account account);

    public Account getAccount() {
        return mAccount;
    }

    public abstract void setHandler(SupportClickHandler handler);

    public SupportClickHandler getHandler() {
        return mHandler;
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AccountDetailBinding>inflateInternal(inflater, R.layout.account_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<AccountDetailBinding>inflateInternal(inflater, R.layout.account_detail, null, false, component);
    }

    @NonNull
    public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    public static AccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy that was already inflated from account_detail instead of
        // inflating a new one.
        return (AccountDetailBinding)bind(component, view, R.layout.account_detail);
    }
}
