/*
 * Declares the abstract binding for the item_prewarm layout. It holds five bindable values: a
 * heater, a handler fragment and three booleans. It exposes a getter for each value and the
 * layout's divider view as a public field. Static inflate and bind factories create or attach the
 * concrete binding; the overloads without a component parameter pass DataBindingUtil's default
 * component.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Heater;
import com.welmefen.app.settings.thermostat.SettingsThermostatFragment;

public abstract class ItemPrewarmBinding extends ViewDataBinding {
  @Bindable
  protected boolean mSingleAvailableHeater;

  @Bindable
  protected Heater mHeater;

  @Bindable
  protected boolean mAdaptiveSchedulePrimary;

  @Bindable
  protected boolean mAdaptiveScheduleSecondary;

  @Bindable
  protected SettingsThermostatFragment mHandler;

  /**
   * Separator view passed in by the subclass constructor; it is the only view of item_prewarm
   * exposed as a public field.
   */
  public final View divider;

  protected ItemPrewarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setSingleAvailableHeater(boolean singleAvailableHeater);

  public abstract void setAdaptiveSchedulePrimary(boolean adaptiveSchedulePrimary);

  public abstract void setAdaptiveScheduleSecondary(boolean adaptiveScheduleSecondary);

  /**
   * In the implementation the handler is read only when a radio row is clicked, not during a
   * rebind.
   */
  public abstract void setHandler(SettingsThermostatFragment handler);

  public abstract void setHeater(Heater heater);

  public boolean getSingleAvailableHeater() {
    return mSingleAvailableHeater;
  }

  public Heater getHeater() {
    return mHeater;
  }

  public boolean getAdaptiveSchedulePrimary() {
    return mAdaptiveSchedulePrimary;
  }

  public boolean getAdaptiveScheduleSecondary() {
    return mAdaptiveScheduleSecondary;
  }

  public SettingsThermostatFragment getHandler() {
    return mHandler;
  }

  public static ItemPrewarmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrewarmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPrewarmBinding>inflateInternal(inflater, R.layout.item_prewarm, root, attachToRoot, component);
  }

  public static ItemPrewarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrewarmBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemPrewarmBinding>inflateInternal(inflater, R.layout.item_prewarm, null, false, component);
  }

  public static ItemPrewarmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrewarmBinding bind(View view, Object component) {
    // Expects the root view of an item_prewarm layout and casts the binding found for it.
    return (ItemPrewarmBinding)bind(component, view, R.layout.item_prewarm);
  }
}
