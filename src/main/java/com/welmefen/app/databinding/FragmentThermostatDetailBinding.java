/*
 * Declares the binding for the thermostat detail screen of fragment_thermostat_detail. It has one
 * public view, inputName, and five bindable values: the Heater, an owner flag, a zone number, an
 * int named thermostatDrawable and the ThermostatDetailFragment handler. The setters are abstract
 * for a concrete subclass to implement, and each getter returns the stored field unchanged. The
 * static inflate and bind overloads resolve to the library's inflateInternal or bind for this
 * layout, using the default component when none is passed.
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
import com.welmefen.app.model.Heater;
import com.welmefen.app.settings.devices.ThermostatDetailFragment;
import com.welmefen.app.widget.WelmefenEditText;

public abstract class FragmentThermostatDetailBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenEditText inputName;

  @Bindable
  protected Heater mHeater;

  @Bindable
  protected boolean mIsOwner;

  /**
   * mZone and mThermostatDrawable are primitive ints, so their getters return 0 before any value
   * is set; mHeater and mHandler return null instead.
   */
  @Bindable
  protected int mZone;

  @Bindable
  protected int mThermostatDrawable;

  @Bindable
  protected ThermostatDetailFragment mHandler;

  /**
   * Only inputName is exposed as a field; it is stored once, and the concrete subclass supplies it
   * from the inflated layout.
   */
  protected FragmentThermostatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenEditText inputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputName = inputName;
  }

  /**
   * Each abstract setter pairs with the getter that follows it, which reads the protected field
   * without causing a rebind.
   */
  public abstract void setHeater(@Nullable Heater heater);

  @Nullable
  public Heater getHeater() {
    return mHeater;
  }

  public abstract void setIsOwner(boolean isOwner);

  public boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setZone(int zone);

  public int getZone() {
    return mZone;
  }

  public abstract void setThermostatDrawable(int thermostatDrawable);

  public int getThermostatDrawable() {
    return mThermostatDrawable;
  }

  public abstract void setHandler(@Nullable ThermostatDetailFragment handler);

  @Nullable
  public ThermostatDetailFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentThermostatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThermostatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_thermostat_detail with root as the parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentThermostatDetailBinding>inflateInternal(inflater, R.layout.fragment_thermostat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThermostatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThermostatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentThermostatDetailBinding>inflateInternal(inflater, R.layout.fragment_thermostat_detail, null, false, component);
  }

  public static FragmentThermostatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermostatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (FragmentThermostatDetailBinding)bind(component, view, R.layout.fragment_thermostat_detail);
  }
}
