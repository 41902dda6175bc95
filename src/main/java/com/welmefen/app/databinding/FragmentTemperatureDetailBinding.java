/*
 * Declares the binding for the fragment_temperature_detail layout: public references to its views
 * plus three bindable inputs, a HeaterSchemePreset, an edit flag and a TemperatureDetailFragment
 * handler. Subclasses implement the three setters, while the getters here only return the
 * protected fields. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with that layout resource, and each shorter overload delegates to a longer one,
 * filling in DataBindingUtil's default component.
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

import com.welmefen.app.R;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.temperatures.TemperatureDetailFragment;
import com.welmefen.app.widget.ColorFilterImageView;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.TemperatureTextView;

public abstract class FragmentTemperatureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ColorFilterImageView color1;

  @NonNull
  public final ColorFilterImageView color2;

  @NonNull
  public final ColorFilterImageView color3;

  @NonNull
  public final ColorFilterImageView color4;

  @NonNull
  public final ColorFilterImageView color5;

  @NonNull
  public final ColorFilterImageView color6;

  @NonNull
  public final FrameLayout focusDummy;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final WelmefenEditText name;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final WelmefenButton save;

  @NonNull
  public final TemperatureTextView temperature;

  /**
   * These bindable fields start at Java defaults (null, false, null) until assigned, so the
   * getters return those values before any setter runs.
   */
  @Bindable
  protected HeaterSchemePreset mPreset;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected TemperatureDetailFragment mHandler;

  /**
   * The views arrive already located, and the constructor only stores them; _localFieldCount goes
   * to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentTemperatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorFilterImageView color1, ColorFilterImageView color2,
      ColorFilterImageView color3, ColorFilterImageView color4, ColorFilterImageView color5,
      ColorFilterImageView color6, FrameLayout focusDummy, ImageView minus, WelmefenEditText name,
      ImageView plus, WelmefenButton save, TemperatureTextView temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.focusDummy = focusDummy;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.save = save;
    this.temperature = temperature;
  }

  public abstract void setPreset(@Nullable HeaterSchemePreset preset);

  @Nullable
  public HeaterSchemePreset getPreset() {
    return mPreset;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setHandler(@Nullable TemperatureDetailFragment handler);

  @Nullable
  public TemperatureDetailFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument makes inflateInternal return the binding for
    // R.layout.fragment_temperature_detail already typed as this class.
    return ViewDataBinding.<FragmentTemperatureDetailBinding>inflateInternal(inflater, R.layout.fragment_temperature_detail, null, false, component);
  }

  @NonNull
  public static FragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemperatureDetailBinding>inflateInternal(inflater, R.layout.fragment_temperature_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for the view under this layout id; the
    // one-argument overload supplies the default component.
    return (FragmentTemperatureDetailBinding)bind(component, view, R.layout.fragment_temperature_detail);
  }
}
