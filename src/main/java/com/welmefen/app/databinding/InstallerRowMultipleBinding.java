/*
 * Declares the abstract binding for the installer_row_multiple layout. It holds the bindable
 * installer and heater names that a concrete subclass renders, exposes plain getters for them, and
 * offers static factories that inflate the layout or wrap an existing view. The non-deprecated
 * forms pass DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public abstract class InstallerRowMultipleBinding extends ViewDataBinding {

    @Bindable
    protected String mInstallerName;

    @Bindable
    protected String mHeaterName;

    protected InstallerRowMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the value, sets its dirty bit and requests a
     * rebind; the getter below only returns the stored field.
     */
    public abstract void setInstallerName(String installerName);

    public abstract void setHeaterName(String heaterName);

    public String getInstallerName() {
        return mInstallerName;
    }

    public String getHeaterName() {
        return mHeaterName;
    }

    public static InstallerRowMultipleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstallerRowMultipleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InstallerRowMultipleBinding>inflateInternal(inflater, R.layout.installer_row_multiple, root, attachToRoot, component);
    }

    public static InstallerRowMultipleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstallerRowMultipleBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<InstallerRowMultipleBinding>inflateInternal(inflater, R.layout.installer_row_multiple, null, false, component);
    }

    public static InstallerRowMultipleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstallerRowMultipleBinding bind(View view, Object component) {
        // Looks up the binding for an existing view, which is expected to be the root of
        // installer_row_multiple, and casts it to this type.
        return (InstallerRowMultipleBinding) bind(component, view, R.layout.installer_row_multiple);
    }
}
