/*
 * Base binding for the installer settings layout. It exposes the two toggle views as public final
 * fields and holds showFaultToggle, whose abstract setter is implemented in a subclass that
 * updates the views. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_installer_settings, using the default component when none is given.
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
import com.welmefen.app.widget.SettingToggleView;

public abstract class FragmentInstallerSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SettingToggleView toggleFaults;
    @NonNull
    public final SettingToggleView toggleFind;

    /**
     * The toggles arrive as constructor arguments, taken by the subclass from its bindings array,
     * and are stored unchanged.
     */
    protected FragmentInstallerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingToggleView toggleFaults
        , SettingToggleView toggleFind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleFaults = toggleFaults;
        this.toggleFind = toggleFind;
    }
    public abstract void setShowFaultToggle(boolean ShowFaultToggle);
    public boolean getShowFaultToggle() {
        // Returns the stored flag, which is false before any setter call.
        return mShowFaultToggle;
    }
    @Bindable
    protected boolean mShowFaultToggle;
    @NonNull
    public static FragmentInstallerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstallerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate forms end in inflateInternal with this layout; attachToRoot decides whether
        // the view joins root.
        return (FragmentInstallerSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installer_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInstallerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInstallerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the returned root view.
        return (FragmentInstallerSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installer_settings, null, false, bindingComponent);
    }
    public static FragmentInstallerSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInstallerSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (FragmentInstallerSettingsBinding)bind(bindingComponent, view, R.layout.fragment_installer_settings);
    }
}
