/*
 * Declares the typed binding for the installer_request_row layout. It exposes no views of its own
 * and carries only two bindable strings, an installer name and a heater name, whose setters a
 * subclass implements. The static helpers inflate or bind R.layout.installer_request_row through
 * ViewDataBinding and cast the result. They use DataBindingUtil's default component unless one is
 * given.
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

public abstract class InstallerRequestRowBinding extends ViewDataBinding {
    @Bindable
    protected String mInstallerName;
    @Bindable
    protected String mHeaterName;

    /**
     * Passes only the component, root and local field count up to ViewDataBinding. This class
     * keeps no view references.
     */
    protected InstallerRequestRowBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInstallerName(@Nullable String InstallerName);

    @Nullable
    public String getInstallerName() {
        // Returns mInstallerName as the subclass setter last left it. It starts as null.
        return mInstallerName;
    }

    public abstract void setHeaterName(@Nullable String HeaterName);

    @Nullable
    public String getHeaterName() {
        // Returns mHeaterName, null until a heater name is stored.
        return mHeaterName;
    }

    @NonNull
    public static InstallerRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallerRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InstallerRequestRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.installer_request_row, root, attachToRoot, component);
    }

    @NonNull
    public static InstallerRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallerRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (InstallerRequestRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.installer_request_row, null, false, component);
    }

    public static InstallerRequestRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallerRequestRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which is expected to be inflated from installer_request_row.
        return (InstallerRequestRowBinding) bind(component, view, R.layout.installer_request_row);
    }
}
