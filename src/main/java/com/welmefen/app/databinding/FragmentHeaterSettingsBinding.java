/*
 * Declares an abstract data-binding holder tied to the layout R.layout.fragment_heater_settings.
 * It keeps final references to twenty-six LinearLayout rows and twenty-seven @Bindable state
 * fields: ten flags, thirteen integer settings, three parameter objects and a
 * HeaterParametersFragment handler. Callers get an instance from the static inflate or bind
 * methods, which all pass the layout id to ViewDataBinding, and then push state in through the
 * setters. Every setter is abstract, so the concrete subclass decides how a value is stored and
 * shown in the views, while each getter only reads its protected field back. The row references
 * are fixed at construction and never reassigned.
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

import com.welmefen.app.C.CcClockprogramParameter;
import com.welmefen.app.C.ComfortParameter;
import com.welmefen.app.C.HbcuTapWaterModeParameter;
import com.welmefen.app.R;
import com.welmefen.app.settings.devices.HeaterParametersFragment;

/**
 * Because the class is abstract, instances come only from a subclass; the static factories below
 * return that instance typed as this class.
 */
public abstract class FragmentHeaterSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carbonEmission;

  @NonNull
  public final LinearLayout ccClockprogramSetting;

  @NonNull
  public final LinearLayout ccEnable;

  @NonNull
  public final LinearLayout chEcoMaxtempTimeHh;

  @NonNull
  public final LinearLayout chEnabled;

  @NonNull
  public final LinearLayout chMode;

  @NonNull
  public final LinearLayout chNightTempDecrease;

  @NonNull
  public final LinearLayout clockProgram;

  @NonNull
  public final LinearLayout dhwEnabled;

  @NonNull
  public final LinearLayout dhwMode;

  @NonNull
  public final LinearLayout dhwSetpointComfort;

  @NonNull
  public final LinearLayout dhwSetpointEco;

  @NonNull
  public final LinearLayout electricityHighRate;

  @NonNull
  public final LinearLayout electricityLowRate;

  @NonNull
  public final LinearLayout electricityRateMode;

  @NonNull
  public final LinearLayout electricityRateSingle;

  @NonNull
  public final LinearLayout gasTariff;

  @NonNull
  public final LinearLayout hbcuTapWaterMode;

  @NonNull
  public final LinearLayout hbcuTapWaterTemperature;

  @NonNull
  public final LinearLayout heaterOn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout maxHeaterSupply;

  @NonNull
  public final LinearLayout outsideTemperature;

  @NonNull
  public final LinearLayout silentModeEnable;

  @NonNull
  public final LinearLayout tapComfort;

  @NonNull
  public final LinearLayout waterTemperature;

  @Bindable
  protected boolean mIsHeaterOn;

  @Bindable
  protected boolean mIsDhwModeOn;

  @Bindable
  protected boolean mIsDhwEnabledOn;

  @Bindable
  protected boolean mIsSilentModeOn;

  @Bindable
  protected boolean mIsChMode;

  @Bindable
  protected boolean mIsChEnable;

  @Bindable
  protected boolean mIsCcEnable;

  @Bindable
  protected int mTapwaterTemperatureSetting;

  @Bindable
  protected int mDhwComfortSetting;

  @Bindable
  protected int mDhwEcoSetting;

  @Bindable
  protected int mChNightTempDecrease;

  /**
   * Like the other object-typed properties, this is null until assigned, so anything reading its
   * members through the binding has to allow for null.
   */
  @Bindable
  protected ComfortParameter mTapComfortSetting;

  @Bindable
  protected CcClockprogramParameter mCcClockprogramSetting;

  @Bindable
  protected int mMaxSupplyTemperature;

  @Bindable
  protected boolean mIsOutsideTemperatureEnabled;

  @Bindable
  protected int mTemperatureUnit;

  @Bindable
  protected int mChEcoMaxTempSetting;

  @Bindable
  protected boolean mClockProgram;

  @Bindable
  protected boolean mElectricityRateMode;

  @Bindable
  protected int mElectricitySingleTariff;

  @Bindable
  protected int mElectricityHighTariff;

  @Bindable
  protected int mElectricityLowTariff;

  @Bindable
  protected int mGasTariff;

  @Bindable
  protected int mCarbonEmission;

  @Bindable
  protected HbcuTapWaterModeParameter mTapWaterMode;

  @Bindable
  protected int mTapWaterTemperature;

  /**
   * The handler is kept as a bindable property like the rest of the state, so the layout's binding
   * expressions can refer to it; getHandler returns the same reference, not a copy.
   */
  @Bindable
  protected HeaterParametersFragment mHandler;

  /**
   * Takes the binding component, root view and local field count for ViewDataBinding, then the
   * twenty-six rows in alphabetical order of their names; every row parameter has the same type,
   * so swapping two arguments still compiles but leaves the fields pointing at the wrong views.
   */
  protected FragmentHeaterSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carbonEmission, LinearLayout ccClockprogramSetting, LinearLayout ccEnable,
      LinearLayout chEcoMaxtempTimeHh, LinearLayout chEnabled, LinearLayout chMode,
      LinearLayout chNightTempDecrease, LinearLayout clockProgram, LinearLayout dhwEnabled,
      LinearLayout dhwMode, LinearLayout dhwSetpointComfort, LinearLayout dhwSetpointEco,
      LinearLayout electricityHighRate, LinearLayout electricityLowRate,
      LinearLayout electricityRateMode, LinearLayout electricityRateSingle, LinearLayout gasTariff,
      LinearLayout hbcuTapWaterMode, LinearLayout hbcuTapWaterTemperature, LinearLayout heaterOn,
      LinearLayout linearLayout, LinearLayout maxHeaterSupply, LinearLayout outsideTemperature,
      LinearLayout silentModeEnable, LinearLayout tapComfort, LinearLayout waterTemperature) {
    // Java requires the superclass to be initialised first, so ViewDataBinding has its component,
    // root and field count before any row field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonEmission = carbonEmission;
    this.ccClockprogramSetting = ccClockprogramSetting;
    this.ccEnable = ccEnable;
    this.chEcoMaxtempTimeHh = chEcoMaxtempTimeHh;
    this.chEnabled = chEnabled;
    this.chMode = chMode;
    this.chNightTempDecrease = chNightTempDecrease;
    this.clockProgram = clockProgram;
    this.dhwEnabled = dhwEnabled;
    this.dhwMode = dhwMode;
    this.dhwSetpointComfort = dhwSetpointComfort;
    this.dhwSetpointEco = dhwSetpointEco;
    this.electricityHighRate = electricityHighRate;
    this.electricityLowRate = electricityLowRate;
    this.electricityRateMode = electricityRateMode;
    this.electricityRateSingle = electricityRateSingle;
    this.gasTariff = gasTariff;
    this.hbcuTapWaterMode = hbcuTapWaterMode;
    this.hbcuTapWaterTemperature = hbcuTapWaterTemperature;
    this.heaterOn = heaterOn;
    this.linearLayout = linearLayout;
    this.maxHeaterSupply = maxHeaterSupply;
    this.outsideTemperature = outsideTemperature;
    this.silentModeEnable = silentModeEnable;
    this.tapComfort = tapComfort;
    this.waterTemperature = waterTemperature;
  }

  /**
   * Each setter and getter pair follows one pattern: the setter is abstract and left to the
   * subclass, and the getter returns the protected field directly with no conversion, so an object
   * value such as getTapComfortSetting hands back the instance the binding holds.
   */
  public abstract void setIsHeaterOn(boolean isHeaterOn);

  public boolean getIsHeaterOn() {
    return mIsHeaterOn;
  }

  public abstract void setIsDhwModeOn(boolean isDhwModeOn);

  public boolean getIsDhwModeOn() {
    return mIsDhwModeOn;
  }

  public abstract void setIsDhwEnabledOn(boolean isDhwEnabledOn);

  public boolean getIsDhwEnabledOn() {
    return mIsDhwEnabledOn;
  }

  public abstract void setIsSilentModeOn(boolean isSilentModeOn);

  public boolean getIsSilentModeOn() {
    return mIsSilentModeOn;
  }

  public abstract void setIsChMode(boolean isChMode);

  public boolean getIsChMode() {
    return mIsChMode;
  }

  public abstract void setIsChEnable(boolean isChEnable);

  public boolean getIsChEnable() {
    return mIsChEnable;
  }

  public abstract void setIsCcEnable(boolean isCcEnable);

  public boolean getIsCcEnable() {
    return mIsCcEnable;
  }

  public abstract void setTapwaterTemperatureSetting(int tapwaterTemperatureSetting);

  public int getTapwaterTemperatureSetting() {
    return mTapwaterTemperatureSetting;
  }

  public abstract void setDhwComfortSetting(int dhwComfortSetting);

  public int getDhwComfortSetting() {
    return mDhwComfortSetting;
  }

  public abstract void setDhwEcoSetting(int dhwEcoSetting);

  public int getDhwEcoSetting() {
    return mDhwEcoSetting;
  }

  public abstract void setChNightTempDecrease(int chNightTempDecrease);

  public int getChNightTempDecrease() {
    return mChNightTempDecrease;
  }

  public abstract void setTapComfortSetting(ComfortParameter tapComfortSetting);

  public ComfortParameter getTapComfortSetting() {
    return mTapComfortSetting;
  }

  public abstract void setCcClockprogramSetting(
      CcClockprogramParameter ccClockprogramSetting);

  public CcClockprogramParameter getCcClockprogramSetting() {
    return mCcClockprogramSetting;
  }

  public abstract void setMaxSupplyTemperature(int maxSupplyTemperature);

  public int getMaxSupplyTemperature() {
    return mMaxSupplyTemperature;
  }

  public abstract void setIsOutsideTemperatureEnabled(boolean isOutsideTemperatureEnabled);

  public boolean getIsOutsideTemperatureEnabled() {
    return mIsOutsideTemperatureEnabled;
  }

  public abstract void setTemperatureUnit(int temperatureUnit);

  public int getTemperatureUnit() {
    return mTemperatureUnit;
  }

  public abstract void setChEcoMaxTempSetting(int chEcoMaxTempSetting);

  public int getChEcoMaxTempSetting() {
    return mChEcoMaxTempSetting;
  }

  public abstract void setClockProgram(boolean clockProgram);

  public boolean getClockProgram() {
    return mClockProgram;
  }

  public abstract void setElectricityRateMode(boolean electricityRateMode);

  public boolean getElectricityRateMode() {
    return mElectricityRateMode;
  }

  public abstract void setElectricitySingleTariff(int electricitySingleTariff);

  public int getElectricitySingleTariff() {
    return mElectricitySingleTariff;
  }

  public abstract void setElectricityHighTariff(int electricityHighTariff);

  public int getElectricityHighTariff() {
    return mElectricityHighTariff;
  }

  public abstract void setElectricityLowTariff(int electricityLowTariff);

  public int getElectricityLowTariff() {
    return mElectricityLowTariff;
  }

  public abstract void setGasTariff(int gasTariff);

  public int getGasTariff() {
    return mGasTariff;
  }

  public abstract void setCarbonEmission(int carbonEmission);

  public int getCarbonEmission() {
    return mCarbonEmission;
  }

  public abstract void setTapWaterMode(HbcuTapWaterModeParameter tapWaterMode);

  public HbcuTapWaterModeParameter getTapWaterMode() {
    return mTapWaterMode;
  }

  public abstract void setTapWaterTemperature(int tapWaterTemperature);

  public int getTapWaterTemperature() {
    return mTapWaterTemperature;
  }

  public abstract void setHandler(HeaterParametersFragment handler);

  public HeaterParametersFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload; with attachToRoot true the inflated view is added to root, and with false root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentHeaterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, both of which call
    // ViewDataBinding.inflateInternal with the fixed layout R.layout.fragment_heater_settings; the
    // explicit type argument makes the result come back as this class.
    return ViewDataBinding.<FragmentHeaterSettingsBinding>inflateInternal(inflater, R.layout.fragment_heater_settings, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal(inflater, layout, null, false, component), so the view comes back with no
   * parent and the caller has to add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHeaterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root's layout attributes are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentHeaterSettingsBinding>inflateInternal(inflater, R.layout.fragment_heater_settings, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one, using the default
   * component; the view is expected to be the root of R.layout.fragment_heater_settings.
   */
  public static FragmentHeaterSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind call looks up the binding for this view and layout id, and
    // its result is cast to this class before it is returned.
    return (FragmentHeaterSettingsBinding)bind(component, view, R.layout.fragment_heater_settings);
  }
}
