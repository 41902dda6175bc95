/*
 * Declares the four bindable variables of the heater-detail layout (handler, heater, owner flag,
 * thermostat drawable id) and its three named views. It also provides static factories that
 * inflate or bind that layout. The setters are abstract and the subclass implements them; the
 * getters only return the stored fields.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Heater;
import com.welmefen.app.settings.devices.SettingsHeaterDetailFragment;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentSettingsHeaterDetailBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write it; getHandler simply returns it.
     */
    @Bindable
    protected SettingsHeaterDetailFragment mHandler;

    @Bindable
    protected Heater mHeater;

    @Bindable
    protected boolean mIsOwner;

    /**
     * Holds a drawable resource id; 0 until set.
     */
    @Bindable
    protected int mThermostatDrawable;

    /**
     * Public final views assigned once in the constructor and never reassigned.
     */
    public final ImageView heaterImage;

    public final WelmefenEditText inputName;

    public final WelmefenTextView thermostatsLabel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable local fields this
     * binding tracks.
     */
    protected FragmentSettingsHeaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView heaterImage, WelmefenEditText inputName, WelmefenTextView thermostatsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heaterImage = heaterImage;
        this.inputName = inputName;
        this.thermostatsLabel = thermostatsLabel;
    }

    public abstract void setHandler(@Nullable SettingsHeaterDetailFragment Handler);

    @Nullable
    public SettingsHeaterDetailFragment getHandler() {
        return mHandler;
    }

    public abstract void setHeater(@Nullable Heater Heater);

    @Nullable
    public Heater getHeater() {
        return mHeater;
    }

    public abstract void setIsOwner(boolean isOwner);

    public boolean getIsOwner() {
        return mIsOwner;
    }

    public abstract void setThermostatDrawable(int thermostatDrawable);

    public int getThermostatDrawable() {
        return mThermostatDrawable;
    }

    @NonNull
    public static FragmentSettingsHeaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsHeaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_settings_heater_detail into root when attachToRoot is
        // true and returns the binding for it.
        return ViewDataBinding.<FragmentSettingsHeaterDetailBinding>inflateInternal(inflater, R.layout.fragment_settings_heater_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsHeaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsHeaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSettingsHeaterDetailBinding>inflateInternal(inflater, R.layout.fragment_settings_heater_detail, null, false, component);
    }

    public static FragmentSettingsHeaterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsHeaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_settings_heater_detail.
        return (FragmentSettingsHeaterDetailBinding)bind(component, view, R.layout.fragment_settings_heater_detail);
    }
}
