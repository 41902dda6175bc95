/*
 * Declares the menu temperature binding: two public views, the temperature text and the tree
 * image, and bindable temperature and weather-type fields whose setters a subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * temperature_menu_view layout. The shorter forms pass DataBindingUtil's default component.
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

import com.welmefen.app.C.WeatherType;
import com.welmefen.app.widget.TemperatureTextView;

public abstract class TemperatureMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TemperatureTextView temperature;

  @NonNull
  public final ImageView tree;

  /**
   * Only subclass setters write this field, and getTemperature returns it unchanged, null
   * included.
   */
  @Bindable
  protected Float mTemperature;

  @Bindable
  protected WeatherType mWeatherType;

  /**
   * The subclass finds the views and passes them in; this constructor only stores them after the
   * base setup.
   */
  protected TemperatureMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemperatureTextView temperature, ImageView tree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temperature = temperature;
    this.tree = tree;
  }

  public abstract void setTemperature(@Nullable Float Temperature);

  @Nullable
  public Float getTemperature() {
    return mTemperature;
  }

  public abstract void setWeatherType(@Nullable WeatherType WeatherType);

  @Nullable
  public WeatherType getWeatherType() {
    return mWeatherType;
  }

  @NonNull
  public static TemperatureMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; per LayoutInflater rules, a
    // non-null root with attachToRoot false supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TemperatureMenuViewBinding)ViewDataBinding.<TemperatureMenuViewBinding>inflateInternal(inflater, com.welmefen.app.R.layout.temperature_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static TemperatureMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument form passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TemperatureMenuViewBinding)ViewDataBinding.<TemperatureMenuViewBinding>inflateInternal(inflater, com.welmefen.app.R.layout.temperature_menu_view, null, false, component);
  }

  @NonNull
  public static TemperatureMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (TemperatureMenuViewBinding)bind(component, view, com.welmefen.app.R.layout.temperature_menu_view);
  }
}
