/*
 * Declares the thermostat control binding: five public views for the flame images, their container
 * and the plus and minus buttons. It also holds three bindable variables, a ThermostatControlView
 * handler and two flags. A subclass supplies the setters, and the getters return the backing
 * fields as last set. The static inflate and bind overloads resolve through ViewDataBinding with
 * the thermostat_control_view layout, and the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.widget.ThermostatControlView;

public abstract class ThermostatControlViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flame;

  @NonNull
  public final FrameLayout flameContainer;

  @NonNull
  public final ImageView flameInactive;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  /**
   * Null until a subclass setter assigns it, so getHandler may return null.
   */
  @Bindable
  protected ThermostatControlView mHandler;

  /**
   * Both primitive flags start false, so getEnabled and getHpcu report false until they are set.
   */
  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected boolean mHpcu;

  /**
   * Views must arrive in the order flame, flameContainer, flameInactive, minus, plus; the compiler
   * cannot catch two swapped ImageView arguments.
   */
  protected ThermostatControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flame, FrameLayout flameContainer, ImageView flameInactive, ImageView minus,
      ImageView plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flame = flame;
    this.flameContainer = flameContainer;
    this.flameInactive = flameInactive;
    this.minus = minus;
    this.plus = plus;
  }

  public abstract void setHandler(@Nullable ThermostatControlView Handler);

  @Nullable
  public ThermostatControlView getHandler() {
    return mHandler;
  }

  public abstract void setEnabled(boolean Enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setHpcu(boolean Hpcu);

  public boolean getHpcu() {
    return mHpcu;
  }

  @NonNull
  public static ThermostatControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThermostatControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThermostatControlViewBinding)ViewDataBinding.<ThermostatControlViewBinding>inflateInternal(inflater, com.welmefen.app.R.layout.thermostat_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static ThermostatControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThermostatControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the view.
    return (ThermostatControlViewBinding)ViewDataBinding.<ThermostatControlViewBinding>inflateInternal(inflater, com.welmefen.app.R.layout.thermostat_control_view, null, false, component);
  }

  @NonNull
  public static ThermostatControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThermostatControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from thermostat_control_view.
    return (ThermostatControlViewBinding)bind(component, view, com.welmefen.app.R.layout.thermostat_control_view);
  }
}
