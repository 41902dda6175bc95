/*
 * Declares the binding type for activity_login, holding its fragment container, server name label
 * and toolbar as final fields, plus a bindable isLoading flag whose setter a subclass supplies.
 * Callers get an instance from the static inflate or bind methods. Each short overload forwards to
 * its component-taking form with DataBindingUtil's default component, and those forms inflate or
 * bind R.layout.activity_login.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.WelmefenToolbar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentContainer;
    @NonNull
    public final WelmefenTextView serverName;
    @NonNull
    public final WelmefenToolbar toolbar;

    /**
     * Only the subclass setter writes this flag and getIsLoading reads it back, so it stays false
     * until setIsLoading is called.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and must match the number of
     * observable fields the subclass tracks.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout fragmentContainer, WelmefenTextView serverName, WelmefenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.serverName = serverName;
        this.toolbar = toolbar;
    }

    /**
     * A subclass must store the value, mark it dirty and request a rebind so the loading view
     * follows it.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed on untouched, so a null one means no custom binding
        // component is used.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // params until the caller adds it somewhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login layout for the cast to this type to hold.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
