/*
 * Base type for the settings about screen. It exposes no views and holds two bindable values: the
 * app version string and a SettingsAboutFragment as click handler. A subclass implements both
 * setters and the view updates. The static inflate and bind overloads all target
 * fragment_settings_about, and the overloads without a component use DataBindingUtil's default
 * component.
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
import com.welmefen.app.settings.about.SettingsAboutFragment;

public abstract class FragmentSettingsAboutBinding extends ViewDataBinding {
    /**
     * The text shown for the app version; null until setAppVersion is called.
     */
    @Bindable
    protected String mAppVersion;
    @Bindable
    protected SettingsAboutFragment mHandler;
    /**
     * Takes no view arguments, so the layout's views can be reached only through the subclass.
     */
    protected FragmentSettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAppVersion(@Nullable String appVersion);
    @Nullable
    public String getAppVersion() {
        return mAppVersion;
    }
    public abstract void setHandler(@Nullable SettingsAboutFragment handler);
    @Nullable
    public SettingsAboutFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_about; attachToRoot decides whether the new view is added to
        // root.
        return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned view is not attached to any parent.
        return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, null, false, component);
    }
    public static FragmentSettingsAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_settings_about.
        return (FragmentSettingsAboutBinding)bind(component, view, R.layout.fragment_settings_about);
    }
}
