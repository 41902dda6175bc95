/*
 * Abstract binding for the fragment_holiday layout. It holds sixteen views found in the layout and
 * five bindable inputs: active, owner and fault flags, a HolidayFragment handler and a
 * HolidaySchedule. Every setter is abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters here just return the stored field. The static inflate and
 * bind methods create or attach the concrete binding through ViewDataBinding and cast it to this
 * type.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.holiday.HolidayFragment;
import com.welmefen.app.model.HolidaySchedule;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.TemperatureTextView;

public abstract class FragmentHolidayBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsActive;

  @Bindable
  protected boolean mIsOwner;

  @Bindable
  protected boolean mHasFault;

  @Bindable
  protected HolidayFragment mHandler;

  @Bindable
  protected HolidaySchedule mSchedule;

  protected FragmentHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelmefenTextView dateFrom, WelmefenTextView dateUntil, DatePicker datepickerFrom,
      DatePicker datepickerUntil, View dividerFrom, View dividerUntil, FrameLayout fromContainer,
      WelmefenTextView info, ImageView minus, LinearLayout pickerFromContaimer,
      LinearLayout pickerUntilContaimer, ImageView plus, TemperatureTextView temperature,
      TimePicker timepickerFrom, TimePicker timepickerUntil, FrameLayout untilContainer) {
    // Receives each view from the concrete subclass in the fixed parameter order and stores it in
    // the matching public final field; none of these fields can be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFrom = dateFrom;
    this.dateUntil = dateUntil;
    this.datepickerFrom = datepickerFrom;
    this.datepickerUntil = datepickerUntil;
    this.dividerFrom = dividerFrom;
    this.dividerUntil = dividerUntil;
    this.fromContainer = fromContainer;
    this.info = info;
    this.minus = minus;
    this.pickerFromContaimer = pickerFromContaimer;
    this.pickerUntilContaimer = pickerUntilContaimer;
    this.plus = plus;
    this.temperature = temperature;
    this.timepickerFrom = timepickerFrom;
    this.timepickerUntil = timepickerUntil;
    this.untilContainer = untilContainer;
  }

  public abstract void setIsActive(boolean isActive);

  /**
   * Returns the last stored value, or false if no setter has run yet; the other getters follow the
   * same pattern, with a null default for the two references.
   */
  public boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setIsOwner(boolean isOwner);

  public boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setHasFault(boolean hasFault);

  public boolean getHasFault() {
    return mHasFault;
  }

  public abstract void setHandler(HolidayFragment handler);

  public HolidayFragment getHandler() {
    return mHandler;
  }

  public abstract void setSchedule(HolidaySchedule schedule);

  public HolidaySchedule getSchedule() {
    return mSchedule;
  }

  /**
   * The public final view references let callers reach each view directly, with no lookup by id.
   */
  public final WelmefenTextView dateFrom;

  public final WelmefenTextView dateUntil;

  public final DatePicker datepickerFrom;

  public final DatePicker datepickerUntil;

  public final View dividerFrom;

  public final View dividerUntil;

  public final FrameLayout fromContainer;

  public final WelmefenTextView info;

  public final ImageView minus;

  public final LinearLayout pickerFromContaimer;

  public final LinearLayout pickerUntilContaimer;

  public final ImageView plus;

  public final TemperatureTextView temperature;

  public final TimePicker timepickerFrom;

  public final TimePicker timepickerUntil;

  public final FrameLayout untilContainer;

  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component and no parent, so the root view is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHolidayBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_holiday, null, false, component);
  }

  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies the parent, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHolidayBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_holiday, root, attachToRoot, component);
  }

  public static FragmentHolidayBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_holiday, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHolidayBinding)bind(component, view, R.layout.fragment_holiday);
  }
}
