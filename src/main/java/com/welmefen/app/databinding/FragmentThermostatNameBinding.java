/*
 * Declares the views and variables of the thermostat naming layout, along with the static inflate
 * and bind entry points. The generated subclass supplies the setters and the view updates.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.heater.ThermostatNameFragment;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentThermostatNameBinding extends ViewDataBinding {
  /**
   * The two name inputs and the title arrive from the subclass constructor, taken from its mapped
   * view array.
   */
  public final WelmefenEditText primaryZoneName;

  public final WelmefenEditText secondaryZoneName;

  public final WelmefenTextView title;

  /**
   * Written by setHasSecondaryZone in the subclass. It decides whether the second name input is
   * shown and which title text is used.
   */
  @Bindable
  protected boolean mHasSecondaryZone;

  @Bindable
  protected ThermostatNameFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0.
   */
  protected FragmentThermostatNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelmefenEditText primaryZoneName, WelmefenEditText secondaryZoneName,
      WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryZoneName = primaryZoneName;
    this.secondaryZoneName = secondaryZoneName;
    this.title = title;
  }

  public abstract void setHasSecondaryZone(boolean hasSecondaryZone);

  public boolean getHasSecondaryZone() {
    return mHasSecondaryZone;
  }

  public abstract void setHandler(ThermostatNameFragment handler);

  public ThermostatNameFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. attachToRoot adds the inflated view to root, as
   * LayoutInflater does.
   */
  public static FragmentThermostatNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermostatNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentThermostatNameBinding>inflateInternal(inflater, R.layout.fragment_thermostat_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  public static FragmentThermostatNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermostatNameBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentThermostatNameBinding>inflateInternal(inflater, R.layout.fragment_thermostat_name, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_thermostat_name.
   */
  public static FragmentThermostatNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermostatNameBinding bind(View view, Object component) {
    return (FragmentThermostatNameBinding)bind(component, view, R.layout.fragment_thermostat_name);
  }
}
