/*
 * Declares the installer request layout's bound values, which are the installer, company and
 * heater names and a handler. They are held as protected fields with public getters, and the
 * setters are left abstract for a subclass that also refreshes the views. The static inflate and
 * bind methods create or attach a binding for R.layout.fragment_installer_request. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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
import com.welmefen.app.support.InstallerRequestFragment;

public abstract class FragmentInstallerRequestBinding extends ViewDataBinding {

    protected FragmentInstallerRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setInstallerName(@Nullable String InstallerName);
    @Nullable
    public String getInstallerName() {
        // Returns whatever the last setter stored; the value is null until a name is set.
        return mInstallerName;
    }
    @Bindable
    @Nullable
    protected String mInstallerName;
    public abstract void setCompanyName(@Nullable String CompanyName);
    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }
    @Bindable
    @Nullable
    protected String mCompanyName;
    public abstract void setHeaterName(@Nullable String HeaterName);
    @Nullable
    public String getHeaterName() {
        return mHeaterName;
    }
    @Bindable
    @Nullable
    protected String mHeaterName;
    public abstract void setHandler(@Nullable com.welmefen.app.support.InstallerRequestFragment Handler);
    @Nullable
    public InstallerRequestFragment getHandler() {
        return mHandler;
    }
    @Bindable
    @Nullable
    protected InstallerRequestFragment mHandler;
    @NonNull
    public static FragmentInstallerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstallerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate forms end in inflateInternal with this layout; attachToRoot decides whether
        // the new view is added to root.
        return (FragmentInstallerRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installer_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInstallerRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstallerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (FragmentInstallerRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installer_request, null, false, bindingComponent);
    }
    public static FragmentInstallerRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallerRequestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (FragmentInstallerRequestBinding)bind(bindingComponent, view, R.layout.fragment_installer_request);
    }
}
