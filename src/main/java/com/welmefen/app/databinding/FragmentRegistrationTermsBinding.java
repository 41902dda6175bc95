/*
 * Base type for the registration terms screen. It exposes the layout's WebView and holds a
 * RegistrationTermsFragment as the click handler; a subclass supplies setHandler and the listener
 * wiring. Every static inflate and bind overload targets fragment_registration_terms, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.registration.RegistrationTermsFragment;

public abstract class FragmentRegistrationTermsBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;
    /**
     * Read when clicks arrive; null until setHandler is called.
     */
    @Bindable
    protected RegistrationTermsFragment mHandler;
    /**
     * Only the WebView is passed in; other views of the layout stay private to the subclass.
     */
    protected FragmentRegistrationTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
    public abstract void setHandler(@Nullable RegistrationTermsFragment handler);
    @Nullable
    public RegistrationTermsFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_registration_terms into root, or only next to root when attachToRoot
        // is false.
        return ViewDataBinding.<FragmentRegistrationTermsBinding>inflateInternal(inflater, R.layout.fragment_registration_terms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned view to its
        // hierarchy.
        return ViewDataBinding.<FragmentRegistrationTermsBinding>inflateInternal(inflater, R.layout.fragment_registration_terms, null, false, component);
    }
    public static FragmentRegistrationTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegistrationTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_registration_terms.
        return (FragmentRegistrationTermsBinding)bind(component, view, R.layout.fragment_registration_terms);
    }
}
