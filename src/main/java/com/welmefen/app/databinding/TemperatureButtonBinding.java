/*
 * Declares the bindable heater preset and active state for a temperature button layout. It also
 * provides static methods that inflate temperature_button or bind an existing view of it, each
 * returning the binding cast to this type. The setters are abstract for the subclass to implement,
 * and the getters return the stored fields.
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

public abstract class TemperatureButtonBinding extends ViewDataBinding {

    /**
     * Holds the last preset passed to setPreset, and is null until one is set.
     */
    @Bindable
    protected com.welmefen.app.model.HeaterSchemePreset mPreset;
    /**
     * This is a primitive, so it reads false until setIsActive is called.
     */
    @Bindable
    protected boolean mIsActive;

    protected TemperatureButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPreset(@Nullable com.welmefen.app.model.HeaterSchemePreset Preset);
    @Nullable
    public com.welmefen.app.model.HeaterSchemePreset getPreset() {
        return mPreset;
    }

    public abstract void setIsActive(boolean IsActive);
    public boolean getIsActive() {
        return mIsActive;
    }

    @NonNull
    public static TemperatureButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers do not need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemperatureButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.temperature_button. When attachToRoot is true, the new layout is added
        // to root.
        return (TemperatureButtonBinding)inflateInternal(inflater, R.layout.temperature_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemperatureButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemperatureButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (TemperatureButtonBinding)inflateInternal(inflater, R.layout.temperature_button, null, false, bindingComponent);
    }
    @NonNull
    public static TemperatureButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemperatureButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must come from the temperature_button layout for the cast
        // to succeed.
        return (TemperatureButtonBinding)bind(bindingComponent, view, R.layout.temperature_button);
    }
}
