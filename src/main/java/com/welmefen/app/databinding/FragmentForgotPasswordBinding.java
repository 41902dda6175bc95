/*
 * Binds the fragment_forgot_password layout, exposing its action button, the email input and a
 * bindable ForgotPasswordFragment handler. The three-argument inflate, one-argument inflate and
 * one-argument bind each fill in DataBindingUtil.getDefaultComponent(). They then delegate to the
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_forgot_password.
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
import com.welmefen.app.login.ForgotPasswordFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenButton button;
    @NonNull
    public final WelmefenEditText inputEmail;

    /**
     * Stays null until setHandler runs.
     */
    @Bindable
    protected ForgotPasswordFragment mHandler;

    /**
     * Views arrive in the order button, then inputEmail; the subclass relies on this positional
     * order.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WelmefenButton button, WelmefenEditText inputEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputEmail = inputEmail;
    }

    public abstract void setHandler(@Nullable ForgotPasswordFragment handler);

    @Nullable
    public ForgotPasswordFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must add the root view to a container itself.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_forgot_password.
        return (FragmentForgotPasswordBinding) bind(component, view, R.layout.fragment_forgot_password);
    }
}
