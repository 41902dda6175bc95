/*
 * Holds typed references to two linear layouts of the thermostat settings layout, plus four
 * bindable values: a preheat-availability flag, a color, a temperature unit and the handling
 * fragment. Instances come only from the static inflate and bind methods, which tie the binding to
 * the thermostat layout resource and return the concrete subclass. Each value has an abstract
 * setter, implemented by that subclass, and a getter here that reads the protected field directly.
 * A getter therefore returns the field's default of false, 0 or null until its setter has run.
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
import com.welmefen.app.settings.thermostat.SettingsThermostatFragment;

public abstract class FragmentSettingsThermostatBinding extends ViewDataBinding {
  /**
   * Assigned once from the inflated layout in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout preHeat;

  @NonNull
  public final LinearLayout prewarmContainer;

  @Bindable
  protected boolean mIsPreheatAvailable;

  /**
   * Plain ints with no range kept here; only the subclass decides how the color and unit reach the
   * views.
   */
  @Bindable
  protected int mThermostatColor;

  @Bindable
  protected int mTemperatureUnit;

  @Bindable
  protected SettingsThermostatFragment mHandler;

  /**
   * The two layouts arrive already located in the view tree; _localFieldCount goes unchanged to
   * the base class.
   */
  protected FragmentSettingsThermostatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout preHeat, LinearLayout prewarmContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preHeat = preHeat;
    this.prewarmContainer = prewarmContainer;
  }

  /**
   * Abstract so that the subclass controls whether and how a new value marks views for refresh.
   */
  public abstract void setIsPreheatAvailable(boolean isPreheatAvailable);

  public boolean getIsPreheatAvailable() {
    return mIsPreheatAvailable;
  }

  public abstract void setThermostatColor(int thermostatColor);

  public int getThermostatColor() {
    return mThermostatColor;
  }

  public abstract void setTemperatureUnit(int temperatureUnit);

  public int getTemperatureUnit() {
    return mTemperatureUnit;
  }

  public abstract void setHandler(@Nullable SettingsThermostatFragment handler);

  @Nullable
  public SettingsThermostatFragment getHandler() {
    return mHandler;
  }

  /**
   * Same as the four-argument form with the default binding component; with attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsThermostatBinding>inflateInternal(inflater, R.layout.fragment_settings_thermostat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsThermostatBinding>inflateInternal(inflater, R.layout.fragment_settings_thermostat, null, false, component);
  }

  @NonNull
  public static FragmentSettingsThermostatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the thermostat layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThermostatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the thermostat layout.
    return (FragmentSettingsThermostatBinding)bind(component, view, R.layout.fragment_settings_thermostat);
  }
}
