/*
 * Declares the binding type for activity_registration_terms: a fragment holder and a toolbar as
 * final fields, and a bindable loading flag whose setter a subclass provides. Callers obtain
 * instances through the static inflate and bind overloads. The short overloads forward with
 * DataBindingUtil's default component, and the component forms work on
 * R.layout.activity_registration_terms.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.welmefen.app.R;

public abstract class ActivityRegistrationTermsBinding extends ViewDataBinding {
    /**
     * Comes from an id slot in ActivityRegistrationTermsBindingImpl; the binding only holds it and
     * sets nothing on it.
     */
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts false; only a subclass setter changes it, and getIsLoading returns the last value
     * set.
     */
    @Bindable
    protected boolean mIsLoading;

    protected ActivityRegistrationTermsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout fragment, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    /**
     * A subclass must store the flag, mark it dirty and request a rebind so the loading overlay
     * follows it.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is handed on untouched.
        return ViewDataBinding.<ActivityRegistrationTermsBinding>inflateInternal(inflater, R.layout.activity_registration_terms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ActivityRegistrationTermsBinding>inflateInternal(inflater, R.layout.activity_registration_terms, null, false, component);
    }

    @NonNull
    public static ActivityRegistrationTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_registration_terms for the cast to hold.
        return (ActivityRegistrationTermsBinding) bind(component, view, R.layout.activity_registration_terms);
    }
}
