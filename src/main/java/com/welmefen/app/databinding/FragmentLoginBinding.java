/*
 * Declares the login screen binding. It exposes the email and password inputs, their labels and
 * the login button as final fields, and holds a bindable LoginFragment handler that the concrete
 * subclass stores through setHandler. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login. When no component is
 * given, they use DataBindingUtil.getDefaultComponent.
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
import com.welmefen.app.login.LoginFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenEditText inputEmail;
    @NonNull
    public final WelmefenEditText inputPassword;
    @NonNull
    public final WelmefenTextView labelEmail;
    @NonNull
    public final WelmefenTextView labelPassword;
    @NonNull
    public final WelmefenButton loginButton;

    /**
     * Protected so the subclass can write it in setHandler and read it when a click arrives; it
     * stays null until a handler is set.
     */
    @Bindable
    protected LoginFragment mHandler;

    /**
     * The view arguments are assigned once, here, so the public fields are fixed for the life of
     * the binding; the subclass decides which mapped slot feeds each one.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WelmefenEditText inputEmail, WelmefenEditText inputPassword,
            WelmefenTextView labelEmail, WelmefenTextView labelPassword,
            WelmefenButton loginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.labelEmail = labelEmail;
        this.labelPassword = labelPassword;
        this.loginButton = loginButton;
    }

    /**
     * FragmentLoginBindingImpl stores the value in mHandler, sets its handler dirty bit, notifies
     * property 33 and requests a rebind.
     */
    public abstract void setHandler(@Nullable LoginFragment handler);

    @Nullable
    public LoginFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component, so callers without a custom DataBindingComponent
        // can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_login into root according to attachToRoot and returns
        // the binding for the inflated view, cast to this type.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for an already inflated view; the
        // cast assumes that view came from fragment_login.
        return (FragmentLoginBinding) bind(component, view, R.layout.fragment_login);
    }
}
