/*
 * Declares the binding for the thermostat screen, with public handles on eight views of
 * fragment_thermostat and seven bindable values. Those values are the room and heater
 * temperatures, whether to show the heater temperature, the status and fault texts, the holiday
 * flag and the ThermostatFragment handler. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters here only return the last stored
 * value. Static inflate and bind helpers create or attach the binding for
 * R.layout.fragment_thermostat; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.thermostat.ThermostatFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.TemperatureTextView;
import com.welmefen.app.widget.ThermostatControlView;

public abstract class FragmentThermostatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final WelmefenButton holidayButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final WelmefenButton serviceButton;

  @NonNull
  public final WelmefenTextView status;

  @NonNull
  public final TemperatureTextView temperatureLargeHeater;

  @NonNull
  public final TemperatureTextView temperatureLargeRoom;

  @NonNull
  public final ThermostatControlView thermostat;

  /**
   * A boxed Float, so it can hold null, whereas mHeaterTemperature is a primitive that starts at
   * 0.
   */
  @Bindable
  protected Float mRoomTemperature;

  @Bindable
  protected float mHeaterTemperature;

  @Bindable
  protected boolean mShowHeaterTemp;

  @Bindable
  protected String mCurrentStatus;

  @Bindable
  protected String mCurrentFault;

  @Bindable
  protected boolean mIsHolidayActive;

  /**
   * Holds the fragment the layout can call back into; it is null until setHandler supplies one.
   */
  @Bindable
  protected ThermostatFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The eight views are
   * assigned once here and are final.
   */
  protected FragmentThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, WelmefenButton holidayButton, ImageView logo,
      WelmefenButton serviceButton, WelmefenTextView status, TemperatureTextView temperatureLargeHeater,
      TemperatureTextView temperatureLargeRoom, ThermostatControlView thermostat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.holidayButton = holidayButton;
    this.logo = logo;
    this.serviceButton = serviceButton;
    this.status = status;
    this.temperatureLargeHeater = temperatureLargeHeater;
    this.temperatureLargeRoom = temperatureLargeRoom;
    this.thermostat = thermostat;
  }

  /**
   * Each abstract setter is paired with a getter that reads the protected field directly, without
   * causing any rebind.
   */
  public abstract void setRoomTemperature(@Nullable Float roomTemperature);

  @Nullable
  public Float getRoomTemperature() {
    return mRoomTemperature;
  }

  public abstract void setHeaterTemperature(float heaterTemperature);

  public float getHeaterTemperature() {
    return mHeaterTemperature;
  }

  public abstract void setShowHeaterTemp(boolean showHeaterTemp);

  public boolean getShowHeaterTemp() {
    return mShowHeaterTemp;
  }

  public abstract void setCurrentStatus(@Nullable String currentStatus);

  @Nullable
  public String getCurrentStatus() {
    return mCurrentStatus;
  }

  public abstract void setCurrentFault(@Nullable String currentFault);

  @Nullable
  public String getCurrentFault() {
    return mCurrentFault;
  }

  public abstract void setIsHolidayActive(boolean isHolidayActive);

  public boolean getIsHolidayActive() {
    return mIsHolidayActive;
  }

  public abstract void setHandler(@Nullable ThermostatFragment handler);

  @Nullable
  public ThermostatFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_thermostat with root as the parent and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentThermostatBinding>inflateInternal(inflater, R.layout.fragment_thermostat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentThermostatBinding>inflateInternal(inflater, R.layout.fragment_thermostat, null, false, component);
  }

  public static FragmentThermostatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermostatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (FragmentThermostatBinding)bind(component, view, R.layout.fragment_thermostat);
  }
}
